/*
 * Converts course JSON into two entity types: purchased course packages (CoursePackageListEntity)
 * and the subjects inside one package (CourseSubjectEntity). Each public array method loops over
 * its input and hands every element to a private per-object parser. That parser copies keys
 * through setters in separate try blocks, so a missing or mistyped key loses only that field.
 * Subject entities also receive an order-detail id and term number from the caller, tying them to
 * their package, because those values are not read from the subject JSON. All four methods first
 * let the Robust patch hook supply a result.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.CoursePackageListEntity;
import com.zenvetia.core.greendao.dao.CourseSubjectEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程实体Json转换工具类
 */
public class CourseCacheUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns null for null input; otherwise it returns an entity even when every key failed.
     */
    private static CoursePackageListEntity parseFromJsonObject(JSONObject json) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null,
                changeQuickRedirect, true, 13677, new Class[]{JSONObject.class}, CoursePackageListEntity.class);
        if (result.isSupported) {
            return (CoursePackageListEntity) result.result;
        }
        if (json == null) {
            return null;
        }

        CoursePackageListEntity entity = new CoursePackageListEntity();

        try {
            // getLong throws when the key is missing or not numeric; the catch lets later keys
            // still be read. A fractional value such as 12.7 is truncated to 12.
            entity.setOrderDetailId(json.getLong("orderDetailId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setPackageId(json.getLong("packageId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setIsExpired(json.getInt("isExpired"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setIsFreezed(json.getInt("isFreezed"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setHasExamPlan(json.getInt("hasExamPlan"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setCanChangeExamPlan(json.getInt("canChangeExamPlan"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // Dates are kept as the raw strings from the JSON, not parsed.
            entity.setEndDate(json.getString("endDate"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setBeginDate(json.getString("beginDate"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setPackageName(json.getString("packageName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // The nested packageInfo object is stored as its serialized JSON text rather than
            // split into fields. getJSONObject throws when the key is absent or not an object,
            // which leaves packageInfo unset.
            JSONObject jsonObject = json.getJSONObject("packageInfo");
            if (jsonObject != null) {
                entity.setPackageInfo(jsonObject.toString());
            } else {
                entity.setPackageInfo("");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entity;
    }

    public static List<CoursePackageListEntity> parsePackageJsonArray(JSONArray jsonArray)
            throws JSONException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null,
                changeQuickRedirect, true, 13674, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<CoursePackageListEntity> coursePackageEntityList = new ArrayList<>();
        // Null or empty input returns a new empty list.
        if (jsonArray == null || jsonArray.length() < 1) {
            return coursePackageEntityList;

        }

        for (int i = 0; i < jsonArray.length(); i++) {
            // An element that is not an object makes getJSONObject throw JSONException out of this
            // method, discarding the list built so far.
            coursePackageEntityList.add(parseFromJsonObject(jsonArray.getJSONObject(i)));
        }
        return coursePackageEntityList;
    }

    private static CourseSubjectEntity parseFromJsonObject2(JSONObject json, long orderDetailID, final int termNum) {
        // Primitive arguments are boxed into the Object array the proxy takes, and long.class and
        // int.class describe the parameter types.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json, new Long(orderDetailID), new Integer(termNum)}, null,
                changeQuickRedirect, true, 13676, new Class[]{JSONObject.class, long.class, int.class}, CourseSubjectEntity.class);
        if (result.isSupported) {
            return (CourseSubjectEntity) result.result;
        }
        if (json == null) {
            return null;
        }

        CourseSubjectEntity entity = new CourseSubjectEntity();

        try {
            // Like the package parser, each key is read separately; a missing count leaves that
            // setter uncalled rather than setting 0.
            entity.setSubjectId(json.getLong("subjectId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setAttendLessonCount(json.getInt("attendLessonCount"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setCompletedWorkCount(json.getInt("completedWorkCount"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setParticipateMockExamCount(json.getInt("participateMockExamCount"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setTotalLessonCountOfStarted(json.getInt("totalLessonCountOfStarted"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setTotalLessonCountOfAll(json.getInt("totalLessonCountOfAll"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setTotalMockExamCount(json.getInt("totalMockExamCount"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setTotalWorkCount(json.getInt("totalWorkCount"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setSubjectName(json.getString("subjectName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setBeginDate(json.getString("beginDate"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setEndDate(json.getString("endDate"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // These come from the method arguments after all JSON keys are read, so every subject from
        // one call shares the same values. For example, parseSubjectJsonArray(arr, 1001, 2) stamps
        // 1001 and 2 on each subject.
        entity.setOrderDetailId(orderDetailID);
        entity.setTermNum(termNum);

        return entity;
    }

    public static List<CourseSubjectEntity> parseSubjectJsonArray(JSONArray jsonArray, long orderDetailID, int termNum)
            throws JSONException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray, new Long(orderDetailID), new Integer(termNum)}, null,
                changeQuickRedirect, true, 13675, new Class[]{JSONArray.class, long.class, int.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<CourseSubjectEntity> subjectEntityList = new ArrayList<>();

        // Null or empty input returns an empty list without using orderDetailID or termNum.
        if (jsonArray == null || jsonArray.length() < 1) {
            return subjectEntityList;

        }

        for (int i = 0; i < jsonArray.length(); i++) {
            // A non-object element makes getJSONObject throw, which aborts the whole list, as in
            // parsePackageJsonArray.
            subjectEntityList.add(parseFromJsonObject2(jsonArray.getJSONObject(i), orderDetailID, termNum));
        }
        return subjectEntityList;
    }

}
