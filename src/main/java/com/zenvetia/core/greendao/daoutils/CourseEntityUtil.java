/*
 * Converts course JSON from the server into CourseEntity objects. parseFromJsonArray walks an
 * array and hands each element to parseFromJsonObject. That method copies fields one by one and
 * passes the make-up courseware sub-object to parparseFromCourseEntityJsonObject, which builds a
 * CoursewareMakeUpEntity. Each method first offers the call to PatchProxy through
 * changeQuickRedirect and returns the patch's result when it reports support. Bad input is
 * tolerated per field: get* reads sit in their own try blocks, so a missing or mistyped key is
 * logged and skipped, while opt* reads fall back to a default.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.CoursewareMakeUpEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseEntityUtil {
	/**
	 * Every PatchProxy.proxy call below consults this field. Whenever the returned result has
	 * isSupported set, the method returns result.result in place of running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	public static List<CourseEntity> parseFromJsonArray(JSONArray jsonArray)
			throws JSONException {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray},null, changeQuickRedirect, true, 13678, new Class[]{JSONArray.class}, List.class);
		if(result.isSupported) return (List<CourseEntity>) result.result;
		List<CourseEntity> courseEntities = new ArrayList<CourseEntity>();
		// Null or empty input gives a new empty list rather than null, so callers can iterate the
		// result without a check.
		if (null == jsonArray || jsonArray.length() < 1) {
			return courseEntities;
		}
		for (int i = 0; i < jsonArray.length(); i++) {
			// getJSONObject throws JSONException when an element is not a JSON object. Nothing
			// here catches it, so the exception leaves this method and no partial list is
			// returned.
			courseEntities.add(parseFromJsonObject(jsonArray
					.getJSONObject(i)));
		}
		return courseEntities;
	}

	public static CourseEntity parseFromJsonObject(JSONObject jsonObject) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject},null, changeQuickRedirect, true, 13680, new Class[]{JSONObject.class}, CourseEntity.class);
		if(result.isSupported) return (CourseEntity) result.result;
		// A null object gives a null entity, not an empty one.
		if (jsonObject == null) return null;
		CourseEntity courseEntity = new CourseEntity();
		try {
			// "id" wins over "teachUnitId" when both are present: {"id":5,"teachUnitId":9} gives
			// course id 5. If neither key exists, the id keeps the entity's default.
			if(jsonObject.has("id")) {
				courseEntity.setCourseId(jsonObject.getInt("id"));
			}else if(jsonObject.has("teachUnitId")){
				courseEntity.setCourseId(jsonObject.getInt("teachUnitId"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// get* throws JSONException when the key is absent or can't be coerced. Catching it per
		// field keeps the remaining fields parsing and leaves this one at its default.
		try {
			courseEntity.setAttendClassDate(jsonObject
					.getString("attendClassDate"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			courseEntity.setCourseLiveStatus(jsonObject
					.getInt("courseLiveStatus"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			courseEntity.setAttendClassTime(jsonObject
					.getString("attendClassTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// optLong returns -1 when the key is missing or not numeric, so -1 marks an unknown end
		// time, distinct from a real time of 0.
		courseEntity.setCourseEndTime(jsonObject.optLong("courseEndTime", -1L));

		try {
			courseEntity.setProductionName(jsonObject
					.getString("productionName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			courseEntity.setCourseName(jsonObject.getString("teachUnitName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			courseEntity.setCourseOnShowId(jsonObject
					.getString("courseOnShowId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		courseEntity.setCourseStartTime(jsonObject.optLong("courseStartTime", -1L));

		// A missing teacher gives an empty string rather than null.
		courseEntity.setCourseTeacherName(jsonObject.optString("attendClassTeacher", ""));

		try {
			courseEntity.setLiveProvider(jsonObject.getString("liveProvider"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			courseEntity.setPlayWebcastId(jsonObject.getString("playWebcastId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			courseEntity.setIsTraining(jsonObject.getInt("isTraining"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			courseEntity.setQuizzesGroupId(jsonObject.getString("quizzesGroupId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Only the exact value 1 counts as finished. 0, 2 or an absent key all give false.
		// isAttend and isWorkFinished below follow the same rule.
		courseEntity.setQuizzesFinished(1 == jsonObject.optInt("isQuizzesFinished", 0));

		courseEntity.setIsAttend(1 == jsonObject.optInt("isAttend", 0));

		try {
			courseEntity.setProductionName(jsonObject.getString("productionName"));
		} catch (JSONException e) {
		}

		try {
			courseEntity.setAudioURL(jsonObject.getString("audioURL"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			// attachmentList must be a JSON array. If it is absent or of another type, the
			// exception is caught and the attachments are left unset.
			courseEntity
					.setAttachments(AttachmentEntityUtil
							.getAttachments(jsonObject.getJSONArray("attachmentList")));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			courseEntity.setHomeWorkId(jsonObject.getString("homeworkId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}



		try {
			// attachmentForMakeUp must be a JSON object. If it is not, no make-up courseware is
			// attached.
			courseEntity
					.setPdfUrlForMakeUp(CourseEntityUtil.parparseFromCourseEntityJsonObject(jsonObject.getJSONObject("attachmentForMakeUp")));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		courseEntity.setPlayWebcastIdForMakeUp(jsonObject.optString("playWebCastIdForMakeUp", ""));

		// These opt* reads cannot throw. Absent string keys give "" and absent numeric keys give
		// 0, so every one of these setters runs.
		courseEntity.setPreparePostUrl(jsonObject.optString("preparePostUrl"));
		courseEntity.setTeacherAvatar(jsonObject.optString("teacherAvatar"));
		courseEntity.setType(jsonObject.optString("type"));
		courseEntity.setOrdDetailId(jsonObject.optInt("ordDetailId"));
		courseEntity.setMockExamId(jsonObject.optInt("mockExamId"));
		courseEntity.setMockExamName(jsonObject.optString("mockExamName"));
		courseEntity.setStartTime(jsonObject.optString("startTime"));
		courseEntity.setEndTime(jsonObject.optString("endTime"));
		courseEntity.setExerciseExamId(jsonObject.optInt("exerciseExamId"));
		courseEntity.setExercisePaperId(jsonObject.optInt("exercisePaperId"));
		courseEntity.setStatusCode(jsonObject.optString("statusCode"));
		courseEntity.setRecordId(jsonObject.optInt("recordId"));
		courseEntity.setExerciseRecordId(jsonObject.optInt("exerciseRecordId"));
		courseEntity.setScore(jsonObject.optString("score"));
		courseEntity.setWaitDays(jsonObject.optInt("waitDays"));
		courseEntity.setExamUrl(jsonObject.optString("examUrl"));
		courseEntity.setShowDetailUrl(jsonObject.optString("showDetailUrl"));
		courseEntity.setLeftTime(jsonObject.optLong("leftTime"));
		courseEntity.setTeacherId(jsonObject.optInt("teacherId"));
		courseEntity.setTeacherEmail(jsonObject.optString("teacherEmail"));
		courseEntity.setIsWorkFinished(1 == jsonObject.optInt("isWorkFinished", 0));
		courseEntity.setPaperIdSource(jsonObject.optString("paperIdSource"));
		courseEntity.setReplayState(jsonObject.optInt("replayState"));

        // Two spellings of the make-up live provider key are accepted, and the first one wins.
        // When neither exists, the setter is not called at all, so the field keeps its default
        // instead of becoming "".
        if (jsonObject.has("liveProviderMakeUp")){
        	courseEntity.setLiveProviderMakeUp(jsonObject.optString("liveProviderMakeUp"));
		}else if (jsonObject.has("liveProviderForMakeUp")){
			courseEntity.setLiveProviderMakeUp(jsonObject.optString("liveProviderForMakeUp"));
		}

        courseEntity.setHasAttachment(jsonObject.optInt("hasAttachment"));
        courseEntity.setVideoTimeForReplay(jsonObject.optInt("videoTimeForReplay"));
        courseEntity.setVideoTimeForMakeup(jsonObject.optInt("videoTimeForMakeup"));
        courseEntity.setHasFragment(jsonObject.optInt("hasFragment"));
        return courseEntity;
	}

	/**
	 * Builds the make-up courseware holder. Every read is opt* with an explicit default ("" or 0),
	 * so a non-null object always yields a fully assigned entity.
	 */
	public static CoursewareMakeUpEntity parparseFromCourseEntityJsonObject(JSONObject jsonObject) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject},null, changeQuickRedirect, true, 13679, new Class[]{JSONObject.class}, CoursewareMakeUpEntity.class);
		if(result.isSupported) return (CoursewareMakeUpEntity) result.result;
		if (jsonObject == null) return null;
		CoursewareMakeUpEntity courseWare = new CoursewareMakeUpEntity();
			courseWare.setPdfUrlForMakeUp(jsonObject.optString("pdfUrlForMakeUp", ""));
			courseWare.setPdfReadTimeForMakeUp(jsonObject.optLong("pdfReadTimeForMakeUp", 0));
			courseWare.setPdfIdForMakeUp(jsonObject.optString("pdfIdForMakeUp", ""));
			courseWare.setPdfNameForMakeUp(jsonObject.optString("pdfNameForMakeUp", ""));
			courseWare.setPdfSizeForMakeUp(jsonObject.optString("pdfSizeForMakeUp", ""));
			courseWare.setTeachUnitId(jsonObject.optInt("teachUnitId", 0));
			courseWare.setPdfUrlForMakeUpPrefix(jsonObject.optString("pdfUrlForMakeUpPrefix", ""));
		return courseWare;
	}
}
