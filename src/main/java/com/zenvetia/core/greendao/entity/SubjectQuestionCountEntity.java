/*
 * Mutable holder of question counts for one subject id: total, finished and test counts, fast-set
 * total and finished counts, and wrong and favourite counts. It has only the default constructor,
 * so every count starts at 0 until its setter runs. No method checks ranges or keeps the counts
 * consistent with each other, such as finished not exceeding total.
 */
package com.zenvetia.core.greendao.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class SubjectQuestionCountEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int falseNum;
    private int fastFinishedNum;
    private int fastTotalNum;
    private int favoriteNum;
    private int finishedNum;
    private int subjectId;
    private int testNum;
    private int totalNum;
    public int getFalseNum() {
        return this.falseNum;
    }

    public int getFastFinishedNum() {
        return this.fastFinishedNum;
    }

    public int getFastTotalNum() {
        return this.fastTotalNum;
    }

    public int getFavoriteNum() {
        return this.favoriteNum;
    }

    public int getFinishedNum() {
        return this.finishedNum;
    }

    public int getSubjectId() {
        return this.subjectId;
    }

    public int getTestNum() {
        return this.testNum;
    }

    public int getTotalNum() {
        return this.totalNum;
    }

    public void setFalseNum(int falseNum) {
        this.falseNum = falseNum;
    }

    public void setFastFinishedNum(int fastFinishedNum) {
        this.fastFinishedNum = fastFinishedNum;
    }

    public void setFastTotalNum(int fastTotalNum) {
        this.fastTotalNum = fastTotalNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public void setFinishedNum(int finishedNum) {
        this.finishedNum = finishedNum;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTestNum(int testNum) {
        this.testNum = testNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
