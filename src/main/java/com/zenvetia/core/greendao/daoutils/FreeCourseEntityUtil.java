/*
 * Converts a JSON array of free courses into a list of FreeCourseEntity. parseFromJsonArray hands
 * each element to parseFromJsonObject. That method copies the scalar fields, each in its own try
 * block, then gathers the "content" string of every entry in resPostSlaveList, through
 * getCommendContent, into the album content list. All three methods try PatchProxy before running
 * their own body.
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

public class FreeCourseEntityUtil {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public static List<FreeCourseEntity> parseFromJsonArray(JSONArray jsonArray) throws JSONException{
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray},null, changeQuickRedirect, true, 13685, new Class[]{JSONArray.class}, List.class);
		if(result.isSupported) return (List<FreeCourseEntity>) result.result;
		List<FreeCourseEntity> list = new ArrayList<FreeCourseEntity>();
		// Null or empty input returns an empty list rather than null.
		if(null == jsonArray ||  jsonArray.length() < 1) return list;
		for(int i=0; i < jsonArray.length(); i++){
			// A non-object element throws JSONException out of this method, so no partial list is
			// returned.
			list.add(parseFromJsonObject(jsonArray.getJSONObject(i)));
		}
		return list;
	}


	private static FreeCourseEntity parseFromJsonObject(JSONObject jsonObject) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject},null, changeQuickRedirect, true, 13686, new Class[]{JSONObject.class}, FreeCourseEntity.class);
		if(result.isSupported) return (FreeCourseEntity) result.result;
		// The entity stays null until the null check passes, so null input returns null.
		FreeCourseEntity entity = null;
		List<String> albumcontent = new ArrayList<String>();
		// Starting with an empty array means that when "resPostSlaveList" is missing, the loop
		// below runs zero times and the album content is set to an empty list.
		JSONArray jsonArray = new JSONArray();
		String contentString = null;
		if(jsonObject == null) return entity;
		entity = new FreeCourseEntity();
		try {
			entity.setClassId(jsonObject.getInt("classId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setClassSubject(jsonObject.getString("classSubject"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setClassOperator(jsonObject.getString("classOperator"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setClassOperatorDetail(jsonObject.getString("classOperatorDetail"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setClassVideo(jsonObject.getString("classVideo"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// The JSON key "beginTime" fills the entity's start time.
			entity.setStartTime(jsonObject.getString("beginTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setEndTime(jsonObject.getString("endTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setShareUrl(jsonObject.getString("shareUrl"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setFriendsShareIcon(jsonObject.getString("friendsShareIcon"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setFriendsShareSubject(jsonObject.getString("friendsShareSubject"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setCircleShareIcon(jsonObject.getString("circleShareIcon"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setCircleShareSubject(jsonObject.getString("circleShareSubject"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setAlbumParentId(jsonObject.getInt("albumParentId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setAlbumChildId(jsonObject.getInt("albumChildId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setPostMasterId(jsonObject.getInt("postMasterId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setCreateTime(jsonObject.getString("createTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setModifyTime(jsonObject.getString("modifyTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setDeleteFlag(jsonObject.getInt("deleteFlag"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setPostSlaveCount(jsonObject.getInt("postSlaveCount"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setPostReplyCount(jsonObject.getInt("postReplyCount"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setLiveProvider(jsonObject.getString("liveProvider"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setLiveWebcastid(jsonObject.getString("liveWebcastid"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setPlayWebcastid(jsonObject.getString("playWebcastid"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setLiveStatus(jsonObject.getString("liveStatus"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setRegisteredFlag(jsonObject.getString("registeredFlag"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setLessonName(jsonObject.getString("lessonName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setImgUrl(jsonObject.getString("imgUrl"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setLessonDate(jsonObject.getString("lessonDate"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// If this fails, jsonArray keeps the empty placeholder from above.
			jsonArray = jsonObject.getJSONArray("resPostSlaveList");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// The bound comes from the same resPostSlaveList array. For example,
			// [{"content":"a"},{"content":"b"}] gives ["a","b"]. If any element is not an object,
			// the catch skips setAlbumContent entirely, so the album content stays unset rather
			// than half filled.
			for(int index = 0; index<jsonArray.length(); index++){
				contentString = getCommendContent(jsonObject.getJSONArray("resPostSlaveList").getJSONObject(index));
				// When an entry lacks "content", null is added to the list.
				albumcontent.add(contentString);
			}
			entity.setAlbumContent(albumcontent);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setDiff(jsonObject.getString("diff"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setUserCount(jsonObject.getInt("userCount"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		
		return entity;
	}
	
	/**
	 * Returns the entry's "content" string, or null when the key is missing.
	 */
	private static String getCommendContent(JSONObject jsonObject){
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject},null, changeQuickRedirect, true, 13687, new Class[]{JSONObject.class}, String.class);
		if(result.isSupported) return (String) result.result;
		String timeString = null;
		try {
			timeString = jsonObject.getString("content");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return timeString;
	}
}
