/*
 * Turns server JSON into ChatMessageEntity objects. parseFromJsonArray walks the array and hands
 * each element to parseFromJsonObject, which copies the fields one key at a time. Each required
 * key is read in its own try block. A missing or mistyped key therefore only prints a stack trace
 * and leaves that field at the entity's default, while the remaining fields are still filled.
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.dao.ChatMessageEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatMessageEntityUtil {
	/**
	 * Returns an empty list for a null or zero-length array; otherwise it returns one entity per
	 * element, in array order. getJSONObject throws JSONException when an element is not an
	 * object, and that aborts the whole parse and reaches the caller.
	 */
	public static List<ChatMessageEntity> parseFromJsonArray(JSONArray jsonArray)
			throws JSONException {
		List<ChatMessageEntity> entitys = new ArrayList<ChatMessageEntity>();
		if (jsonArray == null || jsonArray.length() < 1) {
			return entitys;
		}
		for (int i = 0; i < jsonArray.length(); i++) {
			entitys.add(parseFromJsonObject(jsonArray.getJSONObject(i)));
		}
		return entitys;
	}

	/**
	 * Returns null only for null input; otherwise it always returns a new entity, even if every
	 * key below is absent. getInt and getString throw JSONException for an absent key, and the
	 * catch blocks swallow that after printing it.
	 */
	public static ChatMessageEntity parseFromJsonObject(JSONObject json) {
		ChatMessageEntity entity = null;
		if (json == null) {
			return null;
		}
		entity = new ChatMessageEntity();
		try {
			entity.setMessageId(json.getInt("messageId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setSendFlag(json.getInt("sendFlag"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setMessageType(json.getInt("messageType"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setContent(json.getString("content"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setFromUserAccount(json.getString("fromUserAccount"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setFromUserId(json.getInt("fromUserId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setFromUserNickName(json.getString("fromUserNickName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setFromUserName(json.getString("fromUserName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setMessageCount(json.getInt("messageCount"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setSendTime(json.getString("sendTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setToUserAccount(json.getString("toUserAccount"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setToUserId(json.getInt("toUserId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setToUserNickName(json.getString("toUserNickName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setToUserName(json.getString("toUserName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setFromIsVip(json.getInt("fromIsVip"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setToIsVip(json.getInt("toIsVip"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// These three keys are optional and never print a trace. optInt falls back to -1 when
		// packageID or teacherID is missing or not a number, and optString falls back to its
		// default for a missing packageName.
		entity.setPackageID(json.optInt("packageID", -1));
		entity.setPackageName(json.optString("packageName"));
		entity.setTeacherID(json.optInt("teacherID", -1));
		return entity;
	}

}
