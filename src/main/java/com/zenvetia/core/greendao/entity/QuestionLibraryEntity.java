/*
 * Describes one question library by id and name and turns org.json data into such objects.
 * parseFromJsonArray walks an array and hands each element to parseFromJsonObject, which reads the
 * two fields independently. isChecked is never read from JSON and starts false.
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

public class QuestionLibraryEntity implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;
    private int questionLibId;
    private String questionLibName;

    private boolean isChecked;//是否选择过这个题库

    /**
     * Returns an empty list, never null, for a null or empty array. A non-object element makes
     * getJSONObject throw, and the whole call fails with no partial list. Example:
     * [{"questionLibId":3,"questionLibName":"A"},{"questionLibName":"B"}] gives the entities (3,
     * A) and (0, B).
     */
    public static List<QuestionLibraryEntity> parseFromJsonArray(JSONArray jsonObject) throws JSONException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 14078, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }

        List<QuestionLibraryEntity> list = new ArrayList<>();
        if (jsonObject == null || jsonObject.length() < 1) {
            return list;
        }

        for (int i = 0, len = jsonObject.length(); i < len; i ++) {
            list.add(parseFromJsonObject(jsonObject.getJSONObject(i)));
        }
        return list;
    }

    public static QuestionLibraryEntity parseFromJsonObject(JSONObject jsonObject) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 14079, new Class[]{JSONObject.class}, QuestionLibraryEntity.class);
        if (result.isSupported) {
            return (QuestionLibraryEntity) result.result;
        }

        // A null object returns null rather than an empty entity.
        if (jsonObject == null) return null;

        QuestionLibraryEntity entity = new QuestionLibraryEntity();
        // Each field has its own try. A missing or non-numeric questionLibId only prints a stack
        // trace and leaves 0, while the name is still read. A missing name leaves null.
        try {
            entity.setQuestionLibId(jsonObject.getInt("questionLibId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            entity.setQuestionLibName(jsonObject.getString("questionLibName"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entity;
    }

    public int getQuestionLibId() {
        return questionLibId;
    }

    public String getQuestionLibName() {
        return questionLibName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setQuestionLibId(int questionLibId) {
        this.questionLibId = questionLibId;
    }

    public void setQuestionLibName(String questionLibName) {
        this.questionLibName = questionLibName;
    }
}
