/*
 * Holds exam values parsed from one JSON object: a record id, finish and submit values, answer
 * time, total and paper score, the current and next knowledge node, and a list of answer-card
 * entries. parseJSONObject is the only builder here. It creates an empty entity, returns it as is
 * for null input, and otherwise copies each key with the org.json opt accessors, so absent keys
 * fall back to defaults instead of throwing. The answer list is left to
 * AnswerCardEntity.parseList. parseJSONObject and toString each let the Robust PatchProxy
 * substitute a patched result first.
 */
package com.zenvetia.course.entity;

import ac.AnswerCardEntity;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.json.JSONObject;

public class ExamDialogResultEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int fakeRecordId;
    private int hasFinish;
    private int submit;
    private int answerTime;
    private double totalScore;
    private double paperScore;
    private int currentKnowledgeNodeId;
    private int nextKnowledgeNodeId;
    /**
     * Holds whatever AnswerCardEntity.parseList returns for the studentAnswerInfo array; this
     * class stores it without checking it.
     */
    private List<AnswerCardEntity> studentAnswerInfo;
    private int nextKnowledgeNodeSubmit;
    private String nextKnowledgeNodeRecordName;
    private int nextKnowledgeNodeRecordId;

    /**
     * Its own body never returns null: null input still produces a fresh entity, so callers can
     * read getters at once.
     */
    @NonNull
    public static ExamDialogResultEntity parseJSONObject(JSONObject jsonObject) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 20298, new Class[]{JSONObject.class}, ExamDialogResultEntity.class);
        if (patchProxyResult.isSupported) {
            return (ExamDialogResultEntity) patchProxyResult.result;
        }
        ExamDialogResultEntity entity = new ExamDialogResultEntity();
        // The early return leaves every int at 0, both scores at 0.0, and
        // nextKnowledgeNodeRecordName and studentAnswerInfo null.
        if (jsonObject == null) return entity;
        entity.setFakeRecordId(jsonObject.optInt("fakeRecordId"));
        entity.setHasFinish(jsonObject.optInt("hasFinish"));
        entity.setSubmit(jsonObject.optInt("submit"));
        entity.setAnswerTime(jsonObject.optInt("answerTime"));
        // optDouble returns NaN, not 0, when the key is missing or not numeric, so a response
        // without totalScore stores NaN here; paperScore behaves the same way.
        entity.setTotalScore(jsonObject.optDouble("totalScore"));
        entity.setPaperScore(jsonObject.optDouble("paperScore"));
        // optInt truncates a fractional value, e.g. 12.9 stores 12, and gives 0 for an absent key.
        entity.setCurrentKnowledgeNodeId(jsonObject.optInt("currentKnowledgeNodeId"));
        entity.setNextKnowledgeNodeId(jsonObject.optInt("nextKnowledgeNodeId"));
        entity.setNextKnowledgeNodeSubmit(jsonObject.optInt("nextKnowledgeNodeSubmit"));
        // The explicit "" fallback makes a missing name an empty string, unlike the null left by
        // the early return for a null object.
        entity.setNextKnowledgeNodeRecordName(jsonObject.optString("nextKnowledgeNodeRecordName", ""));
        entity.setNextKnowledgeNodeRecordId(jsonObject.optInt("nextKnowledgeNodeRecordId"));
        // optJSONArray passes null when studentAnswerInfo is absent or holds a non-array value;
        // what that null becomes is decided by AnswerCardEntity.parseList.
        entity.setStudentAnswerInfo(AnswerCardEntity.parseList(jsonObject.optJSONArray("studentAnswerInfo")));
        return entity;
    }

    @Override
    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20297, new Class[]{}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        // studentAnswerInfo is rendered through the list's own toString, so the text grows with
        // each answer entry.
        return "ExamDialogResultEntity{" +
                "fakeRecordId=" + fakeRecordId +
                ", hasFinish=" + hasFinish +
                ", submit=" + submit +
                ", answerTime=" + answerTime +
                ", totalScore=" + totalScore +
                ", paperScore=" + paperScore +
                ", currentKnowledgeNodeId=" + currentKnowledgeNodeId +
                ", nextKnowledgeNodeId=" + nextKnowledgeNodeId +
                ", studentAnswerInfo=" + studentAnswerInfo +
                ", nextKnowledgeNodeSubmit=" + nextKnowledgeNodeSubmit +
                ", nextKnowledgeNodeRecordName='" + nextKnowledgeNodeRecordName + '\'' +
                ", nextKnowledgeNodeRecordId=" + nextKnowledgeNodeRecordId +
                '}';
    }

    public int getAnswerTime() {
        return answerTime;
    }

    public int getCurrentKnowledgeNodeId() {
        return currentKnowledgeNodeId;
    }

    public int getFakeRecordId() {
        return fakeRecordId;
    }

    public int getHasFinish() {
        return hasFinish;
    }

    public int getNextKnowledgeNodeId() {
        return nextKnowledgeNodeId;
    }

    public int getNextKnowledgeNodeRecordId() {
        return nextKnowledgeNodeRecordId;
    }

    public String getNextKnowledgeNodeRecordName() {
        return nextKnowledgeNodeRecordName;
    }

    public int getNextKnowledgeNodeSubmit() {
        return nextKnowledgeNodeSubmit;
    }

    public double getPaperScore() {
        return paperScore;
    }

    public List<AnswerCardEntity> getStudentAnswerInfo() {
        return studentAnswerInfo;
    }

    public int getSubmit() {
        return submit;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setAnswerTime(int answerTime) {
        this.answerTime = answerTime;
    }

    public void setCurrentKnowledgeNodeId(int currentKnowledgeNodeId) {
        this.currentKnowledgeNodeId = currentKnowledgeNodeId;
    }

    public void setFakeRecordId(int fakeRecordId) {
        this.fakeRecordId = fakeRecordId;
    }

    public void setHasFinish(int hasFinish) {
        this.hasFinish = hasFinish;
    }

    public void setNextKnowledgeNodeId(int nextKnowledgeNodeId) {
        this.nextKnowledgeNodeId = nextKnowledgeNodeId;
    }

    public void setNextKnowledgeNodeRecordId(int nextKnowledgeNodeRecordId) {
        this.nextKnowledgeNodeRecordId = nextKnowledgeNodeRecordId;
    }

    public void setNextKnowledgeNodeRecordName(String nextKnowledgeNodeRecordName) {
        this.nextKnowledgeNodeRecordName = nextKnowledgeNodeRecordName;
    }

    public void setNextKnowledgeNodeSubmit(int nextKnowledgeNodeSubmit) {
        this.nextKnowledgeNodeSubmit = nextKnowledgeNodeSubmit;
    }

    public void setPaperScore(double paperScore) {
        this.paperScore = paperScore;
    }

    public void setStudentAnswerInfo(List<AnswerCardEntity> studentAnswerInfo) {
        this.studentAnswerInfo = studentAnswerInfo;
    }

    public void setSubmit(int submit) {
        this.submit = submit;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }
}
