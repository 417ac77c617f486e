/*
 * Converts a server JSON array into CoursePackageWithIconEntity objects. parseFromJsonArray loops
 * over the elements, and the private parser copies the fields one key at a time. Every key sits in
 * its own try block, so a missing key or wrong type prints a stack trace and leaves just that
 * field at its default. The other fields of the same object are still read.
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.dao.CoursePackageWithIconEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程包实体解析
 */
public class CoursePackageWithIconUtil {
	/**
	 * A null or zero-length array yields an empty list. Otherwise there is one entity per element
	 * in order, and a non-object element throws JSONException out of this method.
	 */
	public static List<CoursePackageWithIconEntity> parseFromJsonArray(JSONArray jsonArray)
			throws JSONException {
		List<CoursePackageWithIconEntity> entitys = new ArrayList<CoursePackageWithIconEntity>();
		if (jsonArray == null || jsonArray.length() < 1) {
			return entitys;
		}
		for (int i = 0; i < jsonArray.length(); i++) {
			entitys.add(parseFromJsonObject(jsonArray.getJSONObject(i)));
		}
		return entitys;
	}

	
	/**
	 * Returns null for null input; otherwise it always returns an entity, possibly with only some
	 * fields set.
	 */
	private static CoursePackageWithIconEntity parseFromJsonObject(JSONObject json) {
		CoursePackageWithIconEntity entity = null;
		if (json == null) {
			return null;
		}
		entity = new CoursePackageWithIconEntity();
		try {
			// The category id comes from the courseId key rather than a key named after the
			// setter.
			entity.setCategoryId(json.getInt("courseId"));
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
			entity.setDescription(json.getString("description"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setModifyTime(json.getString("modifyTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setPackageIcon(json.getString("packageIcon"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setPackageId(json.getInt("packageId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setPackageLink(json.getString("packageLink"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setPackageName(json.getString("packageName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The price key feeds setPackagePrice and is read with getInt, so the price is kept as an
		// int.
		try {
			entity.setPackagePrice(json.getInt("price"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return entity;
	}

}
