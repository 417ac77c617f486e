/*
 * Turns a JSON array of free-class records into a list of FreeCourseEntity objects.
 * parseFromJsonArray walks the array and hands each element to parseFromJsonObject, which fills
 * one entity field by field from fixed JSON keys. Both methods first offer the call to the Robust
 * PatchProxy through the shared static changeQuickRedirect, and return the proxied result instead
 * of running their own body when it reports isSupported. A malformed element aborts the whole
 * array, while a bad individual field only loses that field.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryFreeClassEntityUtil {
    /**
     * The patch hook that both methods pass to PatchProxy.proxy; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns a new list with one entity per array element, in array order; a null or empty array
     * gives an empty list, never null.
     */
    public static List<FreeCourseEntity> parseFromJsonArray(JSONArray array)
        throws JSONException {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[] { array },
            null,
            changeQuickRedirect,
            true,
            13690,
            new Class[] { JSONArray.class },
            List.class);
        // The proxied result is cast to List without checking its element type, so it is handed
        // back as is.
        if (result.isSupported)
            return (List) result.result;
        List<FreeCourseEntity> list = new ArrayList<>();
        if ((array == null) || (array.length() < 1))
            return list;
        // getJSONObject throws JSONException when an element is not a JSON object, and that
        // exception leaves this method, so the caller gets no list at all rather than a partial
        // one.
        for (int i = 0;i < array.length();i++)
            list.add(parseFromJsonObject(array.getJSONObject(i)));
        return list;
    }

    /**
     * Each key is read in its own try block, so a missing or mistyped key only prints a stack
     * trace and leaves that field at whatever the new entity holds, while later keys are still
     * read. A null object yields null.
     */
    private static FreeCourseEntity parseFromJsonObject(JSONObject object) {
        PatchProxyResult result = PatchProxy.
            proxy(new Object[] { object },
                null, changeQuickRedirect, true, 13691,
                new Class[] { JSONObject.class }, FreeCourseEntity.class);
        if (result.isSupported)
            return (FreeCourseEntity) result.result;
        if (object == null)
            return null;
        FreeCourseEntity entity = new FreeCourseEntity();

        try {
            // getInt accepts numbers and numeric strings; an absent key or any other value throws
            // and is caught here.
            entity.setClassId(object.getInt("classId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setClassSubject(object.getString("classSubject"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setClassOperator(object.getString("classOperator"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setClassOperatorDetail(object.getString("classOperatorDetail"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setClassVideo(object.getString("classVideo"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // The JSON key is beginTime but the setter is setStartTime; because the catch only
            // logs, a change to either side fails without any visible error.
            entity.setStartTime(object.getString("beginTime"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setEndTime(object.getString("endTime"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setShareUrl(object.getString("shareUrl"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setAlbumParentId(object.getInt("albumParentId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setAlbumChildId(object.getInt("albumChildId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setPostMasterId(object.getInt("postMasterId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setCreateTime(object.getString("createTime"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setModifyTime(object.getString("modifyTime"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setDeleteFlag(object.getInt("deleteFlag"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setPostSlaveCount(object.getInt("postSlaveCount"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setPostReplyCount(object.getInt("postReplyCount"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setLiveProvider(object.getString("liveProvider"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setLiveWebcastid(object.getString("liveWebcastid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setPlayWebcastid(object.getString("playWebcastid"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setLessonName(object.getString("lessonName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            entity.setImgUrl(object.getString("imgUrl"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // The key lessonRemark feeds setLessonRemaek; the two are spelled differently.
            entity.setLessonRemaek(object.getString("lessonRemark"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The entity is returned even if every key failed, so the return value alone does not show
        // whether any field was filled.
        return entity;
    }
}
