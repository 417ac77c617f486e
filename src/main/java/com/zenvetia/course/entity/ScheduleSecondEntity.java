/*
 * Pair of a project ID and name parsed from JSON. The array parser feeds each element to the
 * single-object parser. The two parsers treat bad input differently. In the array, an element that
 * is not an object aborts the whole call with JSONException. Inside an object, a missing or
 * mistyped field is only logged and keeps its default value.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleSecondEntity {

    public static ChangeQuickRedirect changeQuickRedirect;

    private int projectId;
    private String projectName;

    public int getProjectId() {
        return this.projectId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    /**
     * A null or zero-length array returns an empty list rather than null.
     */
    public static List<ScheduleSecondEntity> parseFromJsonArray(JSONArray result) throws JSONException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result}, null, changeQuickRedirect, true, 20482, new Class[]{JSONArray.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        } else {
            List<ScheduleSecondEntity> list = new ArrayList();
            if (result != null && result.length() >= 1) {
                for(int i = 0; i < result.length(); ++i) {
                    JSONObject jsonObject = result.getJSONObject(i);
                    ScheduleSecondEntity entity = parseFromJsonObject(jsonObject);
                    list.add(entity);
                }

                return list;
            } else {
                return list;
            }
        }
    }

    /**
     * Each field is read in its own try block, so a failure on projectId still lets projectName be
     * read. For example, {"projectName":"A"} gives projectId 0 and projectName "A", with a stack
     * trace printed for the missing projectId. An object missing projectName keeps that field
     * null.
     */
    public static ScheduleSecondEntity parseFromJsonObject(JSONObject jsonObject) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 20483, new Class[]{JSONObject.class}, ScheduleSecondEntity.class);
        if (proxyResult.isSupported) {
            return (ScheduleSecondEntity) proxyResult.result;
        } else if (jsonObject == null) {
            return null;
        } else {
            ScheduleSecondEntity entity = new ScheduleSecondEntity();

            try {
                entity.setProjectId(jsonObject.getInt("projectId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                entity.setProjectName(jsonObject.getString("projectName"));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return entity;
        }
    }

    public ScheduleSecondEntity() {
    }
}
