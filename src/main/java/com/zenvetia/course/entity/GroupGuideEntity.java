/*
 * Plain holder for a paper's name, question count, full score, average score and the number of
 * users who have done it, with no parsing or patch calls of its own. Both counts are stored as
 * strings while the two scores are doubles, so callers must set and read them in those types.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class GroupGuideEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String paperName;
    private String totalQuestionCount;
    private double paperScore;
    private double avgScore;
    private String hasDoneUserCount;

    public double getAvgScore() {
        return avgScore;
    }

    public String getHasDoneUserCount() {
        return hasDoneUserCount;
    }

    public String getPaperName() {
        return paperName;
    }

    public double getPaperScore() {
        return paperScore;
    }

    public String getTotalQuestionCount() {
        return totalQuestionCount;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    public void setHasDoneUserCount(String hasDoneUserCount) {
        this.hasDoneUserCount = hasDoneUserCount;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setPaperScore(double paperScore) {
        this.paperScore = paperScore;
    }

    public void setTotalQuestionCount(String totalQuestionCount) {
        this.totalQuestionCount = totalQuestionCount;
    }
}
