package com.zenvetia.core.greendao.daoutils;

import com.zenvetia.core.greendao.dao.InterestEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses interest records from a server JSON array into InterestEntity objects, turning the two
 * time strings into Date values. Both the creation and modification times go through one shared
 * SimpleDateFormat. SimpleDateFormat is not thread-safe, so the per-object parser is static
 * synchronized, which locks on the class and keeps two parses from using the formatter at once.
 */
public class InterestEntityUtil {
	/**
	 * The pattern has only year, month and day. parse(String) reads from the start of the text and
	 * ignores anything left over, so a time of day after the date is dropped, and the Date falls
	 * at the start of that day in the default time zone.
	 */
	private static final SimpleDateFormat TODAY_MOTTO_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
	/**
	 * Returns an empty list for a null or empty array. Otherwise the list holds one entity per
	 * element, in order, and a non-object element throws JSONException out of the loop.
	 */
	public static List<InterestEntity> parseFromJsonArray(JSONArray jsonArray)
			throws JSONException {
		List<InterestEntity> entitys = new ArrayList<InterestEntity>();
		if (jsonArray == null || jsonArray.length() < 1) {
			return entitys;
		}
		for (int i = 0; i < jsonArray.length(); i++) {
			entitys.add(parseFromJsonObject(jsonArray.getJSONObject(i)));
		}
		return entitys;
	}

	private static synchronized InterestEntity parseFromJsonObject(JSONObject json) {
		InterestEntity entity = null;
		if (json == null) {
			return null;
		}
		entity = new InterestEntity();
		try {
			// The key is the capitalised Id, while the other keys here start in lower case.
			entity.setId(json.getInt("Id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setCourseId(json.getInt("courseId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setPosition(json.getInt("position"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setCourseName(json.getString("courseName"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			String createTime = json.getString("createTime");
			// A missing key or text that does not start with a date in the pattern is caught and
			// printed, and createTime stays unset. The same holds for modifyTime below.
			entity.setCreateTime(TODAY_MOTTO_DATE_FORMAT.parse(createTime));
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		try {
			String modifyTime = json.getString("modifyTime");
			entity.setModifyTime(TODAY_MOTTO_DATE_FORMAT.parse(modifyTime));
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		try {
			// Only the value 1 maps to true; 0, 2 and any other int map to false.
			entity.setDeleteFlag(1 == json.getInt("deleteFlag") ? true : false);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			entity.setUserId(json.getInt("userId"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return entity;
	}

}
