package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.IKeepEntity;

/**
 * A live lesson found by the search (Gson-mapped): its times, live status and whether the user has enrolled (1).
 */
public class SearchResultChildCourseEntity implements IKeepEntity {
    private int id;
    private String lesson_name;
    private String begin_time;
    private String end_time;
    private int liveStatus;
    private int enrolled;

    public int getId() {
        return id;
    }

    public String getLesson_name() {
        return lesson_name;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public int getEnrolled() {
        return enrolled;
    }
}
