/*
 * Turns a list of card question entities into one JSON string through JsonUtils, and turns such a
 * string back into a list, so the list can be stored as a single text value. Each method first
 * calls PatchProxy.proxy. When that result reports isSupported, the method returns it instead of
 * running its own body. A null argument gives null in both directions.
 */
package com.zenvetia.core.greendao.conver;

import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.message.entity.CardQuestionDtosEntity;

import java.util.List;

public class CardQuestionListConverter  {

    public String toJson(List<CardQuestionDtosEntity> dtosEntities) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dtosEntities}, this, changeQuickRedirect, false, 13509, new Class[]{List.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            if (dtosEntities == null) {
                return null;
            }
            return JsonUtils.listToJson(dtosEntities);
        }
    }

    public List<CardQuestionDtosEntity> fromJson(String gusseString) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{gusseString}, this, changeQuickRedirect, false, 13508, new Class[]{String.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        } else {
            if (gusseString == null) {
                return null;
            }
            // The anonymous TypeToken subclass keeps the element type, which erasure would
            // otherwise drop.
            return JsonUtils.fromJsonList(gusseString, new TypeToken<List<CardQuestionDtosEntity>>() {});
        }
    }
    public static ChangeQuickRedirect changeQuickRedirect;
}
