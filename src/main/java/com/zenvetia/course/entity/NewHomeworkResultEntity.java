/*
 * Holds the result of one homework attempt and builds it from a JSON object. parseJSONObject is
 * the entry point. It creates an entity, returns it unfilled when the input is null, and otherwise
 * copies each field with the opt getters. It then derives scoreRate from totalScore and
 * paperScore, and hands the answer array to AnswerCardEntity.parseList. The other members are
 * plain accessors, except that setTotalScore and toString also check PatchProxy first.
 */
package com.zenvetia.course.entity;

import ac.AnswerCardEntity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.DensityUtils;

import java.util.List;

import org.json.JSONObject;

public class NewHomeworkResultEntity {
    /**
     * 作业名称
     */
    private String homeworkName;

    /**
     * 正确题目数
     */
    private int correctQuestionCount;

    /**
     * 全部题目数
     */
    private int totalQuestionCount;

    /**
     * 作业答题时间
     */
    private int anserTime;

    /**
     * 试卷编号
     */
    private String paperCode;

    /**
     * 作业总得分
     */
    private double totalScore;

    /**
     * 满分分数
     */
    private double paperScore;

    /**
     * 得分率
     */
    private String scoreRate;

    /**
     * 排名
     */
    private String ranking;

    /**
     * 试卷难度
     */
    private String paperDifficulty;

    /**
     * 做题情况
     */
    private List<AnswerCardEntity> studentAnswerInfo;

    /**
     * Shared patch hook checked by parseJSONObject, setTotalScore and toString before their own
     * bodies run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Never returns null: a null input yields an entity with null strings, zero counts and scores,
     * and no answer list.
     */
    public static NewHomeworkResultEntity parseJSONObject(JSONObject jsonObject) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{jsonObject}, null, changeQuickRedirect, true, 20426, new Class[]{JSONObject.class}, NewHomeworkResultEntity.class);
        if (proxyResult.isSupported) {
            return (NewHomeworkResultEntity) proxyResult.result;
        }
        NewHomeworkResultEntity newHomeworkResultEntity = new NewHomeworkResultEntity();
        if (jsonObject == null) {
            return newHomeworkResultEntity;
        }
        // JSON keys do not always match field names: "name" fills homeworkName and "answerTime"
        // fills anserTime. A missing string key gives "" and a missing int key gives 0.
        newHomeworkResultEntity.setHomeworkName(jsonObject.optString("name"));
        newHomeworkResultEntity.setCorrectQuestionCount(jsonObject.optInt("correctQuestionCount"));
        newHomeworkResultEntity.setTotalQuestionCount(jsonObject.optInt("totalQuestionCount"));
        newHomeworkResultEntity.setAnserTime(jsonObject.optInt("answerTime"));
        // optDouble gives NaN for a missing or non-numeric value, and NaN passes the != 0 test
        // below. NaN divided by NaN cast to int is 0, so the rate becomes the string form of 0.
        newHomeworkResultEntity.setTotalScore(jsonObject.optDouble("totalScore"));
        newHomeworkResultEntity.setPaperScore(jsonObject.optDouble("paperScore"));
        newHomeworkResultEntity.setRanking(jsonObject.optString("ranking"));
        newHomeworkResultEntity.setPaperDifficulty(jsonObject.optString("paperDifficulty"));
        newHomeworkResultEntity.setPaperCode(jsonObject.optString("paperCode"));
        // The rate is computed only when both scores are nonzero, which also keeps paperScore 0
        // from being used as a divisor. Otherwise scoreRate is set to "0".
        if (newHomeworkResultEntity.getPaperScore() != 0 && newHomeworkResultEntity.getTotalScore() != 0) {
            // The division runs in float and the cast truncates toward zero. For example, 45 of 60
            // gives 0.75 × 100 = 75, and 2 of 3 gives 66.66… which becomes 66. The int percentage,
            // without a "%" sign, is passed to DensityUtils.intToString.
            newHomeworkResultEntity.setScoreRate(DensityUtils.intToString((int) (( (float) newHomeworkResultEntity.getTotalScore() / (float)newHomeworkResultEntity.getPaperScore()) * 100f)));
        } else {
            newHomeworkResultEntity.setScoreRate("0");
        }
        // optJSONArray returns null when the key is missing or is not an array, and that null is
        // passed to parseList unchanged.
        newHomeworkResultEntity.setStudentAnswerInfo(AnswerCardEntity.parseList(jsonObject.optJSONArray("studentAnswerInfo")));
        return newHomeworkResultEntity;
    }

    public int getAnserTime() {
        return anserTime;
    }

    public int getCorrectQuestionCount() {
        return correctQuestionCount;
    }

    public String getHomeworkName() {
        return homeworkName;
    }

    public String getPaperCode() {
        return paperCode;
    }

    public String getPaperDifficulty() {
        return paperDifficulty;
    }

    public double getPaperScore() {
        return paperScore;
    }

    public String getRanking() {
        return ranking;
    }

    public String getScoreRate() {
        return scoreRate;
    }

    public List<AnswerCardEntity> getStudentAnswerInfo() {
        return studentAnswerInfo;
    }

    public int getTotalQuestionCount() {
        return totalQuestionCount;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setAnserTime(int answrTime) {
        this.anserTime = answrTime;
    }

    public void setCorrectQuestionCount(int correctQuestionCount) {
        this.correctQuestionCount = correctQuestionCount;
    }

    public void setHomeworkName(String homeworkName) {
        this.homeworkName = homeworkName;
    }

    public void setPaperCode(String paperCode) {
        this.paperCode = paperCode;
    }

    public void setPaperDifficulty(String paperDifficulty) {
        this.paperDifficulty = paperDifficulty;
    }

    public void setPaperScore(double paperScore) {
        this.paperScore = paperScore;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    /**
     * scoreRate is derived only inside parseJSONObject; changing the scores through setters does
     * not update it, so callers that change scores must set the rate too.
     */
    public void setScoreRate(String scoreRate) {
        this.scoreRate = scoreRate;
    }

    public void setStudentAnswerInfo(List<AnswerCardEntity> studentAnswerInfo) {
        this.studentAnswerInfo = studentAnswerInfo;
    }

    public void setTotalQuestionCount(int totalQuestionCount) {
        this.totalQuestionCount = totalQuestionCount;
    }

    /**
     * Takes a boxed Double, and unboxing it into the primitive field throws NullPointerException
     * on null. parseJSONObject autoboxes the double from optDouble.
     */
    public void setTotalScore(Double totalScore) {
        if (PatchProxy.proxy(new Object[]{totalScore}, this, changeQuickRedirect, false, 20424, new Class[]{Double.class}, Void.TYPE).isSupported) {
            return;
        }
        this.totalScore = totalScore;
    }

    /**
     * Lists every field; studentAnswerInfo is shown through the list's own toString.
     */
    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20425, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return "NewHomeworkResultEntity{" +
                "homeworkName='" + homeworkName + '\'' +
                ", correctQuestionCount=" + correctQuestionCount +
                ", totalQuestionCount=" + totalQuestionCount +
                ", anserTime=" + anserTime +
                ", totalScore=" + totalScore +
                ", paperScore=" + paperScore +
                ", scoreRate='" + scoreRate + '\'' +
                ", ranking='" + ranking + '\'' +
                ", paperDifficulty='" + paperDifficulty + '\'' +
                ", studentAnswerInfo=" + studentAnswerInfo +
                '}';
    }
}
