/*
 * Holds one stored exam answer row: student, record and question identifiers, the answer text and
 * timing, and several optional counters. favorite, totalTime, canAnswer and answeredCount are
 * boxed so they can hold null, and their getters, each routed first through the patch proxy, turn
 * null into 0 so callers always get a primitive. The setters take the boxed type and store null as
 * given, so the difference between null and 0 survives only inside the object.
 */
package com.zenvetia.core.greendao.dao;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ExamAnswerStoreEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Long id;
    private int studentId;
    private int recordId;
    private int questionId;
    private String questionType;
    private int questionSubId;
    private String answer;
    private int answerTime;
    private int sequence;
    /**
     * Null means unset; getFavorite reports it as 0, so null and an explicit 0 look the same to
     * callers.
     */
    private Integer favorite;
    /**
     * Boxed Long; getTotalTime unboxes it to a primitive long with 0 for null.
     */
    private Long totalTime;
    private Integer canAnswer;
    private Integer answeredCount;//已作答次数
    /**
     * Primitive, so it defaults to false and can never be null, unlike the boxed counters above.
     */
    private boolean hasPush;

    public ExamAnswerStoreEntity() {
    }

    public String getAnswer() {
        return answer;
    }

    public int getAnswerTime() {
        return answerTime;
    }

    public int getAnsweredCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13615, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // Both branches are int, so a non-null value is unboxed: null returns 0 and 3 returns
            // 3. A patch result is cast to Integer and auto-unboxed.
            return answeredCount != null ? answeredCount : 0;
        }
    }

    public int getCanAnswer() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13614, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return canAnswer != null ? canAnswer : 0;
        }
    }

    public int getFavorite() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13612, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            return favorite != null ? favorite : 0;
        }
    }

    public boolean getHasPush() {
        return hasPush;
    }

    public Long getId() {
        return this.id;
    }

    public int getQuestionId() {
        return this.questionId;
    }

    public int getQuestionSubId() {
        return this.questionSubId;
    }

    public String getQuestionType() {
        return this.questionType;
    }

    public int getRecordId() {
        return this.recordId;
    }

    public int getSequence() {
        return this.sequence;
    }

    public int getStudentId() {
        return this.studentId;
    }

    public long getTotalTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13613, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        } else {
            // The int literal and the Long branch promote to long, so null yields 0L instead of
            // unboxing a null.
            return totalTime == null ? 0 : totalTime;
        }
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerTime(int answerTime) {
        this.answerTime = answerTime;
    }

    /**
     * Accepts null; it is stored as is and becomes 0 only when read through getAnsweredCount.
     */
    public void setAnsweredCount(Integer answeredCount) {
        this.answeredCount = answeredCount;
    }

    public void setCanAnswer(Integer canAnswer) {
        this.canAnswer = canAnswer;
    }

    public void setFavorite(Integer favorite) {
        this.favorite = favorite;
    }

    public void setHasPush(boolean hasPush) {
        this.hasPush = hasPush;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setQuestionSubId(int questionSubId) {
        this.questionSubId = questionSubId;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public void setTotalTime(Long totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * Every other field keeps its default: ints 0, strings and boxed fields null, hasPush false.
     */
    public ExamAnswerStoreEntity(Long id) {
        this.id = id;
    }

    /**
     * Assigns each argument to the same-named field with no checks; null is allowed for every
     * boxed and String parameter.
     */
    public ExamAnswerStoreEntity(Long id, int studentId, int recordId, int questionId, String questionType, int questionSubId, String answer, int answerTime, int sequence, Integer favorite, Long totalTime,
            Integer canAnswer, Integer answeredCount, boolean hasPush) {
        this.id = id;
        this.studentId = studentId;
        this.recordId = recordId;
        this.questionId = questionId;
        this.questionType = questionType;
        this.questionSubId = questionSubId;
        this.answer = answer;
        this.answerTime = answerTime;
        this.sequence = sequence;
        this.favorite = favorite;
        this.totalTime = totalTime;
        this.canAnswer = canAnswer;
        this.answeredCount = answeredCount;
        this.hasPush = hasPush;
    }
}
