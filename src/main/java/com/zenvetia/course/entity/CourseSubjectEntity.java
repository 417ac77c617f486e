/*
 * Serializable value holder for one course subject's schedule and progress counts, read and
 * written through plain getters and setters. No method checks, derives or relates any value. For
 * example, nothing keeps completedWorkCount at or below totalWorkCount. Each field keeps whatever
 * a caller last set, or the Java default (0 or null) until set. The class declares no
 * serialVersionUID, so Java computes one from the class's shape, and changing the fields can break
 * reading back earlier serialized copies.
 */
package com.zenvetia.course.entity;

import java.io.Serializable;

public class CourseSubjectEntity implements Serializable {
    private int attendLessonCount;
    /**
     * Kept as the raw string it was given. Nothing here parses or checks its format, so comparing
     * or ordering begin and end dates is up to the caller.
     */
    private String beginDate;
    private int completedWorkCount;
    private String endDate;
    /**
     * A long, unlike the int counters, so subject ids beyond the int range fit.
     */
    private long subjectId;
    private String subjectName;
    private int participateMockExamCount;
    private int totalLessonCount;
    private int totalMockExamCount;
    private int totalWorkCount;

    public int getAttendLessonCount() {
        return attendLessonCount;
    }

    public void setAttendLessonCount(int attendLessonCount) {
        this.attendLessonCount = attendLessonCount;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public int getCompletedWorkCount() {
        return completedWorkCount;
    }

    public void setCompletedWorkCount(int completedWorkCount) {
        this.completedWorkCount = completedWorkCount;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(long subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getParticipateMockExamCount() {
        return participateMockExamCount;
    }

    public void setParticipateMockExamCount(int participateMockExamCount) {
        this.participateMockExamCount = participateMockExamCount;
    }

    public int getTotalLessonCount() {
        return totalLessonCount;
    }

    public void setTotalLessonCount(int totalLessonCount) {
        this.totalLessonCount = totalLessonCount;
    }

    public int getTotalMockExamCount() {
        return totalMockExamCount;
    }

    public void setTotalMockExamCount(int totalMockExamCount) {
        this.totalMockExamCount = totalMockExamCount;
    }

    public int getTotalWorkCount() {
        return totalWorkCount;
    }

    public void setTotalWorkCount(int totalWorkCount) {
        this.totalWorkCount = totalWorkCount;
    }
}
