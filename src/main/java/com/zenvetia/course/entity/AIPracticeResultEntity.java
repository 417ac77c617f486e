/*
 * Mutable data holder for a result record: an answer time, a day count, level and level-up text, a
 * rate and a percentage kept as strings, and a list of per-question answer records. It has no
 * logic; values are only stored and returned through plain getters and setters. Unlike the
 * observable entities, its setters neither go through PatchProxy nor notify observers.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class AIPracticeResultEntity {

    public static ChangeQuickRedirect changeQuickRedirect;
    private int answerTime;
    private int continuousLearningDays;
    private String level;
    private String levelUpPrompt;
    /**
     * Kept as strings, so any parsing or formatting of the rate and the percentage is left to the
     * caller.
     */
    private String scoreRate;
    /**
     * Stays null until set; no default list is created.
     */
    private List<StudentAnswerInfo> studentAnswerInfo;
    private String winOverPercent;

    public int getAnswerTime() {
        return answerTime;
    }

    public int getContinuousLearningDays() {
        return continuousLearningDays;
    }

    public String getLevel() {
        return level;
    }

    public String getLevelUpPrompt() {
        return levelUpPrompt;
    }

    public String getScoreRate() {
        return scoreRate;
    }

    public List<StudentAnswerInfo> getStudentAnswerInfo() {
        return studentAnswerInfo;
    }

    public String getWinOverPercent() {
        return winOverPercent;
    }

    public void setAnswerTime(int answerTime) {
        this.answerTime = answerTime;
    }

    public void setContinuousLearningDays(int continuousLearningDays) {
        this.continuousLearningDays = continuousLearningDays;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelUpPrompt(String levelUpPrompt) {
        this.levelUpPrompt = levelUpPrompt;
    }

    public void setScoreRate(String scoreRate) {
        this.scoreRate = scoreRate;
    }

    public void setStudentAnswerInfo(List<StudentAnswerInfo> studentAnswerInfo) {
        this.studentAnswerInfo = studentAnswerInfo;
    }

    public void setWinOverPercent(String winOverPercent) {
        this.winOverPercent = winOverPercent;
    }

    /**
     * Declared as a non-static inner class, so creating one needs an enclosing
     * AIPracticeResultEntity instance.
     */
    public class StudentAnswerInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Stored as a plain int; this class places no range on it.
         */
        private int correct;
        private int questionId;
        private int sequence;

        public int getCorrect() {
            return correct;
        }

        public int getQuestionId() {
            return questionId;
        }

        public int getSequence() {
            return sequence;
        }

        public void setCorrect(int correct) {
            this.correct = correct;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setSequence(int sequence) {
            this.sequence = sequence;
        }
    }
}
