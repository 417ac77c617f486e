/*
 * Builds CoursePackageCategoryEntity objects from a server JSON array. Each array element goes
 * through the private per-object parser, which fills one field per key. A missing or mistyped key
 * only prints a stack trace and leaves that field unset, so the rest of the object still parses.
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.dao.CoursePackageCategoryEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课程包分类
 */
public class CoursePackageCategoryEntityUtil {
	/**
	 * Returns an empty list for a null or empty array. A non-object element makes getJSONObject
	 * throw, which stops the loop and propagates the exception.
	 */
	public static List<CoursePackageCategoryEntity> parseFromJsonArray(JSONArray jsonArray)
			throws JSONException {
		List<CoursePackageCategoryEntity> entitys = new ArrayList<CoursePackageCategoryEntity>();
		if (jsonArray == null || jsonArray.length() < 1) {
			return entitys;
		}
		for (int i = 0; i < jsonArray.length(); i++) {
			entitys.add(parseFromJsonObject(jsonArray.getJSONObject(i)));
		}
		return entitys;
	}

	
	/**
	 * Returns null for null input, otherwise a new entity whatever keys are present.
	 */
	private static CoursePackageCategoryEntity parseFromJsonObject(JSONObject json) {
		CoursePackageCategoryEntity entity = null;
		if (json == null) {
			return null;
		}
		entity = new CoursePackageCategoryEntity();
		// The category's icon, id and name are read from the courseIcon, courseId and courseName
		// keys, so the JSON key names differ from the setter names.
		try {
			entity.setCateagoryIcon(json.getString("courseIcon"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setCateagoryId(json.getInt("courseId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		try {
			entity.setCateagoryName(json.getString("courseName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		try {
			entity.setCreateTime(json.getString("createTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// deleteFlag is stored as the raw int, unlike InterestEntityUtil, which turns it into
			// a boolean.
			entity.setDeleteFlag(json.getInt("deleteFlag"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setModifyTime(json.getString("modifyTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setReceiveAdvice(json.getString("receiveAdvice"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return entity;
	}

}
