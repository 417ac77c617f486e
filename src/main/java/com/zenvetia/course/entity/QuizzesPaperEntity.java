/*
 * Holds one quiz paper record made of four strings, builds it from JSON, and passes it between
 * Android components as a Parcelable. pareQuizzesForJSONArray walks an array and hands each
 * element to pareQuizzesForJSONObject, which reads the four keys and replaces a record ID that
 * fails the numeric check with "0". writeToParcel and the Parcel constructor must handle the
 * fields in the same order: paperId, paperName, quizzesPaperStatusCode, recordId. Each method with
 * a PatchProxy check returns the proxy's result when isSupported is set, and runs its own body
 * only otherwise.
 */
package com.zenvetia.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuizzesPaperEntity implements Parcelable {
	/**
	 * This is passed to every PatchProxy.proxy call in this class, and the class never assigns it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * paperId : 试卷ID
	 * paperName : 试卷名称
	 * quizzesPaperStatusCode : 试卷状态
	 * recordId : 练习记录ID
	 */
	private String paperId;

	private String paperName;

	private String quizzesPaperStatusCode;

	private String recordId;

	/**
	 * Android rebuilds instances from a Parcel through this field. createFromParcel uses the
	 * Parcel constructor unless the proxy supplies the object.
	 */
	public static final Creator<QuizzesPaperEntity> CREATOR = new Creator<QuizzesPaperEntity>() {
		public static ChangeQuickRedirect changeQuickRedirect;

		public QuizzesPaperEntity createFromParcel(Parcel parcel) {
			PatchProxyResult result = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 20464, new Class[]{Parcel.class}, QuizzesPaperEntity.class);
			if (result.isSupported) {
				return (QuizzesPaperEntity) result.result;
			} else {
				return new QuizzesPaperEntity(parcel);
			}
		}

		public QuizzesPaperEntity[] newArray(int size) {
			return new QuizzesPaperEntity[size];
		}
	};

	public QuizzesPaperEntity() {
	}

	/**
	 * Returns null for a null array; otherwise the list has exactly one entry per index. An
	 * element that is not a JSONObject makes optJSONObject return null, so the entry added is
	 * null; for example, [{...}, 5] gives a two-item list whose second item is null.
	 */
	public static List<QuizzesPaperEntity> pareQuizzesForJSONArray(JSONArray array) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{array}, null, changeQuickRedirect, true, 20461, new Class[]{JSONArray.class}, List.class);
		if (result.isSupported) {
			return (List) result.result;
		} else if (array == null) {
			return null;
		} else {
			List<QuizzesPaperEntity> quizzesPaperList = new ArrayList<QuizzesPaperEntity>();
			for(int i = 0; i < array.length(); i++) {
				JSONObject obj = array.optJSONObject(i);
				QuizzesPaperEntity quizzes = pareQuizzesForJSONObject(obj);
				quizzesPaperList.add(quizzes);
			}
			return quizzesPaperList;
		}
	}

	/**
	 * A missing key comes back from optString as an empty string rather than null. recordId is
	 * then passed to StringUtils.isNumeric, and any value that check rejects is replaced with "0".
	 * Callers therefore see either a value that passed the check or "0".
	 */
	public static QuizzesPaperEntity pareQuizzesForJSONObject(JSONObject obj) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, null, changeQuickRedirect, true, 20462, new Class[]{JSONObject.class}, QuizzesPaperEntity.class);
		if (result.isSupported) {
			return (QuizzesPaperEntity) result.result;
		} else if (obj == null) {
			return null;
		} else {
			QuizzesPaperEntity paperEntity = new QuizzesPaperEntity();
			paperEntity.setPaperId(obj.optString("paperId"));
			paperEntity.setPaperName(obj.optString("paperName"));
			paperEntity.setQuizzesPaperStatusCode(obj.optString("quizzesPaperStatusCode"));
			paperEntity.setRecordId(obj.optString("recordId"));
			if (!StringUtils.isNumeric(paperEntity.getRecordId())) {
				paperEntity.setRecordId("0");
			}

			return paperEntity;
		}
	}

	public String getPaperId() {
		return this.paperId;
	}

	public String getPaperName() {
		return this.paperName;
	}

	public String getQuizzesPaperStatusCode() {
		return this.quizzesPaperStatusCode;
	}

	public String getRecordId() {
		return this.recordId;
	}

	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}

	public void setPaperName(String paperName) {
		this.paperName = paperName;
	}

	public void setQuizzesPaperStatusCode(String quizzesPaperStatusCode) {
		this.quizzesPaperStatusCode = quizzesPaperStatusCode;
	}

	public void setRecordId(String recordId) {
		this.recordId = recordId;
	}

	/**
	 * No file descriptors are written to the Parcel, so no content flags are reported.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * The order of these writes is the wire layout the Parcel constructor reads back. A new field
	 * must go at the same position in both methods.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		if (PatchProxy.proxy(new Object[]{parcel, new Integer(flags)}, this, changeQuickRedirect, false, 20463, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
			return;
		}
		parcel.writeString(this.paperId);
		parcel.writeString(this.paperName);
		parcel.writeString(this.quizzesPaperStatusCode);
		parcel.writeString(this.recordId);
	}

	/**
	 * Reads the four strings in the order writeToParcel wrote them. Unlike most methods here, it
	 * has no PatchProxy check.
	 */
	public QuizzesPaperEntity(Parcel in) {
		this.paperId = in.readString();
		this.paperName = in.readString();
		this.quizzesPaperStatusCode = in.readString();
		this.recordId = in.readString();
	}
}
