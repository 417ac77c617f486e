/*
 * Turns a JSON array of reminder records into RemindingTaskEntity objects, one per element and in
 * array order. parseFromJsonArray walks the array and hands each object to parseFromJsonObject,
 * which copies named keys onto a new entity one at a time. The field reads are independent. A key
 * that is absent or of the wrong type only leaves that field unset and prints a stack trace. An
 * array element that is not an object aborts the whole parse with a JSONException.
 */
package com.zenvetia.core.greendao.daoutils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zenvetia.core.greendao.dao.RemindingTaskEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 任务提醒Entity工具类
 */

public class RemindingTaskEntityUtil {
    private static final SimpleDateFormat TASK_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 解析任务提醒数组
     */
    public static List<RemindingTaskEntity> parseFromJsonArray(JSONArray jsonArray) throws JSONException {
        List<RemindingTaskEntity> entities = new ArrayList<>();
        // A null or empty array returns an empty, modifiable list rather than null.
        if (jsonArray == null || jsonArray.length() < 1) {
            return entities;
        }
        JSONObject jo = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            // getJSONObject throws if element i is not a JSON object. The exception propagates to
            // the caller, and the entities built so far are discarded.
            jo = jsonArray.getJSONObject(i);
            RemindingTaskEntity remindingTaskEntity = parseFromJsonObject(jo);
            entities.add(remindingTaskEntity);
        }

        return entities;
    }

    //解析任务提醒实体
    private static RemindingTaskEntity parseFromJsonObject(JSONObject jsonObject) {
        if (jsonObject == null) return null;
        RemindingTaskEntity entity = new RemindingTaskEntity();
        // Each key sits in its own try, so a failure on one field does not stop the rest. The
        // getters throw JSONException when a key is missing or its value cannot be coerced to the
        // requested type.
        try {
            entity.setTaskFinished(jsonObject.getInt("taskFinished"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setQuizzesGroupId(jsonObject.getString("quizzesGroupId"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setLiveProvider(jsonObject.getString("liveProvider"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setAttendClassTime(jsonObject.getString("attendClassTime"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setModuleId(jsonObject.getInt("moduleId"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setCourseOnShowId(jsonObject.getString("courseOnShowId"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setCourseTeacherName(jsonObject.getString("courseTeacherName"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setTaskType(jsonObject.getString("taskType"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }

        try {
            entity.setCourseLiveStatus(jsonObject.getInt("courseLiveStatus"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setCourseId(jsonObject.getInt("courseId"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            // Start and end times are read as longs; if either is missing, that field keeps the
            // entity's default value.
            entity.setCourseStartTime(jsonObject.getLong("courseStartTime"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setCourseEndTime(jsonObject.getLong("courseEndTime"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setPlayWebcastId(jsonObject.getString("playWebcastId"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setProductionName(jsonObject.getString("productionName"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setAttendClassDate(jsonObject.getString("attendClassDate"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setIsTraining(jsonObject.getInt("isTraining"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setCourseName(jsonObject.getString("courseName"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            // AttachmentEntityUtil converts the attachments array. If the key is missing or is not
            // an array, getJSONArray throws and the attachments stay unset.
            entity.setAttachments(AttachmentEntityUtil.getAttachments(jsonObject.getJSONArray("attachments")));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }

        // The entity is returned even if every field failed, so callers get an object holding
        // default values rather than null.
        return entity;


    }



}
