/*
 * Builds schedule CourseEntity objects from JSON, one per element of an array, along with the
 * make-up courseware record nested under pdfForMakeUp. parseFromJsonArray iterates over the array
 * and calls parseFromJsonObject, which fills a new entity key by key. That method in turn calls
 * parparseFromCourseEntityJsonObject for the nested object. Keys read with get* sit in separate
 * try blocks and stay unset when they fail, while keys read with opt* fall back to fixed defaults.
 */
package com.zenvetia.core.greendao.daoutils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过Json解析相应的CourseEntity，
 *
 * @see CourseEntity
 */

public class ScheduleCourseEntityUtil {

    public static List<CourseEntity> parseFromJsonArray(JSONArray jsonArray) throws JSONException {
        List<CourseEntity> entities = new ArrayList<>();
        // Null or empty input returns an empty list. An element that is not an object throws a
        // JSONException out of the loop.
        if (jsonArray == null || jsonArray.length() < 1) {
            return entities;
        }
        JSONObject jo = null;
        for (int i = 0; i < jsonArray.length(); i++) {
            jo = jsonArray.getJSONObject(i);
            CourseEntity mCourseEntity = parseFromJsonObject(jo);
            entities.add(mCourseEntity);
        }

        return entities;
    }

    /**
     * 获取补班课资料
     */
    public static CoursewareMakeUpEntity parparseFromCourseEntityJsonObject(JSONObject jsonObject){
        if (jsonObject == null) {
            return null;
        }
        CoursewareMakeUpEntity coursewareMakeUpEntity = new CoursewareMakeUpEntity();
        // Each of the four make-up fields falls back to an empty string, so a missing key never
        // leaves a field unset.
        coursewareMakeUpEntity.setPdfUrlForMakeUp(jsonObject.optString("pdfUrlForMakeUp", ""));
        coursewareMakeUpEntity.setPdfIdForMakeUp(jsonObject.optString("pdfIdForMakeUp",""));
        coursewareMakeUpEntity.setPdfNameForMakeUp(jsonObject.optString("pdfNameForMakeUp",""));
        coursewareMakeUpEntity.setPdfSizeForMakeUp(jsonObject.optString("pdfSizeForMakeUp",""));
        return coursewareMakeUpEntity;
    }

    //解析课表CourseEntity实体
    public static CourseEntity parseFromJsonObject(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        CourseEntity entity = new CourseEntity();
        try {
            // The JSON key teachUnitId fills courseId.
            entity.setCourseId(jsonObject.getInt("teachUnitId"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setAttendClassDate(jsonObject.getString("attendClassDate"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setCourseLiveStatus(jsonObject.getInt("courseLiveStatus"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        // Optional values use fixed fallbacks: "0" for the make-up read time, -1 for missing start
        // and end times, and an empty string for the teacher name and the make-up webcast id.
        entity.setPdfReadTimeForMakeUp(jsonObject.optString("pdfReadTimeForMakeUp","0"));
        try {
            entity.setAttendClassTime(jsonObject.getString("attendClassTime"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        entity.setCourseEndTime(jsonObject.optLong("courseEndTime", -1));
        try {
            entity.setProductionName(jsonObject.getString("productionName"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setCourseName(jsonObject.getString("courseName"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setCourseOnShowId(jsonObject.getString("courseOnShowId"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        entity.setCourseStartTime(jsonObject.optLong("courseStartTime", -1));
        entity.setCourseTeacherName(jsonObject.optString("courseTeacherName", ""));
        try{
            // A missing or non-object pdfForMakeUp throws before the helper runs, which leaves the
            // make-up data unset. A present object always yields a non-null
            // CoursewareMakeUpEntity.
            entity.setPdfUrlForMakeUp(ScheduleCourseEntityUtil.parparseFromCourseEntityJsonObject(jsonObject.getJSONObject("pdfForMakeUp")));
        }catch (JSONException e){
            ThrowableExtension.printStackTrace(e);
        }
        entity.setPlayWebcastIdForMakeUp(jsonObject.optString("playWebcastIdForMakeUp",""));
        try {
            entity.setLiveProvider(jsonObject.getString("liveProvider"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setPlayWebcastId(jsonObject.getString("playWebcastId"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setIsTraining(jsonObject.getInt("isTraining"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setQuizzesGroupId(jsonObject.getString("quizzesGroupId"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        // Both flags are true only when the value is 1. An absent key reads as 0 and gives false,
        // and any other number, such as 2, also gives false.
        entity.setQuizzesFinished(1 == jsonObject.optInt("quizzesFinished", 0));
        entity.setIsAttend(1 == jsonObject.optInt("isAttend", 0));
        try {
            entity.setProductionName(jsonObject.getString("productionName"));
        } catch (JSONException e) {
        }
        try {
            entity.setAudioURL(jsonObject.getString("audioURL"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            // Attachments go through AttachmentEntityUtil, the same way as in
            // RemindingTaskEntityUtil.
            entity.setAttachments(AttachmentEntityUtil.getAttachments(jsonObject.getJSONArray("attachments")));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setHomeWorkId(jsonObject.getString("homeworkId"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            // isExpired is kept as an int, unlike quizzesFinished and isAttend, which are turned
            // into booleans.
            entity.setIsExpired(jsonObject.getInt("isExpired"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            entity.setExpiredLessonName(jsonObject.getString("expiredLessonName"));
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
        // The entity is returned even when most keys failed, so callers cannot take a non-null
        // entity as proof that the data is complete.
        return entity;
    }

}
