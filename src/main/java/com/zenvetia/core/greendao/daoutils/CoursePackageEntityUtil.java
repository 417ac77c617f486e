/*
 * Turns a JSON array of course packages into a list of CoursePackageEntity. The public
 * parseFromJsonArray loops over the elements and calls the private parseFromJsonObject for each.
 * Both methods try PatchProxy first and return the patch's result when it is supported. Each field
 * is read with get* inside its own try block, so a missing or non-numeric key is logged and left
 * at the entity's default while the other fields still fill.
 */
package com.zenvetia.core.greendao.daoutils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.CoursePackageEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoursePackageEntityUtil {
	public static ChangeQuickRedirect changeQuickRedirect;
	
	public static List<CoursePackageEntity> parseFromJsonArray(JSONArray jsonArray) throws JSONException{
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray},null, changeQuickRedirect, true, 13681, new Class[]{JSONArray.class}, List.class);
		if(result.isSupported) return (List<CoursePackageEntity>) result.result;
		List<CoursePackageEntity> list = new ArrayList<CoursePackageEntity>();
		// Null or empty input returns an empty list, never null.
		if(null == jsonArray ||  jsonArray.length() < 1) return list;
		for(int i=0; i < jsonArray.length(); i++){
			// An element that is not a JSON object throws JSONException out of this method and
			// abandons the whole list.
			list.add(parseFromJsonObject(jsonArray.getJSONObject(i)));
		}
		return list;
	}


	private static CoursePackageEntity parseFromJsonObject(JSONObject jsonObject) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject},null, changeQuickRedirect, true, 13682, new Class[]{JSONObject.class}, CoursePackageEntity.class);
		if(result.isSupported) return (CoursePackageEntity) result.result;
		// Null input returns null.
		if(jsonObject == null) return null;
		CoursePackageEntity entity = new CoursePackageEntity();
		try {
			entity.setPackageId(jsonObject.getInt("packageId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setOrderDetailId(jsonObject.getInt("orderDetailId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// Stored as a boolean: 1 gives true and any other number gives false. A missing key
			// leaves the default.
			entity.setHasDatum(1 == jsonObject.getInt("hasDatum"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setPackageName(jsonObject.getString("packageName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setTotalCount(jsonObject.getInt("totalCount"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setTeafinishedCount(jsonObject.getInt("teafinishedCount"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setStuFinishedCount(jsonObject.getInt("stuFinishedCount"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setIsOld(jsonObject.getInt("isOld"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setIsExpired(jsonObject.getInt("isExpired"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return entity;
	}
}
