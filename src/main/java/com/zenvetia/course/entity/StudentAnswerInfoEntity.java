/*
 * Holds one question type's name and its per-question answer units, built from org.json data and
 * carried between Android components as a Parcelable. The static parsers nest: the list parser
 * turns each array element into an entity, and the entity parser turns each element of
 * "questionTypeAnswerInfo" into an ExamStudentAnswerInfoEntity. The three parsers,
 * createFromParcel and writeToParcel first ask PatchProxy whether it supports the call and, if so,
 * return its result instead of running the local body. writeToParcel and the Parcel constructor
 * must read and write fields in the same order.
 */
package com.zenvetia.course.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StudentAnswerInfoEntity implements Parcelable {
    /**
     * Static redirect handed to the PatchProxy.proxy calls of the outer class; the CREATOR
     * declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**题型名称*/
    public String questionName;
    /**题目信息单元列表*/
    public List<ExamStudentAnswerInfoEntity> answerInfoEntityList;

    public StudentAnswerInfoEntity() {
    }

    public StudentAnswerInfoEntity(Parcel in) {
        // Reads the list before the name, matching the write order in writeToParcel; swapping
        // either side would misread the parcel.
        answerInfoEntityList = in.createTypedArrayList(ExamStudentAnswerInfoEntity.CREATOR);
        questionName = in.readString();
    }

    public static final Creator<StudentAnswerInfoEntity> CREATOR = new Creator<StudentAnswerInfoEntity>() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public StudentAnswerInfoEntity createFromParcel(Parcel in) {

            // When PatchProxy reports the call as supported, its result is returned and no Parcel
            // is read here.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 20518, new Class[]{Parcel.class}, StudentAnswerInfoEntity.class);
            if (proxyResult.isSupported) {
                return (StudentAnswerInfoEntity) proxyResult.result;
            }

            return new StudentAnswerInfoEntity(in);
        }

        @Override
        public StudentAnswerInfoEntity[] newArray(int size) {
            return new StudentAnswerInfoEntity[size];
        }
    };

    /**
     * Returns null for a null array and an empty list for an empty one. An element that is not a
     * JSON object makes optJSONObject return null, and the entity parser turns that into a null
     * entry, so [{...}, 5] yields [entity, null].
     */
    public static List<StudentAnswerInfoEntity> getStudentAnserInfoList(JSONArray jsonArray) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect,
                true, 20515, new Class[]{JSONArray.class}, List.class);
        if (proxyResult.isSupported) {
            return (List) proxyResult.result;
        }
        if (jsonArray == null){
            return null;
        }
        List<StudentAnswerInfoEntity> studentAnswerInfoEntityList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            studentAnswerInfoEntityList.add(getStudentAnswerInfoEntity(jsonArray.optJSONObject(i)));
        }
        return studentAnswerInfoEntityList;
    }

    /**
     * A missing "questionTypeName" becomes an empty string through optString. A missing or
     * non-array "questionTypeAnswerInfo" still leaves an empty list set on the entity, never null.
     */
    public static StudentAnswerInfoEntity getStudentAnswerInfoEntity(JSONObject jsonObject) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect,
                true, 20516, new Class[]{JSONObject.class}, StudentAnswerInfoEntity.class);
        if (proxyResult.isSupported) {
            return (StudentAnswerInfoEntity) proxyResult.result;
        }
        if (jsonObject == null){
            return null;
        }
        StudentAnswerInfoEntity entity = new StudentAnswerInfoEntity();
        entity.setQuestionName(jsonObject.optString("questionTypeName"));
        JSONArray jsonArray = jsonObject.optJSONArray("questionTypeAnswerInfo");
        List<ExamStudentAnswerInfoEntity> examStudentAnswerInfoEntityList = new ArrayList<>();
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                // Non-object elements become null units, so the list may hold null entries.
                examStudentAnswerInfoEntityList.add(getExamStudentAnswerInfoEntity(jsonArray.optJSONObject(i)));
            }
        }
        entity.setAnswerInfoEntityList(examStudentAnswerInfoEntityList);
        return entity;
    }

    public static ExamStudentAnswerInfoEntity getExamStudentAnswerInfoEntity(JSONObject jsonObject) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect,
                true, 20517, new Class[]{JSONObject.class}, ExamStudentAnswerInfoEntity.class);
        if (proxyResult.isSupported) {
            return (ExamStudentAnswerInfoEntity) proxyResult.result;
        }
        if (jsonObject == null){
            return null;
        }
        ExamStudentAnswerInfoEntity intityUnit = new ExamStudentAnswerInfoEntity();
        // Each optInt falls back to 0 when the key is absent or not numeric, so a missing field
        // reads as 0.
        intityUnit.setAnswered(jsonObject.optInt("answered"));
        intityUnit.setQuestionId(jsonObject.optInt("questionId"));
        intityUnit.setSequence(jsonObject.optInt("sequence"));
        intityUnit.setCorrect(jsonObject.optInt("correct"));
        return intityUnit;
    }

    public List<ExamStudentAnswerInfoEntity> getAnswerInfoEntityList() {
        return answerInfoEntityList;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setAnswerInfoEntityList(List<ExamStudentAnswerInfoEntity> answerInfoEntityList) {
        this.answerInfoEntityList = answerInfoEntityList;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 20514, new Class[]{Parcel.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        // The list goes first and the name second; the Parcel constructor expects exactly this
        // order.
        dest.writeTypedList(answerInfoEntityList);
        dest.writeString(questionName);
    }
}
