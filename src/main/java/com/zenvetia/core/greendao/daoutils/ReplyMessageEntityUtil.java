/*
 * Parses reply messages from a server JSON array into ReplyMessageEntity objects. Each array
 * element goes to the private object parser, which copies about thirty keys. They fall into three
 * groups: the original post (ori keys), the reply itself (reply keys) and a from/to pair of
 * service entries. Each key has its own try block. A missing or mistyped key only prints a stack
 * trace and leaves that field at its default, so partial payloads still produce an entity.
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.dao.ReplyMessageEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReplyMessageEntityUtil {

	/**
	 * Returns an empty list for a null or zero-length array; otherwise one entity per element, in
	 * order. A non-object element throws JSONException out of the loop.
	 */
	public static List<ReplyMessageEntity> parseFromJsonArray(JSONArray jsonArray)
			throws JSONException {
		List<ReplyMessageEntity> entitys = new ArrayList<ReplyMessageEntity>();
		if (jsonArray == null || jsonArray.length() < 1) {
			return entitys;
		}
		for (int i = 0; i < jsonArray.length(); i++) {
			entitys.add(parseFromJsonObject(jsonArray.getJSONObject(i)));
		}
		return entitys;
	}

	/**
	 * Returns null for null input and otherwise a new entity, whichever keys are present.
	 */
	private static ReplyMessageEntity parseFromJsonObject(JSONObject json) {
		ReplyMessageEntity entity = null;
		if (json == null) {
			return null;
		}
		entity = new ReplyMessageEntity();
		try {
			// The ori keys describe the original post that was replied to: its content, the ids of
			// its master, slave and reply posts, the slave post's user, its subject and its time.
			entity.setOriContent(json.getString("oriContent"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setOriPostMasterId(json.getInt("oriPostMasterId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setOriPostReplyId(json.getInt("oriPostReplyId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setOriPostSlaveId(json.getInt("oriPostSlaveId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setOriPostSlaveUserId(json.getInt("oriPostSlaveUserId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setOriPostSubject(json.getString("oriPostSubject"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setOriTime(json.getString("oriTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The reply keys describe the reply: its content, its ids, subject, time, type and the
		// replying user.
		try {
			entity.setReplyContent(json.getString("replyContent"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setReplyId(json.getInt("replyId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setReplyPostReplyId(json.getInt("replyPostReplyId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setReplyPostSlaveId(json.getInt("replyPostSlaveId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setReplySubject(json.getString("replySubject"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setReplyTime(json.getString("replyTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setReplyType(json.getInt("replyType"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setReplyUserId(json.getInt("replyUserId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setReplyUserNickName(json.getString("replyUserNickName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// userId, userNickName and isVip are stored next to the reply user's fields as separate
		// values.
		try {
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
			entity.setIsVip(json.getInt("isVip"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try { 
			// The int is narrowed to a byte, which keeps only its low 8 bits. Values from -128 to
			// 127 pass unchanged, but 300 becomes 44 and 200 becomes -56. otherSlaveLinks below is
			// narrowed the same way.
			entity.setMySlaveLinks((byte) json.getInt("mySlaveLinks"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setOtherSlaveLinks((byte) json.getInt("otherSlaveLinks"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setFromUserId(json.getInt("fromUserId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// The key is spelled fromUserNickname with a lower-case n, so a payload using
			// fromUserNickName leaves this field unset.
			entity.setFromUserNickName(json.getString("fromUserNickname"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The fromService and toService keys fill two parallel groups, each with an id, a content
		// string and a creation time.
		try {
			entity.setFromServiceId(json.getInt("fromServiceId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setFromServiceContent(json.getString("fromServiceContent"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setFromCreateTime(json.getString("fromCreateTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setToServiceId(json.getInt("toServiceId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setToServiceContent(json.getString("toServiceContent"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setToCreateTime(json.getString("toCreateTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return entity;
	}
}
