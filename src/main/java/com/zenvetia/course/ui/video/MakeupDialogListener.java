package com.zenvetia.course.ui.video;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.course.entity.NewScheduleListEntity;

/** The replay / make-up choice for a lesson of the timetable. */
public interface MakeupDialogListener {
    void onDataItemReplay(String source, NewScheduleListEntity.DataEntity dataEntity, String time);

    void onDataItemMakeup(String source, NewScheduleListEntity.DataEntity dataEntity, String time);

    /** The class replay of the dialog's course was chosen. */
    void onReplayClick(String capcherVideoUrl, CourseEntity courseEntity, String liveProvider);

    /** The make-up recording of the dialog's course was chosen. */
    void onMakeupClick(String scheduleContainerId, CourseEntity courseEntity, String vc);
}
