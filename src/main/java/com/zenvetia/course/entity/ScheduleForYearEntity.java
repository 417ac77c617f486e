/*
 * Serializable pair of a date string and an int flag. It is built from JSON one object at a time,
 * or for a whole array whose elements each go through parseFromJsonObject. The single-object
 * parser returns null for null input, but the array parser's own body always returns a list, which
 * is empty for a null or empty array.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleForYearEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private String date;

    private int flag;

    public String getDate() {
        return this.date;
    }

    public int getFlag() {
        return this.flag;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Elements are read with getJSONObject, so an element that is not an object throws
     * JSONException out of this method and no partial list comes back. Both return branches hand
     * back the same list object; with no elements it is simply empty.
     */
    public static List<ScheduleForYearEntity> parseFromJsonArray(JSONArray result) throws JSONException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result}, null, changeQuickRedirect, true, 20480, new Class[]{JSONArray.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        } else {
            List<ScheduleForYearEntity> list = new ArrayList();
            if (result != null && result.length() >= 1) {
                for(int i = 0; i < result.length(); ++i) {
                    JSONObject jsonObject = result.getJSONObject(i);
                    ScheduleForYearEntity entity = parseFromJsonObject(jsonObject);
                    list.add(entity);
                }

                return list;
            } else {
                return list;
            }
        }
    }

    /**
     * A missing date becomes an empty string and a missing flag becomes 0 through optString and
     * optInt. So {} still yields an entity with date "" and flag 0.
     */
    public static ScheduleForYearEntity parseFromJsonObject(JSONObject jsonObject) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 20481, new Class[]{JSONObject.class}, ScheduleForYearEntity.class);
        if (proxyResult.isSupported) {
            return (ScheduleForYearEntity) proxyResult.result;
        } else if (jsonObject == null) {
            return null;
        } else {
            ScheduleForYearEntity entity = new ScheduleForYearEntity();
            entity.setDate(jsonObject.optString("date"));
            entity.setFlag(jsonObject.optInt("flag"));
            return entity;
        }
    }

    /**
     * Sets both fields directly, with no parsing or checks on date.
     */
    public ScheduleForYearEntity(String date, int flag) {
        this.date = date;
        this.flag = flag;
    }

    public ScheduleForYearEntity() {
    }
}
