/*
 * Turns JSON objects into ActivityEntity records with public fields: parseJsonArray walks an array
 * and hands each element to parseJsonObject. parseJsonObject copies seven keys with lenient opt
 * reads, so a missing or mistyped value becomes 0 or an empty string instead of throwing. Both
 * parsers first let the PatchProxy hook answer through changeQuickRedirect.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityEntity {
    /**
     * Public, static and null by default. The PatchProxy calls below check it, and when it
     * supplies a result the method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public int hotActivityId;
    public String title;
    public String imageUrl;
    public int skipType;
    public int skipId;
    public String skipName;
    public int status;

    public static ActivityEntity parseJsonObject(JSONObject jsonObject){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 13723, new Class[]{JSONObject.class}, ActivityEntity.class);
        if (result.isSupported) {
            return (ActivityEntity) result.result;
        }
        ActivityEntity entity = new ActivityEntity();
        // A null input yields an entity with every field at its Java default (0 or null) rather
        // than null.
        if (jsonObject == null){
            return entity;
        }
        entity.hotActivityId = jsonObject.optInt("hotActivityId");
        entity.title = jsonObject.optString("title");
        entity.imageUrl = jsonObject.optString("imageUrl");
        entity.skipType = jsonObject.optInt("skipType");
        entity.skipId = jsonObject.optInt("skipId");
        entity.skipName = jsonObject.optString("skipName");
        entity.status = jsonObject.optInt("status");
        return entity;
    }

    public static List<ActivityEntity> parseJsonArray(JSONArray jsonArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 13724, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<ActivityEntity> list = new ArrayList<>();
        if (jsonArray != null){
            int len = jsonArray.length();
            if (len >= 1){
                for (int i = 0; i < len; i++) {
                    // optJSONObject gives null for a non-object element, and parseJsonObject turns
                    // that into a blank entity, so each slot normally adds one entry; e.g. [{...},
                    // 7] gives a list of two.
                    ActivityEntity entity = parseJsonObject(jsonArray.optJSONObject(i));
                    if (entity != null){
                        list.add(entity);
                    }
                }
            }
        }
        return list;
    }
}
