/*
 * Holds an exam paper record as a plain bean: a nullable Long id plus record id, total time,
 * answered count and jump question index, filled by the five-argument constructor or by setters.
 */
package com.zenvetia.core.greendao.dao;

import com.meituan.robust.ChangeQuickRedirect;

public class ExamPaperEntity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Primitive fields default to 0 when never set, so an unset value cannot be told apart from a
     * real 0; only id can be null.
     */
    private int answeredCount;
    private Long id;
    private int jumpQuestionIndex;
    private int recordId;
    private long totalTime;

    /**
     * Leaves id null and every other field at 0.
     */
    public ExamPaperEntity() {
    }

    public ExamPaperEntity(Long id) {
        this.id = id;
    }

    /**
     * Argument order differs from field declaration order: recordId and totalTime come before
     * answeredCount.
     */
    public ExamPaperEntity(Long id, int recordId, long totalTime, int answeredCount, int jumpQuestionIndex) {
        this.id = id;
        this.recordId = recordId;
        this.totalTime = totalTime;
        this.answeredCount = answeredCount;
        this.jumpQuestionIndex = jumpQuestionIndex;
    }

    public int getAnsweredCount() {
        return this.answeredCount;
    }

    public Long getId() {
        return this.id;
    }

    public int getJumpQuestionIndex() {
        return this.jumpQuestionIndex;
    }

    public int getRecordId() {
        return this.recordId;
    }

    public long getTotalTime() {
        return this.totalTime;
    }

    public void setAnsweredCount(int answeredCount) {
        this.answeredCount = answeredCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setJumpQuestionIndex(int jumpQuestionIndex) {
        this.jumpQuestionIndex = jumpQuestionIndex;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }
}
