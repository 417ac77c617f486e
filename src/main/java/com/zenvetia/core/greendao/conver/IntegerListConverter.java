/*
 * Flattens a list of integers into one comma-separated string and splits such a string back into a
 * list. Each direction consults PatchProxy.proxy first. An empty list is stored as an empty
 * string, and an empty string is read back as a new empty list rather than null.
 */
package com.zenvetia.core.greendao.conver;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;

import java.util.ArrayList;
import java.util.List;

public class IntegerListConverter {

    public String toDbString(List<Integer> integerList) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{integerList}, this, changeQuickRedirect, false, 13511, new Class[]{List.class}, String.class);
        if (!proxyResult.isSupported) {
            if (CollectionUtils2.isEmptyCollection(integerList)) {
                return "";
            }
            // Example: [4, 10, 7] becomes "4,10,7".
            return TextUtils.join(",", integerList);
        }
        return (String) proxyResult.result;

    }

    public List<Integer> toIntegerList(String dbString) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dbString}, this, changeQuickRedirect, false, 13510, new Class[]{String.class}, List.class);
        if (!proxyResult.isSupported) {
            // TextUtils.isEmpty covers both null and "", so neither reaches the split.
            if (TextUtils.isEmpty(dbString)) {
                return new ArrayList<>();
            }
            List<Integer> intList = new ArrayList<>();
            String[] parts = TextUtils.split(dbString, ",");
            int count = parts.length;

            for (int index = 0; index < count; ++index) {
                String s = parts[index];

                try {
                    intList.add(Integer.parseInt(s));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            return intList;
        }
        return (List) proxyResult.result;

    }
    public static ChangeQuickRedirect changeQuickRedirect;
}
