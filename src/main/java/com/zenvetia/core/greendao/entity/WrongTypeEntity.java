/*
 * Parses a JSON array of code/value pairs into a list of entities, each holding a wrongTypeCode
 * and a wrongTypeValue string. parseJSONArray visits the elements in order and passes each one to
 * parseJSONObject. That method reads the two keys separately, so a missing key does not discard
 * the other one. Both parsers and toString first let a PatchProxy patch supply the result before
 * running their own bodies.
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

public class WrongTypeEntity {
    /**
     * Hot-patch hook consulted by each PatchProxy.proxy call; while it is null, the plain code
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private String wrongTypeCode;
    private String wrongTypeValue;

    /**
     * json解析
     */
    public static List<WrongTypeEntity> parseJSONArray(JSONArray jsonArray) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 14150, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        // The list starts empty, so an empty array returns an empty list.
        List<WrongTypeEntity> entities = new ArrayList<WrongTypeEntity>();
        try {
            // An element that is not an object throws JSONException and silently ends the loop:
            // entries parsed before it stay in the list, and later ones are skipped.
            for (int i = 0; i < jsonArray.length(); i += 1) {
                entities.add(parseJSONObject(jsonArray.getJSONObject(i)));
            }
        } catch (JSONException e) {
        }
        return entities;
    }

    private static WrongTypeEntity parseJSONObject(JSONObject json) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 14151, new Class[]{JSONObject.class}, WrongTypeEntity.class);
        if (result.isSupported) {
            return (WrongTypeEntity) result.result;
        }
        WrongTypeEntity entity = new WrongTypeEntity();
        // A null argument yields an entity with both fields null instead of failing.
        if (json == null) {
            return entity;
        }
        try {
            // An absent key throws here and leaves wrongTypeCode null; the read of wrongTypeValue
            // below still runs.
            entity.setWrongTypeCode(json.getString("wrongTypeCode"));
        } catch (JSONException e) {
        }
        try {
            entity.setWrongTypeValue(json.getString("wrongTypeValue"));
        } catch (JSONException e) {
        }
        return entity;
    }

    public String getWrongTypeCode() {
        return wrongTypeCode;
    }

    public String getWrongTypeValue() {
        return wrongTypeValue;
    }

    public void setWrongTypeCode(String wrongTypeCode) {
        this.wrongTypeCode = wrongTypeCode;
    }

    public void setWrongTypeValue(String wrongTypeValue) {
        this.wrongTypeValue = wrongTypeValue;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14149, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Both values are quoted and print as null when unset.
        return "WrongTypeEntity{" +
                "wrongTypeCode='" + wrongTypeCode + '\'' +
                ", wrongTypeValue='" + wrongTypeValue + '\'' +
                '}';
    }
}
