/*
 * Builds one exam result record from a JSON object. It holds status text, total and paper score,
 * answer time, rank, totalStudentNum, difficulty, score rate, start time, a hint and per-question
 * answer details. parseJSONObject fills each field through the org.json opt accessors, so missing
 * keys give "", 0 or NaN rather than throwing. It passes the studentAnswerInfo array to
 * StudentAnswerInfoEntity.getStudentAnserInfoList, and the result is stored in
 * answerInfoEntityList. parseJSONObject and toString each return a patched result instead when the
 * Robust PatchProxy reports one.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

import org.json.JSONObject;

public class ExamResultEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String studentExamStatus;
    private double totalScore;
    private double paperScore;
    private int answerPaperTime;
    private int rank;
    private int totalStudentNum;
    private int paperDifficulty;
    /**
     * scoreRate and startTime keep the raw strings from the response; no conversion to numbers or
     * dates happens in this class.
     */
    private String scoreRate;
    private String startTime;
    private String hint;
    /**
     * Filled from the JSON key studentAnswerInfo, not from a key with this field's name.
     */
    private List<StudentAnswerInfoEntity> answerInfoEntityList;

    public static ExamResultEntity parseJSONObject(JSONObject jsonObject) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 20336, new Class[]{JSONObject.class}, ExamResultEntity.class);
        if (patchProxyResult.isSupported) {
            return (ExamResultEntity) patchProxyResult.result;
        }
        ExamResultEntity result = new ExamResultEntity();
        // A null object gives a result with null strings, zero ints, 0.0 scores and a null answer
        // list.
        if (jsonObject==null)return result;
        // optString yields "" for an absent key, so parsing a non-null object leaves every string
        // field non-null.
        result.setStudentExamStatus(jsonObject.optString("studentExamStatus"));
        // optDouble returns NaN for a missing or non-numeric value; e.g. {"paperScore":100} with
        // no totalScore stores NaN in totalScore and 100.0 in paperScore.
        result.setTotalScore(jsonObject.optDouble("totalScore"));
        result.setPaperScore(jsonObject.optDouble("paperScore"));
        result.setAnswerPaperTime(jsonObject.optInt("answerPaperTime"));
        // optInt truncates a fractional value, e.g. 3.7 stores 3, and gives 0 for an absent key;
        // rank and totalStudentNum are stored independently of each other.
        result.setRank(jsonObject.optInt("rank"));
        result.setTotalStudentNum(jsonObject.optInt("totalStudentNum"));
        result.setPaperDifficulty(jsonObject.optInt("paperDifficulty"));
        result.setScoreRate(jsonObject.optString("scoreRate"));
        result.setStartTime(jsonObject.optString("startTime"));
        result.setHint(jsonObject.optString("hint"));
        // optJSONArray gives null when studentAnswerInfo is absent or not an array; the helper
        // decides what list, if any, that becomes.
        result.setAnswerInfoEntityList(StudentAnswerInfoEntity.getStudentAnserInfoList(jsonObject.optJSONArray("studentAnswerInfo")));
        return result;
    }

    @Override
    public String toString() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20335, new Class[]{}, String.class);
        if (patchProxyResult.isSupported) {
            return (String) patchProxyResult.result;
        }
        return "ExamResultEntity{" +
                "studentExamStatus='" + studentExamStatus + '\'' +
                ", totalScore=" + totalScore +
                ", paperScore=" + paperScore +
                ", answerPaperTime=" + answerPaperTime +
                ", rank=" + rank +
                ", totalStudentNum=" + totalStudentNum +
                ", paperDifficulty=" + paperDifficulty +
                ", scoreRate='" + scoreRate + '\'' +
                ", startTime='" + startTime + '\'' +
                ", hint='" + hint + '\'' +
                ", answerInfoEntityList=" + answerInfoEntityList +
                '}';
    }

    public List<StudentAnswerInfoEntity> getAnswerInfoEntityList() {
        return answerInfoEntityList;
    }

    public int getAnswerPaperTime() {
        return answerPaperTime;
    }

    public String getHint() {
        return hint;
    }

    public int getPaperDifficulty() {
        return paperDifficulty;
    }

    public double getPaperScore() {
        return paperScore;
    }

    public int getRank() {
        return rank;
    }

    public String getScoreRate() {
        return scoreRate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStudentExamStatus() {
        return studentExamStatus;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public int getTotalStudentNum() {
        return totalStudentNum;
    }

    public void setAnswerInfoEntityList(List<StudentAnswerInfoEntity> answerInfoEntityList) {
        this.answerInfoEntityList = answerInfoEntityList;
    }

    public void setAnswerPaperTime(int answerPaperTime) {
        this.answerPaperTime = answerPaperTime;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setPaperDifficulty(int paperDifficulty) {
        this.paperDifficulty = paperDifficulty;
    }

    public void setPaperScore(double paperScore) {
        this.paperScore = paperScore;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setScoreRate(String scoreRate) {
        this.scoreRate = scoreRate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStudentExamStatus(String studentExamStatus) {
        this.studentExamStatus = studentExamStatus;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    public void setTotalStudentNum(int totalStudentNum) {
        this.totalStudentNum = totalStudentNum;
    }

}
