/*
 * Holds one record with ids, a name, a description, a type code, an int state and begin and end
 * dates kept as plain strings, and builds lists of such records from JSON. parseJSONArray loops
 * over a JSONArray and passes each element to parseJSONObject, which fills a no-argument instance
 * through the setters one key at a time. Unlike the gift record, the class is neither Parcelable
 * nor Serializable. parseJSONArray, parseJSONObject and toString first ask PatchProxy, through the
 * shared static changeQuickRedirect, whether a hot patch replaces them.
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

/**
 * 优惠属性实体
 */
public class MyWelfareEntity {

    /**
     * Static, so one installed patch covers the three patched methods for every instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * id : 优惠属性id
     * activities_name : 优惠属性名称
     * activities_description : 优惠属性描述
     * activities_type_code : 优惠类型编码
     * state : 优惠状态
     * activities_rel_id : 活动关联id
     * activities_begin_date : 活动开始时间
     * activities_end_date : 活动结束时间
     */

    private int id;

    private String activities_name;

    private String activities_description;

    private String activities_type_code;

    private int state;

    private int activities_rel_id;

    private String activities_begin_date;

    private String activities_end_date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActivities_name() {
        return activities_name;
    }

    public void setActivities_name(String activities_name) {
        this.activities_name = activities_name;
    }

    public String getActivities_description() {
        return activities_description;
    }

    public void setActivities_description(String activities_description) {
        this.activities_description = activities_description;
    }

    public String getActivities_type_code() {
        return activities_type_code;
    }

    public void setActivities_type_code(String activities_type_code) {
        this.activities_type_code = activities_type_code;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getActivities_rel_id() {
        return activities_rel_id;
    }

    public void setActivities_rel_id(int activities_rel_id) {
        this.activities_rel_id = activities_rel_id;
    }

    public String getActivities_begin_date() {
        return activities_begin_date;
    }

    public void setActivities_begin_date(String activities_begin_date) {
        this.activities_begin_date = activities_begin_date;
    }

    public String getActivities_end_date() {
        return activities_end_date;
    }

    public void setActivities_end_date(String activities_end_date) {
        this.activities_end_date = activities_end_date;
    }

    public static List<MyWelfareEntity> parseJSONArray(JSONArray jsonArray) {
        // An installed patch that supports this method returns its own list and the loop below
        // never runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 13909, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List<MyWelfareEntity>) result.result;
        }

        // Null or an empty array returns this empty list, never null.
        List<MyWelfareEntity> list = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() == 0) {
            return list;
        }
        // Here the try sits inside the loop: an element that is not a JSON object is logged and
        // skipped, and later elements are still parsed; for [{...}, 5, {...}] the list holds two
        // entities.
        for (int index = 0; index < jsonArray.length(); index++) {
            try {
                list.add(parseJSONObject(jsonArray.getJSONObject(index)));
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return list;
    }

    private static MyWelfareEntity parseJSONObject(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 13910, new Class[]{JSONObject.class}, MyWelfareEntity.class);
        if (result.isSupported) {
            return (MyWelfareEntity) result.result;
        }

        // Null input yields an instance with 0 for the ints and null for the strings.
        MyWelfareEntity myWelfareEntity = new MyWelfareEntity();
        if (jsonObject == null) {
            return myWelfareEntity;
        }

        // Only JSONException is caught, and each key is caught separately, so a missing or
        // unconvertible key leaves just that field at its default; {"id":"9"} still sets id to 9
        // because getInt converts numeric strings.
        try {
            myWelfareEntity.setId(jsonObject.getInt("id"));
        } catch (JSONException e) {
        }

        try {
            myWelfareEntity.setActivities_name(jsonObject.getString("activities_name"));
        } catch (JSONException e) {
        }

        try {
            myWelfareEntity.setActivities_description(jsonObject.getString("activities_description"));
        } catch (JSONException e) {
        }

        try {
            myWelfareEntity.setActivities_type_code(jsonObject.getString("activities_type_code"));
        } catch (JSONException e) {
        }

        try {
            // state and activities_rel_id are read as ints; a non-numeric value fails getInt and
            // leaves 0.
            myWelfareEntity.setState(jsonObject.getInt("state"));
        } catch (JSONException e) {
        }

        try {
            myWelfareEntity.setActivities_rel_id(jsonObject.getInt("activities_rel_id"));
        } catch (JSONException e) {
        }

        try {
            // The dates are stored as the raw strings from the JSON; no date parsing or check is
            // done here.
            myWelfareEntity.setActivities_begin_date(jsonObject.getString("activities_begin_date"));
        } catch (JSONException e) {
        }

        try {
            myWelfareEntity.setActivities_end_date(jsonObject.getString("activities_end_date"));
        } catch (JSONException e) {
        }

        return myWelfareEntity;
    }


    /**
     * Default constructor used by parseJSONObject before the setters fill it in.
     */
    public MyWelfareEntity() {
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13908, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Strings are quoted and ints are not, e.g. MyWelfareEntity{id=1, activities_name='x',
        // ..., state=0, activities_rel_id=0, ...}.
        return "MyWelfareEntity{" +
                "id=" + id +
                ", activities_name='" + activities_name + '\'' +
                ", activities_description='" + activities_description + '\'' +
                ", activities_type_code='" + activities_type_code + '\'' +
                ", state=" + state +
                ", activities_rel_id=" + activities_rel_id +
                ", activities_begin_date='" + activities_begin_date + '\'' +
                ", activities_end_date='" + activities_end_date + '\'' +
                '}';
    }

    /**
     * Sets every field directly, bypassing the setters.
     */
    public MyWelfareEntity(int id, String activities_name, String activities_description, String activities_type_code, int state, int activities_rel_id, String activities_begin_date, String activities_end_date) {
        this.id = id;
        this.activities_name = activities_name;
        this.activities_description = activities_description;
        this.activities_type_code = activities_type_code;
        this.state = state;
        this.activities_rel_id = activities_rel_id;
        this.activities_begin_date = activities_begin_date;
        this.activities_end_date = activities_end_date;
    }
}
