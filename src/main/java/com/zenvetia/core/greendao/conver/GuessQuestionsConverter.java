/*
 * Stores a list of guess question entities as one JSON string and reads it back, using JsonUtils
 * in both directions. toJson and fromJson each ask PatchProxy.proxy first. A result marked
 * isSupported is returned unchanged, and the body below is skipped. Null stays null: a null list
 * yields a null string, and a null string yields a null list rather than an empty one.
 */
package com.zenvetia.core.greendao.conver;

import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GuessQuestionsEntity;
import com.zenvetia.core.utils.JsonUtils;

import java.util.List;

public class GuessQuestionsConverter {
    /**
     * Handed to every proxy call in this class; nothing here assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public String toJson(List<GuessQuestionsEntity> guessQuestionsEntities ) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{guessQuestionsEntities}, this, changeQuickRedirect, false, 13513, new Class[]{List.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        } else {
            if (guessQuestionsEntities == null) {
                return null;
            }
            return JsonUtils.listToJson(guessQuestionsEntities);
        }
    }


    public List<GuessQuestionsEntity> fromJson(String gusseString){
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{gusseString}, this, changeQuickRedirect, false, 13512, new Class[]{String.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        } else {
            if (gusseString == null) {
                return null;
            }
            return JsonUtils.fromJsonList(gusseString,new TypeToken<List<GuessQuestionsEntity>>(){});
        }
    }
}
