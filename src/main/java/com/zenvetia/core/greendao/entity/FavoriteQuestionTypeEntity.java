/*
 * Turns a JSON object holding typeNum and questionTypeList into a FavoriteQuestionTypeEntity. The
 * result holds a type count and a list of QuestionTypeListEntity, each pairing a question type
 * with a question count. parseFromJsonObject reads typeNum and hands the array to
 * parseFromJsonArray, which builds one entry per element through parseJsonObject. A missing or
 * mistyped key is printed and skipped, leaving that field at its default. Both classes are
 * Serializable.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteQuestionTypeEntity implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int typeNum;
    private List<QuestionTypeListEntity>  questionTypeList;

    /**
     * Returns a new mutable list and never null. A null or empty array gives an empty list.
     * Example: [{"questionNum":3,"questionType":"single"}] gives one entry with count 3 and type
     * "single".
     */
    public static List<QuestionTypeListEntity> parseFromJsonArray(JSONArray jsonArray) throws JSONException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonArray}, null, changeQuickRedirect, true, 13845, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        List<QuestionTypeListEntity> questionTypeListEntities = new ArrayList<>();
        if (jsonArray == null || jsonArray.length() < 1) {
            return questionTypeListEntities;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            // getJSONObject throws JSONException for a non-object element. That aborts the whole
            // array, and the exception reaches the caller.
            questionTypeListEntities.add(parseJsonObject(jsonArray.getJSONObject(i)));
        }
        return questionTypeListEntities;
    }

    public static FavoriteQuestionTypeEntity parseFromJsonObject(JSONObject jsonObject){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 13846, new Class[]{JSONObject.class}, FavoriteQuestionTypeEntity.class);
        if (result.isSupported) {
            return (FavoriteQuestionTypeEntity) result.result;
        }
        // A null object yields null, not an empty entity.
        if (jsonObject == null) {
            return null;
        }
        FavoriteQuestionTypeEntity questionTypeEntity = new FavoriteQuestionTypeEntity();
        try {
            // A missing or non-numeric typeNum leaves the value at 0.
            questionTypeEntity.setTypeNum(jsonObject.getInt("typeNum"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // If the key is missing or any element fails, the exception is caught before
            // setQuestionTypeList runs. The list then stays null rather than empty.
            questionTypeEntity.setQuestionTypeList(FavoriteQuestionTypeEntity.parseFromJsonArray(jsonObject.getJSONArray("questionTypeList")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return questionTypeEntity;
    }

    private static QuestionTypeListEntity parseJsonObject(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 13844, new Class[]{JSONObject.class}, QuestionTypeListEntity.class);
        if (result.isSupported) {
            return (QuestionTypeListEntity) result.result;
        }
        if (jsonObject == null) {
            return null;
        }
        // Each key is read in its own try block, so a bad questionNum still lets questionType be
        // read.
        QuestionTypeListEntity questionTypeListEntity = new QuestionTypeListEntity();
        try {
            questionTypeListEntity.setQuestionNum(jsonObject.getInt("questionNum"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            questionTypeListEntity.setQuestionType(jsonObject.getString("questionType"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Fields whose key was missing keep their defaults: questionNum stays 0 and questionType
        // stays null.
        return questionTypeListEntity;
    }

    /**
     * May return null when the list key was missing or failed to parse, or when the list was never
     * set.
     */
    public List<QuestionTypeListEntity> getQuestionTypeList() {
        return questionTypeList;
    }

    public int getTypeNum() {
        return typeNum;
    }

    public void setQuestionTypeList(List<QuestionTypeListEntity> questionTypeList) {
        this.questionTypeList = questionTypeList;
    }

    public void setTypeNum(int typeNum) {
        this.typeNum = typeNum;
    }

    /**
     * One question type with its question count. It implements Serializable.
     */
    public static class QuestionTypeListEntity implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private int questionNum;
        private String questionType;

        public int getQuestionNum() {
            return questionNum;
        }

        public String getQuestionType() {
            return questionType;
        }

        public void setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
        }

        public void setQuestionType(String questionType) {
            this.questionType = questionType;
        }
    }
}
