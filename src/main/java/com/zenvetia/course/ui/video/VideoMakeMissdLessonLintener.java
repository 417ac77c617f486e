package com.zenvetia.course.ui.video;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.course.entity.NewScheduleListEntity;

/**
 * The choice made in VideoMakeMissdlessonDialog for a lesson: the class replay ("high marks" mode)
 * or the make-up recording; the ForCalendar forms are for lessons of the timetable.
 */
public interface VideoMakeMissdLessonLintener {
    void hightMarksModeOnClick(String liveProvider, CourseEntity course, String moduleName);

    void MakeMissedModeOnclick(String liveProvider, CourseEntity course, String moduleName);

    void hightMarksModeOnClickForCalendar(String liveProvider, NewScheduleListEntity.DataEntity course, String moduleName);

    void MakeMissedModeOnclickForCalendar(String liveProvider, NewScheduleListEntity.DataEntity course, String moduleName);
}
