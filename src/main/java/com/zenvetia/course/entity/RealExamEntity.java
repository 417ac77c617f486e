/*
 * Turns a JSON array of exam-paper records into a list of RealExamEntity objects and keeps each
 * record's fields for later reading. parseJSONArray walks the array by index and hands each
 * element to parseJSONObject, which copies six keys out with org.json opt accessors, so a missing
 * key falls back to a default instead of throwing. doneCount is never read from JSON and stays 0
 * unless set later. Both static parsers, like toString, first give PatchProxy the chance to supply
 * the result.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RealExamEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int doneCount;
    private int hasSubmit;
    private String paperCode;
    private String paperName;
    private int questionAmount;
    private int recordId;
    private double score;

    /**
     * On the local path it returns a new ArrayList, empty for a null or zero-length array; an
     * element that is not an object still adds a blank entity, so the list size matches
     * array.length().
     */
    public static List<RealExamEntity> parseJSONArray(JSONArray array) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{array}, (Object) null, changeQuickRedirect, true, 20466, new Class[]{JSONArray.class}, List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        ArrayList list = new ArrayList();
        int i = 0;
        if (array != null && array.length() != 0) {
            while (i < array.length()) {
                list.add(parseJSONObject(array.optJSONObject(i)));
                i++;
            }
        }
        return list;
    }

    /**
     * optString gives an empty string for a missing key, recordId falls back to -1 so an absent id
     * differs from a real 0, and questionAmount and hasSubmit fall back to 0; optDouble yields NaN
     * for a missing score, so comparisons on score need Double.isNaN.
     */
    private static RealExamEntity parseJSONObject(JSONObject object) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{object}, (Object) null, changeQuickRedirect, true, 20467, new Class[]{JSONObject.class}, RealExamEntity.class);
        if (result.isSupported) {
            return (RealExamEntity) result.result;
        }
        RealExamEntity entity = new RealExamEntity();
        // A null element, which optJSONObject returns for a non-object slot, still gives an
        // entity, but with Java defaults: recordId 0 rather than -1, score 0.0 rather than NaN,
        // and null strings rather than empty ones.
        if (object == null) {
            return entity;
        }
        entity.setPaperCode(object.optString("paperCode"));
        entity.setRecordId(object.optInt("recordId", -1));
        entity.setPaperName(object.optString("paperName"));
        entity.setQuestionAmount(object.optInt("questionAmount"));
        entity.setScore(object.optDouble("score"));
        entity.setHasSubmit(object.optInt("hasSubmit"));
        return entity;
    }

    public int getDoneCount() {
        return this.doneCount;
    }

    public int getHasSubmit() {
        return this.hasSubmit;
    }

    public String getPaperCode() {
        return this.paperCode;
    }

    public String getPaperName() {
        return this.paperName;
    }

    public int getQuestionAmount() {
        return this.questionAmount;
    }

    public int getRecordId() {
        return this.recordId;
    }

    public double getScore() {
        return this.score;
    }

    public void setDoneCount(int doneCount) {
        this.doneCount = doneCount;
    }

    public void setHasSubmit(int hasSubmit) {
        this.hasSubmit = hasSubmit;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setQuestionAmount(int questionAmount) {
        this.questionAmount = questionAmount;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20465, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Null paperCode or paperName prints as the text null, and a NaN score prints as NaN.
        return "RealExamEntity{paperCode='" + this.paperCode + '\'' + ", recordId=" + this.recordId + ", paperName='" + this.paperName + '\'' + ", doneCount=" + this.doneCount + ", questionAmount=" + this.questionAmount + ", score=" + this.score + ", hasSubmit=" + this.hasSubmit + '}';
    }
}
