/*
 * Parses module records from a server JSON array into ModuleEntity objects. The array method hands
 * each element to the private object parser, which fills the fields key by key. A missing or
 * mistyped key prints a stack trace and leaves that one field unset.
 */
package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.dao.ModuleEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleEntityUtil {
	/**
	 * A null or empty array yields an empty list, and a non-object element throws JSONException to
	 * the caller.
	 */
	public static List<ModuleEntity> parseFromJsonArray(JSONArray jsonArray)
			throws JSONException {
		List<ModuleEntity> entitys = new ArrayList<ModuleEntity>();
		if (jsonArray == null || jsonArray.length() < 1) {
			return entitys;
		}
		for (int i = 0; i < jsonArray.length(); i++) {
			entitys.add(parseFromJsonObject(jsonArray.getJSONObject(i)));
		}
		return entitys;
	}

	private static ModuleEntity parseFromJsonObject(JSONObject json) {
		ModuleEntity entity = null;
		if (json == null) {
			return null;
		}
		entity = new ModuleEntity();
		try {
			entity.setModuleId(json.getInt("moduleId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setModuleType(json.getString("moduleType"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setModuleName(json.getString("moduleName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// isPresent becomes true only for the int 1; every other value gives false.
			entity.setIsPresent(1 == json.getInt("isPresent") ? true : false);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// classIds is kept as the raw string, without being split into separate ids.
			entity.setClassIds(json.getString("classIds"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return entity;
	}

}
