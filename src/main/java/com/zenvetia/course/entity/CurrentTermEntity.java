/*
 * Parses a JSON array of current-term course packages into CurrentTermEntity objects.
 * getCurrentTermSubjectAndExerceise walks the array and hands each element to the private
 * getCurrentTermSubjectEntityAndExercise. That helper copies the package name and ids, then passes
 * the nested currentSubjectList array to CurrentTermItemEntity.getCurrentTermSubject. Both parsing
 * methods and toString first let PatchProxy return a patched result.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CurrentTermEntity {
    public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 课程包名字
	 */
	private String packageName;
	/**
	 * 课程包Id
	 */
	private int packageId;
	/**
	 * 订单明细id
	 */
	private int ordDetailId;
	/**
	 * 本期课程信息
	 */
	private List<CurrentTermItemEntity> subjectListEntity;
	public String getPackageName() {
		return packageName;
	}
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	
	public int getPackageId() {
		return packageId;
	}
	public void setPackageId(int packageId) {
		this.packageId = packageId;
	}
	public int getOrdDetailId() {
		return ordDetailId;
	}
	public void setOrdDetailId(int ordDetailId) {
		this.ordDetailId = ordDetailId;
	}
	public List<CurrentTermItemEntity> getSubjectListEntity() {
		return subjectListEntity;
	}
	/**
	 * Stores the list reference as given; the parser passes whatever
	 * CurrentTermItemEntity.getCurrentTermSubject returned.
	 */
	public void setSubjectListEntity(List<CurrentTermItemEntity> subjectListEntity) {
		this.subjectListEntity = subjectListEntity;
	}

	/**
	 * 解析本期课程包列表
	 * @param localobject
	 * @return
	 */
	public static List<CurrentTermEntity> getCurrentTermSubjectAndExerceise(JSONArray localobject){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localobject}, null, changeQuickRedirect, true, 20287, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        } else {
            // A null array returns null rather than an empty list, so callers must check for null.
            if (localobject == null) {
                return null;
            }

            List<CurrentTermEntity> termEntities = new ArrayList<CurrentTermEntity>();
            // Produces one entry per array element. optJSONObject gives null for an element that
            // is not an object, and the helper then returns an empty entity. For example, an array
            // of 4 elements with one string in it still yields 4 entries.
            for (int i = 0; i < localobject.length(); i++) {
                termEntities.add(getCurrentTermSubjectEntityAndExercise(localobject.optJSONObject(i)));
            }
            return termEntities;
        }
	}
	
	private static CurrentTermEntity getCurrentTermSubjectEntityAndExercise(JSONObject localobject){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localobject}, null, changeQuickRedirect, true, 20288, new Class[]{JSONObject.class}, CurrentTermEntity.class);
        if (result.isSupported) {
            return (CurrentTermEntity) result.result;
        } else {
            CurrentTermEntity currentTermEntity = new CurrentTermEntity();
            // Null input gives an entity whose name and list stay null and whose ids stay 0.
            if (localobject == null) {
                return currentTermEntity;
            }

            currentTermEntity.setPackageName(localobject.optString("packageName"));
            // optInt gives 0 for a missing or non-numeric id.
            currentTermEntity.setPackageId(localobject.optInt("packageId"));
            currentTermEntity.setOrdDetailId(localobject.optInt("ordDetailId"));

            // optJSONArray passes null when currentSubjectList is absent or not an array.
            List<CurrentTermItemEntity> subjectLists = CurrentTermItemEntity.getCurrentTermSubject(localobject
                    .optJSONArray("currentSubjectList"));
            currentTermEntity.setSubjectListEntity(subjectLists);
            return currentTermEntity;
        }
	}

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20286, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // The subject list is printed through List.toString, which calls each item's own
            // toString.
            return "CurrentTermEntity{" +
                    "packageName='" + packageName + '\'' +
                    ", packageId=" + packageId +
                    ", ordDetailId=" + ordDetailId +
                    ", subjectListEntity=" + subjectListEntity +
                    '}';
        }
    }
}
