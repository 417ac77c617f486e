/*
 * Subject summary with an ID, a name and three counts, parsed from JSON. parseJSONArray is the
 * only public parser and passes every element to the private parseJSONObject. Neither parser's own
 * body returns null: an absent array gives an empty list, and an absent element gives an entity
 * with default fields. toString prints all five fields.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectItemEntity {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * subjectId : 科目ID
	 * subjectName : 科目名称
	 * lowestLevelNodeCount : 最低层节点个数
	 * questionCount : 总题数
	 * doneQuestionCount : 已做过的题数
	 */
	
	private int subjectId;
	private String subjectName;
	private int lowestLevelNodeCount;
	private int questionCount;
	private int doneQuestionCount;

	/**
	 * Elements are read with optJSONObject, so an element that is not an object causes no error
	 * and becomes a default entity. For [{"subjectId":3}, "x"] the list holds two entities; the
	 * second has subjectId 0 and a null name.
	 */
	public static List<SubjectItemEntity> parseJSONArray(JSONArray array) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{array}, null, changeQuickRedirect, true, 20520, new Class[]{JSONArray.class}, List.class);
		if (result.isSupported) {
			return (List) result.result;
		} else {
			List<SubjectItemEntity> list = new ArrayList();
			if (array != null && array.length() != 0) {
				for(int i = 0; i < array.length(); ++i) {
					SubjectItemEntity entity = parseJSONObject(array.optJSONObject(i));
					list.add(entity);
				}
			}

			return list;
		}
	}

	/**
	 * A null object returns the fresh entity untouched, so its name stays null. A real object
	 * missing keys instead gets "" for subjectName and 0 for each int through optString and
	 * optInt.
	 */
	private static SubjectItemEntity parseJSONObject(JSONObject obj) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 20521, new Class[]{JSONObject.class}, SubjectItemEntity.class);
		if (result.isSupported) {
			return (SubjectItemEntity) result.result;
		} else {
			SubjectItemEntity entity = new SubjectItemEntity();
			if (obj == null) {
				return entity;
			} else {
				entity.setSubjectId(obj.optInt("subjectId"));
				entity.setSubjectName(obj.optString("subjectName"));
				entity.setLowestLevelNodeCount(obj.optInt("lowestLevelNodeCount"));
				entity.setQuestionCount(obj.optInt("questionCount"));
				entity.setDoneQuestionCount(obj.optInt("doneQuestionCount"));
				return entity;
			}
		}
	}

	public int getDoneQuestionCount() {
		return this.doneQuestionCount;
	}

	public int getLowestLevelNodeCount() {
		return this.lowestLevelNodeCount;
	}

	public int getQuestionCount() {
		return this.questionCount;
	}

	public int getSubjectId() {
		return this.subjectId;
	}

	public String getSubjectName() {
		return this.subjectName;
	}

	public void setDoneQuestionCount(int doneQuestionCount) {
		this.doneQuestionCount = doneQuestionCount;
	}

	public void setLowestLevelNodeCount(int lowestLevelNodeCount) {
		this.lowestLevelNodeCount = lowestLevelNodeCount;
	}

	public void setQuestionCount(int questionCount) {
		this.questionCount = questionCount;
	}

	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}

	public void setSubjectName(String subjectName) {
		this.subjectName = subjectName;
	}

	/**
	 * subjectName is wrapped in single quotes, so an empty name shows as '' and a null one as
	 * 'null'.
	 */
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20519, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		} else {
			return "SubjectItemEntity{subjectId=" + this.subjectId + ", subjectName=\'" + this.subjectName + '\'' + ", lowestLevelNodeCount=" + this.lowestLevelNodeCount + ", questionCount=" + this.questionCount + ", doneQuestionCount=" + this.doneQuestionCount + '}';
		}
	}

	public SubjectItemEntity() {
	}
}
