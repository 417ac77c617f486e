/*
 * Parses friend request records from a server JSON array into FriendRequestEntity objects. The
 * array method passes each element to the private object parser, which sets one field per key.
 * Each key is read inside its own try block. An absent or mistyped key prints a stack trace and
 * leaves that field at its default without stopping the other fields.
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.dao.FriendRequestEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendRequestEntityUtil {
	/**
	 * Returns an empty list for a null or empty array. getJSONObject throws on a non-object
	 * element, ending the parse with a JSONException for the caller.
	 */
	public static List<FriendRequestEntity> parseFromJsonArray(JSONArray jsonArray)
			throws JSONException {
		List<FriendRequestEntity> entitys = new ArrayList<FriendRequestEntity>();
		if (jsonArray == null || jsonArray.length() < 1) {
			return entitys;
		}
		for (int i = 0; i < jsonArray.length(); i++) {
			entitys.add(parseFromJsonObject(jsonArray.getJSONObject(i)));
		}
		return entitys;
	}

	/**
	 * Null input gives null; any other object gives a new entity, even when none of the keys are
	 * found.
	 */
	private static FriendRequestEntity parseFromJsonObject(JSONObject json) {
		FriendRequestEntity entity = null;
		if (json == null) {
			return null;
		}
		entity = new FriendRequestEntity();

		try {
			// userId and userNickName describe one side of the request, and the followedUser keys
			// further down describe the other side.
			entity.setUserId(json.getInt("userId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setUserNickName(json.getString("userNickName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setCreateTime(json.getString("createTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setDeleteFlag(json.getInt("deleteFlag"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setEnterTime(json.getString("enterTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setFollowedUserId(json.getInt("followedUserId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setFollowedUserNickName(json.getString("followedUserNickName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setGroupId(json.getInt("groupId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The request's own id is read from the plain id key.
		try {
			entity.setRequestId(json.getInt("id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setModifyTime(json.getString("modifyTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// status is kept as a string, not converted to a number or flag.
			entity.setStatus(json.getString("status"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setIsVip(json.getInt("isVip"));
		} catch (JSONException e) {  
			e.printStackTrace();
		}
		return entity;
	}

}
