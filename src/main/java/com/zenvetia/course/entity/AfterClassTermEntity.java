/*
 * Turns a JSON array of term records into observable AfterClassTermEntity objects for data-binding
 * views, each holding its package fields and a list of CurrentSubjectEntity children. parseTerm
 * reads each term's own fields first, then hands that term's ordDetailId and termNum down through
 * parseCurrent to parseObject, so every subject carries its parent's two ids. Every setter assigns
 * its field and then calls notifyPropertyChanged with the matching BindingVariables id, so views
 * bound to the @Bindable getters refresh on each change. Each static parser, setter and toString
 * first asks PatchProxy whether a loaded patch handles the call. If it does, that result is
 * returned instead of running the body.
 */
package com.zenvetia.course.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.resources.BindingVariables;

public class AfterClassTermEntity extends BaseObservable {
	/**
	 * Static hook passed to every PatchProxy.proxy call in this class; nothing in this class
	 * assigns it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	private String packageName;
	private int packageId;
	private int ordDetailId;
	private int termNum;
	private List<CurrentSubjectEntity> currentSubjectList;
	/**
	 * Changed only through setEmptyList. The parsers leave it false, and toString does not print
	 * it.
	 */
	private boolean emptyList;

	/**
	 * Returns a new list, which is empty for a null or zero-length array. Null elements are
	 * skipped rather than turned into blank entities, so an array of three objects whose second
	 * entry is null yields two entities.
	 */
	public static List<AfterClassTermEntity> parseTerm(JSONArray jsonArray) {
		// With a null target and the static flag set, a patch that handles this call has its list
		// returned as is, and the parsing below is skipped.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 20238, new Class[]{JSONArray.class}, List.class);
		if (result.isSupported) {
			return (List) result.result;
		}
		List<AfterClassTermEntity> list = new ArrayList<>();
		if (jsonArray == null || jsonArray.length() == 0) return list;
		for (int i = 0; i < jsonArray.length(); i++) {
			JSONObject json = jsonArray.optJSONObject(i);
			if (json == null) continue;
			AfterClassTermEntity entity = new AfterClassTermEntity();
			// optString and optInt fall back to defaults when a key is missing, so an absent int
			// field becomes 0 instead of throwing.
			entity.setPackageName(json.optString("packageName"));
			entity.setPackageId(json.optInt("packageId"));
			entity.setOrdDetailId(json.optInt("ordDetailId"));
			entity.setTermNum(json.optInt("termNum"));
			// Must run after setOrdDetailId and setTermNum, because the getters read those values
			// to stamp onto every subject. Moving this line above them would give each subject 0
			// for both ids.
			entity.setCurrentSubjectList(parseCurrent(entity.getOrdDetailId(), entity.getTermNum(), json.optJSONArray("currentSubjectList")));
			list.add(entity);
		}

		return list;
	}

