/*
 * Holds one analysis report as 28 mutable fields, 27 int and one String, each with a getter and a
 * setter and no other behaviour: no parser, no validation and no toString. Values arrive only
 * through setters, so every int reads 0 and studyAdvise reads null until a caller sets them.
 * Several names form groups, such as total, done and mastery counts for the Mid, Top and VeryTop
 * frequentness tiers, but the class keeps no link between them.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;

public class ReportAnalysisEntity {
    /**
     * Public and static, so it is shared by all instances and forms no part of any single report's
     * state.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Averages are held as int, so the caller of the setter must round or truncate a fractional
     * average; e.g. setAvgCorrectRate((int) 72.6) stores 72.
     */
    private int avgCorrectRate;
    private int avgDoneQuestionNum;
    private int avgStudyTime;
    /**
     * Sits beside avgCorrectRate, but nothing here derives one from the other, so each must be set
     * on its own.
     */
    private int correctRate;
    /**
     * Done counts per tier, matched by the totals in midFrequentnessNum, topFrequentnessNum and
     * veryTopFrequentnessNum; the class accepts any int here, including a done count of 12 against
     * a tier total of 10.
     */
    private int doneMidFrequentnessNum;
    private int doneTopFrequentnessNum;
    private int doneVeryTopFrequentnessNum;
    private int knowledgeNodeScore;
    private int knowledgeTreeId;
    private int lastKnowledgeNodeNum;
    /**
     * Mastery counts per tier; like the done counts they are independent ints with no ordering
     * against done or total kept by this class.
     */
    private int masteryMidFrequentnessNum;
    /**
     * masteryNum, unMasteryNum and weakNum each have a matching rate field; the rates are stored,
     * not computed, so changing a count leaves its rate as it was.
     */
    private int masteryNum;
    private int masteryRate;
    private int masteryTopFrequentnessNum;
    private int masteryVeryTopFrequentnessNum;
    private int midFrequentnessNum;
    /**
     * 0 is both the unset default and a value a caller could set, so a reader cannot tell an
     * unranked report from rank 0.
     */
    private int rank;
    /**
     * The only reference-typed field, null until setStudyAdvise runs, so readers must handle null
     * before showing it.
     */
    private String studyAdvise;
    /**
     * Subject-level time and question totals; no unit is fixed in this class, so the caller of
     * each setter decides it.
     */
    private int subjectAttendClassTime;
    private int subjectDoneQuestionNum;
    private int topFrequentnessNum;
    private int unMasteryNum;
    private int unMasteryRate;
    private int veryTopFrequentnessNum;
    /**
     * Only the VeryTop tier has a rate and a score field of its own; the Mid and Top tiers have
     * counts alone.
     */
    private int veryTopMasteryRate;
    private int veryTopMasteryScore;
    private int weakNum;
    private int weakRate;

    public int getAvgCorrectRate() {
        return this.avgCorrectRate;
    }

    public int getAvgDoneQuestionNum() {
        return this.avgDoneQuestionNum;
    }

    public int getAvgStudyTime() {
        return this.avgStudyTime;
    }

    public int getCorrectRate() {
        return this.correctRate;
    }

    public int getDoneMidFrequentnessNum() {
        return this.doneMidFrequentnessNum;
    }

    public int getDoneTopFrequentnessNum() {
        return this.doneTopFrequentnessNum;
    }

    public int getDoneVeryTopFrequentnessNum() {
        return this.doneVeryTopFrequentnessNum;
    }

    public int getKnowledgeNodeScore() {
        return this.knowledgeNodeScore;
    }

    public int getKnowledgeTreeId() {
        return this.knowledgeTreeId;
    }

    public int getLastKnowledgeNodeNum() {
        return this.lastKnowledgeNodeNum;
    }

    public int getMasteryMidFrequentnessNum() {
        return this.masteryMidFrequentnessNum;
    }

    public int getMasteryNum() {
        return this.masteryNum;
    }

    public int getMasteryRate() {
        return this.masteryRate;
    }

    public int getMasteryTopFrequentnessNum() {
        return this.masteryTopFrequentnessNum;
    }

    public int getMasteryVeryTopFrequentnessNum() {
        return this.masteryVeryTopFrequentnessNum;
    }

    public int getMidFrequentnessNum() {
        return this.midFrequentnessNum;
    }

    public int getRank() {
        return this.rank;
    }

    public String getStudyAdvise() {
        return this.studyAdvise;
    }

    public int getSubjectAttendClassTime() {
        return this.subjectAttendClassTime;
    }

    public int getSubjectDoneQuestionNum() {
        return this.subjectDoneQuestionNum;
    }

    public int getTopFrequentnessNum() {
        return this.topFrequentnessNum;
    }

    public int getUnMasteryNum() {
        return this.unMasteryNum;
    }

    public int getUnMasteryRate() {
        return this.unMasteryRate;
    }

    public int getVeryTopFrequentnessNum() {
        return this.veryTopFrequentnessNum;
    }

    public int getVeryTopMasteryRate() {
        return this.veryTopMasteryRate;
    }

    public int getVeryTopMasteryScore() {
        return this.veryTopMasteryScore;
    }

    public int getWeakNum() {
        return this.weakNum;
    }

    public int getWeakRate() {
        return this.weakRate;
    }

    /**
     * Setters store the argument unchanged, so negative or out-of-range values, such as a rate of
     * 150, are kept as given.
     */
    public void setAvgCorrectRate(int avgCorrectRate) {
        this.avgCorrectRate = avgCorrectRate;
    }

    public void setAvgDoneQuestionNum(int avgDoneQuestionNum) {
        this.avgDoneQuestionNum = avgDoneQuestionNum;
    }

    public void setAvgStudyTime(int avgStudyTime) {
        this.avgStudyTime = avgStudyTime;
    }

    public void setCorrectRate(int correctRate) {
        this.correctRate = correctRate;
    }

    public void setDoneMidFrequentnessNum(int doneMidFrequentnessNum) {
        this.doneMidFrequentnessNum = doneMidFrequentnessNum;
    }

    public void setDoneTopFrequentnessNum(int doneTopFrequentnessNum) {
        this.doneTopFrequentnessNum = doneTopFrequentnessNum;
    }

    public void setDoneVeryTopFrequentnessNum(int doneVeryTopFrequentnessNum) {
        this.doneVeryTopFrequentnessNum = doneVeryTopFrequentnessNum;
    }

    public void setKnowledgeNodeScore(int knowledgeNodeScore) {
        this.knowledgeNodeScore = knowledgeNodeScore;
    }

    public void setKnowledgeTreeId(int knowledgeTreeId) {
        this.knowledgeTreeId = knowledgeTreeId;
    }

    public void setLastKnowledgeNodeNum(int lastKnowledgeNodeNum) {
        this.lastKnowledgeNodeNum = lastKnowledgeNodeNum;
    }

    public void setMasteryMidFrequentnessNum(int masteryMidFrequentnessNum) {
        this.masteryMidFrequentnessNum = masteryMidFrequentnessNum;
    }

    public void setMasteryNum(int masteryNum) {
        this.masteryNum = masteryNum;
    }

    public void setMasteryRate(int masteryRate) {
        this.masteryRate = masteryRate;
    }

    public void setMasteryTopFrequentnessNum(int masteryTopFrequentnessNum) {
        this.masteryTopFrequentnessNum = masteryTopFrequentnessNum;
    }

    public void setMasteryVeryTopFrequentnessNum(int masteryVeryTopFrequentnessNum) {
        this.masteryVeryTopFrequentnessNum = masteryVeryTopFrequentnessNum;
    }

    public void setMidFrequentnessNum(int midFrequentnessNum) {
        this.midFrequentnessNum = midFrequentnessNum;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStudyAdvise(String studyAdvise) {
        this.studyAdvise = studyAdvise;
    }

    public void setSubjectAttendClassTime(int subjectAttendClassTime) {
        this.subjectAttendClassTime = subjectAttendClassTime;
    }

    public void setSubjectDoneQuestionNum(int subjectDoneQuestionNum) {
        this.subjectDoneQuestionNum = subjectDoneQuestionNum;
    }

    public void setTopFrequentnessNum(int topFrequentnessNum) {
        this.topFrequentnessNum = topFrequentnessNum;
    }

    public void setUnMasteryNum(int unMasteryNum) {
        this.unMasteryNum = unMasteryNum;
    }

    public void setUnMasteryRate(int unMasteryRate) {
        this.unMasteryRate = unMasteryRate;
    }

    public void setVeryTopFrequentnessNum(int veryTopFrequentnessNum) {
        this.veryTopFrequentnessNum = veryTopFrequentnessNum;
    }

    public void setVeryTopMasteryRate(int veryTopMasteryRate) {
        this.veryTopMasteryRate = veryTopMasteryRate;
    }

    public void setVeryTopMasteryScore(int veryTopMasteryScore) {
        this.veryTopMasteryScore = veryTopMasteryScore;
    }

    public void setWeakNum(int weakNum) {
        this.weakNum = weakNum;
    }

    /**
     * Like the other rate setters, this does not recompute weakNum or any other field.
     */
    public void setWeakRate(int weakRate) {
        this.weakRate = weakRate;
    }
}
