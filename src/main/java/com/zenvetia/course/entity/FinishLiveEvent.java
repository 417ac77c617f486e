/*
 * Bundles three values passed together as one event object: an open-success flag, a CourseEntity
 * and a VideoEvaluationViewModel. All three are set in the constructor and can be replaced through
 * setters. The course and view model are stored as given, with no null check or copy.
 */
package com.zenvetia.course.entity;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel;

public class FinishLiveEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Named isSusscessOpen as it stands; its accessor pair is isSusscessOpen and setSusscessOpen.
     */
    private boolean isSusscessOpen;
    private CourseEntity courseEntity;
    private VideoEvaluationViewModel evaluationVmodel;

    public FinishLiveEvent(boolean isSusscessOpen, CourseEntity courseEntity, VideoEvaluationViewModel evaluationVmodel) {
        this.isSusscessOpen = isSusscessOpen;
        this.courseEntity = courseEntity;
        this.evaluationVmodel = evaluationVmodel;
    }

    public CourseEntity getCourseEntity() {
        return courseEntity;
    }

    public VideoEvaluationViewModel getEvaluationVmodel() {
        return evaluationVmodel;
    }

    public boolean isSusscessOpen() {
        return isSusscessOpen;
    }

    public void setCourseEntity(CourseEntity courseEntity) {
        this.courseEntity = courseEntity;
    }

    public void setEvaluationVmodel(VideoEvaluationViewModel evaluationVmodel) {
        this.evaluationVmodel = evaluationVmodel;
    }

    public void setSusscessOpen(boolean susscessOpen) {
        isSusscessOpen = susscessOpen;
    }
}