	/**
	 * Unlike parseTerm, this does not skip null elements. parseObject turns each one into a blank
	 * subject, so a non-empty input array always yields a list of the same length.
	 */
	public static List<CurrentSubjectEntity> parseCurrent(int ordDetailId, int termNum, JSONArray jsonArray) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(ordDetailId), new Integer(termNum), jsonArray}, null, changeQuickRedirect, true, 20239, new Class[]{Integer.TYPE, Integer.TYPE, JSONArray.class}, List.class);
		if (result.isSupported) {
			return (List) result.result;
		}
		List<CurrentSubjectEntity> list = new ArrayList<>();
		if (jsonArray == null || jsonArray.length() == 0) return list;
		for (int i = 0; i < jsonArray.length(); i++) {
			list.add(parseObject(ordDetailId, termNum, jsonArray.optJSONObject(i)));
		}
		return list;
	}

	/**
	 * Builds one subject and copies the parent term's ordDetailId and termNum onto it. A null json
	 * returns before those are set, so that subject has 0 for both ids and null for subjectName.
	 */
	public static CurrentSubjectEntity parseObject(int ordDetailId, int termNum, JSONObject json) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(ordDetailId), new Integer(termNum), json}, null, changeQuickRedirect, true, 20240, new Class[]{Integer.TYPE, Integer.TYPE, JSONObject.class}, CurrentSubjectEntity.class);
		if (result.isSupported) {
			return (CurrentSubjectEntity) result.result;
		}
		CurrentSubjectEntity entity = new CurrentSubjectEntity();
		if (json == null) return entity;
		entity.setSubjectName(json.optString("subjectName"));
		entity.setSubjectId(json.optInt("subjectId"));
		// Kept as the raw int from the JSON rather than being converted to a boolean.
		entity.setHasStart(json.optInt("hasStart"));
		entity.setOrdDetailId(ordDetailId);
		entity.setTermNum(termNum);
		return entity;
	}

	@Bindable
	public String getPackageName() {
		return packageName;
	}

	@Bindable
	public int getPackageId() {
		return packageId;
	}

	@Bindable
	public int getOrdDetailId() {
		return ordDetailId;
	}

	@Bindable
	public int getTermNum() {
		return termNum;
	}

	@Bindable
	public List<CurrentSubjectEntity> getCurrentSubjectList() {
		return currentSubjectList;
	}

	@Bindable
	public boolean isEmptyList() {
		return emptyList;
	}

	public void setPackageName(String packageName) {
		if (PatchProxy.proxy(new Object[]{packageName}, this, changeQuickRedirect, false, 20231, new Class[]{String.class}, Void.TYPE).isSupported) {
			return;
		}
		this.packageName = packageName;
		// The BindingVariables id names the same property as the @Bindable getter, so observers of
		// packageName are told of the change.
		notifyPropertyChanged(BindingVariables.packageName);
	}

	public void setPackageId(int packageId) {
		if (PatchProxy.proxy(new Object[]{new Integer(packageId)}, this, changeQuickRedirect, false, 20232, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		this.packageId = packageId;
		notifyPropertyChanged(BindingVariables.packageId);
	}

	public void setOrdDetailId(int ordDetailId) {
		if (PatchProxy.proxy(new Object[]{new Integer(ordDetailId)}, this, changeQuickRedirect, false, 20233, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		this.ordDetailId = ordDetailId;
		notifyPropertyChanged(BindingVariables.ordDetailId);
	}

	public void setTermNum(int termNum) {
		if (PatchProxy.proxy(new Object[]{new Integer(termNum)}, this, changeQuickRedirect, false, 20234, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		this.termNum = termNum;
		notifyPropertyChanged(BindingVariables.termNum);
	}

	public void setCurrentSubjectList(List<CurrentSubjectEntity> currentSubjectList) {
		if (PatchProxy.proxy(new Object[]{currentSubjectList}, this, changeQuickRedirect, false, 20235, new Class[]{List.class}, Void.TYPE).isSupported) {
			return;
		}
		this.currentSubjectList = currentSubjectList;
		notifyPropertyChanged(BindingVariables.currentSubjectList);
	}

	public void setEmptyList(boolean emptyList) {
		if (PatchProxy.proxy(new Object[]{new Byte(emptyList ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20236, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		this.emptyList = emptyList;
		notifyPropertyChanged(BindingVariables.emptyList);
	}

	@Override
	public String toString() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20237, new Class[0], String.class);
		if (result.isSupported) {
			return (String) result.result;
		}
		// Nested subjects are printed through their own toString.
		return "AfterClassTermEntity{" +
				"packageName='" + packageName + '\'' +
				", packageId=" + packageId +
				", ordDetailId=" + ordDetailId +
				", termNum=" + termNum +
				", currentSubjectList=" + currentSubjectList +
				'}';
	}

	/**
	 * Observable subject row inside a term. Its ordDetailId and termNum are copies of its term's
	 * values, set by parseObject.
	 */
	public static class CurrentSubjectEntity extends BaseObservable {
		public static ChangeQuickRedirect changeQuickRedirect;
		private String subjectName;
		private int subjectId;
		private int hasStart;
		/**
		 * Not read from JSON by parseObject, so it stays false until setFirstPosition is called.
		 */
		private boolean firstPosition;
		private int ordDetailId;
		private int termNum;

		@Bindable
		public String getSubjectName() {
			return subjectName;
		}

		public void setSubjectName(String subjectName) {
			if (PatchProxy.proxy(new Object[]{subjectName}, this, changeQuickRedirect, false, 20241, new Class[]{String.class}, Void.TYPE).isSupported) {
				return;
			}
			this.subjectName = subjectName;
			notifyPropertyChanged(BindingVariables.subjectName);
		}

		@Bindable
		public int getSubjectId() {
			return subjectId;
		}

		public void setSubjectId(int subjectId) {
			if (PatchProxy.proxy(new Object[]{new Integer(subjectId)}, this, changeQuickRedirect, false, 20242, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			this.subjectId = subjectId;
			notifyPropertyChanged(BindingVariables.subjectId);
		}

		@Bindable
		public int getHasStart() {
			return hasStart;
		}

		public void setHasStart(int hasStart) {
			if (PatchProxy.proxy(new Object[]{new Integer(hasStart)}, this, changeQuickRedirect, false, 20243, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			this.hasStart = hasStart;
			notifyPropertyChanged(BindingVariables.hasStart);
		}

		@Bindable
		public boolean isFirstPosition() {
			return firstPosition;
		}

		public void setFirstPosition(boolean firstPosition) {
			if (PatchProxy.proxy(new Object[]{new Byte(firstPosition ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 20244, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			this.firstPosition = firstPosition;
			notifyPropertyChanged(BindingVariables.firstPosition);
		}

		@Bindable
		public int getOrdDetailId() {
			return ordDetailId;
		}

		public void setOrdDetailId(int ordDetailId) {
			if (PatchProxy.proxy(new Object[]{new Integer(ordDetailId)}, this, changeQuickRedirect, false, 20245, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			this.ordDetailId = ordDetailId;
			// Raises the same BindingVariables.ordDetailId id as the outer class, since both
			// expose a bindable property of that name.
			notifyPropertyChanged(BindingVariables.ordDetailId);
		}

		@Bindable
		public int getTermNum() {
			return termNum;
		}

		public void setTermNum(int termNum) {
			if (PatchProxy.proxy(new Object[]{new Integer(termNum)}, this, changeQuickRedirect, false, 20246, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
				return;
			}
			this.termNum = termNum;
			notifyPropertyChanged(BindingVariables.termNum);
		}

		@Override
		public String toString() {
			PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20247, new Class[0], String.class);
			if (result.isSupported) {
				return (String) result.result;
			}
			// Unlike the outer class's toString, this one includes the firstPosition flag.
			return "CurrentSubjectEntity{" +
					"subjectName='" + subjectName + '\'' +
					", subjectId=" + subjectId +
					", hasStart=" + hasStart +
					", firstPosition=" + firstPosition +
					", ordDetailId=" + ordDetailId +
					", termNum=" + termNum +
					'}';
		}
	}

}
