package com.zenvetia.course.entity;

/**
 * A free public lecture as the lecture list shows it. The subclasses are the user's own lectures
 * (LecturesMyEntity), the coming and running ones (LecturesCourseLiveEntity) and the past ones
 * (LecturesCourseHistoryEntity); getCourseType tells them apart.
 */
public abstract class LecturesCourseEntity {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public abstract int getCourseType();

    public abstract int getLessonStatus();

    public abstract String getLessonName();

    public abstract String getBeginTime();

    public abstract String getEndTime();

    public abstract String getLiveProvider();

    public abstract String getLiveWebcastid();

    public abstract int getLiveId();

    /** Signed up or not; only lectures that take sign-ups (the live list) have it. */
    public int getApplyStatus() {
        return 0;
    }

    /** The share link; only the live list has one. */
    public String getMlinkUrl() {
        return null;
    }

    /** The replay id; only past lectures have one. */
    public String getPlayWebcastid() {
        return null;
    }
}
