package com.zenvetia.course.ui.video;

import com.zenvetia.course.entity.NewScheduleListEntity;

/** The replay / make-up choice for a lesson of the timetable. */
public interface MakeupDialogListener {
    void onDataItemReplay(String source, NewScheduleListEntity.DataEntity dataEntity, String time);

    void onDataItemMakeup(String source, NewScheduleListEntity.DataEntity dataEntity, String time);
}
