/*
 * Parses a JSON array of friends into a list of FriendEntity. The public parseFromJsonArray
 * iterates the array, and the private parseFromJsonObject fills each entity field by field. Each
 * field read sits in its own try block, so an absent key is logged and left at the entity's
 * default. Both methods consult PatchProxy first and return the patch's result when it is
 * supported.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.FriendEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendEntityUtil {
	public static ChangeQuickRedirect changeQuickRedirect;

	public static List<FriendEntity> parseFromJsonArray(JSONArray jsonArray) throws JSONException{
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray},null, changeQuickRedirect, true, 13688, new Class[]{JSONArray.class}, List.class);
		if(result.isSupported) return (List<FriendEntity>) result.result;
		List<FriendEntity> list = new ArrayList<FriendEntity>();
		// Null or empty input gives an empty list.
		if(null == jsonArray || jsonArray.length() < 1) return list;
		for(int i=0; i< jsonArray.length(); i++) {
			// An element that is not a JSON object throws JSONException to the caller, and the
			// list built so far is lost.
			list.add(parseFromJsonObject(jsonArray.getJSONObject(i)));
		}
		return list;
	}

	private static FriendEntity parseFromJsonObject(JSONObject jsonObject) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject},null, changeQuickRedirect, true, 13689, new Class[]{JSONObject.class}, FriendEntity.class);
		if(result.isSupported) return (FriendEntity) result.result;
		// Null input returns null.
		if(null == jsonObject) return null;
		FriendEntity entity = new FriendEntity();
		try {
			entity.setUserId(jsonObject.getInt("userId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// The "nickname" key fills both userNickName here and nickname below, so both hold the
			// same value when it is present.
			entity.setUserNickName(jsonObject.getString("nickname"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setType(jsonObject.getString("type"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setPersonalSignature(jsonObject.getString("signature"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setMobile(jsonObject.getString("mobile"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setUsername(jsonObject.getString("username"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setNickname(jsonObject.getString("nickname"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// deleteFlag and isVip are kept as raw integers, not converted to booleans.
			entity.setDeleteFlag(jsonObject.getInt("deleteFlag"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setIsVip(jsonObject.getInt("isVip"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return entity;
	}
}
