/*
 * Builds CourseAllAttachmentsEntity objects from JSON. parseFromJsonArray walks the array and
 * passes each element to parseFromJsonObject, which copies known keys through setters and hands
 * the make-up object and the attachment array to CourseEntityUtil and AttachmentEntityUtil. Both
 * methods first let PatchProxy supply a patched result.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.daoutils.AttachmentEntityUtil;
import com.zenvetia.core.greendao.daoutils.CourseEntityUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CourseAllAttachmentEntityUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * A null or empty array gives an empty list; an element that is not a JSON object makes
     * getJSONObject throw JSONException, which leaves the method and drops the entries parsed so
     * far.
     */
    public static List<CourseAllAttachmentsEntity> parseFromJsonArray(JSONArray jsonArray) throws JSONException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 20266, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List<CourseAllAttachmentsEntity>) result.result;
        }
        List<CourseAllAttachmentsEntity> list = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() < 1) return list;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject json = jsonArray.getJSONObject(i);
            CourseAllAttachmentsEntity attachmentsEntity = parseFromJsonObject(json);
            list.add(attachmentsEntity);
        }
        return list;
    }

    public static CourseAllAttachmentsEntity parseFromJsonObject(JSONObject json) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{json}, null, changeQuickRedirect, true, 20267, new Class[]{JSONObject.class}, CourseAllAttachmentsEntity.class);
        if (result.isSupported) {
            return (CourseAllAttachmentsEntity) result.result;
        }
        // Unlike the array method, a null object yields null, not an empty entity.
        if (json == null) return null;
        CourseAllAttachmentsEntity entity = new CourseAllAttachmentsEntity();
        // optString and optInt give "" and 0 for missing keys, so an absent "audioURL" is stored
        // as "". The catch exists because a helper call declares JSONException; on that failure
        // the entity is still returned with the fields set so far, and setCheckout(true) is
        // skipped, leaving isCheckout false.
        try {
            entity.setAttendClassDate(json.optString("attendClassDate"));
            entity.setAttendClassTime(json.optString("attendClassTime"));
            entity.setAudioURL(json.optString("audioURL"));
            entity.setTeachUnitName(json.optString("teachUnitName"));
            entity.setPlayWebcastId(json.optString("playWebcastId"));
            entity.setCourseLiveStatus(json.optInt("courseLiveStatus"));
            entity.setLiveProvider(json.optString("liveProvider"));
            entity.setCourseOnShowId(json.optString("courseOnShowId"));
            entity.setCourseId(json.optInt("id"));
            entity.setAttachmentForMakeUp(CourseEntityUtil.parparseFromCourseEntityJsonObject(json.optJSONObject("attachmentForMakeUp")));
            entity.setAttachmentList(AttachmentEntityUtil.getAttachments(json.optJSONArray("attachmentList")));
            entity.setLiveProviderMakeUp(json.optString("liveProviderForMakeUp"));
            entity.setReplayState(json.optInt("replayState"));
            entity.setCheckout(true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entity;
    }
}
