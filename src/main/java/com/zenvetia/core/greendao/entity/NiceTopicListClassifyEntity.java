/*
 * Holds a classification as a public int id and a public name, parsed from JSON. parseJsonArray
 * passes each array element to parseJSONObject, and both first let a hot patch registered in
 * changeQuickRedirect answer in their place.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NiceTopicListClassifyEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int classifyId;
    public String classifyName;

    public NiceTopicListClassifyEntity() {
    }

    public static List<NiceTopicListClassifyEntity> parseJsonArray( JSONArray jsonArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 13914, new Class[]{JSONArray.class}, List.class);
        if(result.isSupported) {
            return (List)result.result;
        } else {
            ArrayList<NiceTopicListClassifyEntity> list = new ArrayList<>();
            // Null or empty input takes the else branch; both branches return the same list,
            // either empty or filled.
            if(jsonArray != null && jsonArray.length() != 0) {
                // The try wraps the loop, so a non-object element stops parsing and the entities
                // read before it are kept.
                try {
                    for(int i = 0; i < jsonArray.length(); ++i) {
                        list.add(parseJSONObject(jsonArray.getJSONObject(i)));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return list;
            } else {
                return list;
            }
        }
    }

    private static NiceTopicListClassifyEntity parseJSONObject(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 13915, new Class[]{JSONObject.class}, NiceTopicListClassifyEntity.class);
        if(result.isSupported) {
            return (NiceTopicListClassifyEntity)result.result;
        } else {
            // There is no null guard here; the only caller passes values from getJSONObject, which
            // throws rather than returning null.
            NiceTopicListClassifyEntity entity = new NiceTopicListClassifyEntity();

            // The fields are public and set directly; a missing classifyId leaves 0, and
            // classifyName is still read.
            try {
                entity.classifyId = jsonObject.getInt("classifyId");
            } catch (JSONException e) {
            }

            try {
                entity.classifyName = jsonObject.getString("classifyName");
            } catch (JSONException e) {
            }

            return entity;
        }
    }
}
