/*
 * Binds a row in the user's own list of booked lectures, showing only the begin time and lesson
 * name. Unlike the course holders, it extends LecturesBaseHolder directly and reads a
 * LecturesMyEntity. Any other entity type leaves both texts from the previous binding.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesMyEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.resources.ViewIds;

/**
 * 预约讲座
 */

public class LecturesMyGoingHolder extends LecturesBaseHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    TextView beginTimeView;
    TextView lessonNameView;

    public LecturesMyGoingHolder(View itemView) {
        super(itemView);

        beginTimeView = (TextView) itemView.findViewById(ViewIds.lectures_begin_time);
        // Reuses the lectures_course_name id that LecturesCourseHolder also looks up, in this
        // holder's own row layout.
        lessonNameView = (TextView) itemView.findViewById(ViewIds.lectures_course_name);
    }

    @Override
    public void bind(LecturesCourseEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25472, new Class[]{LecturesCourseEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity instanceof LecturesMyEntity) {
            LecturesMyEntity lecturesMyEntity = (LecturesMyEntity) entity;

            // A null or empty begin time clears the text instead of showing a stale one.
            if (TextUtils.isEmpty(lecturesMyEntity.getBeginTime())) {
                beginTimeView.setText(null);
            } else {
                // The parsed epoch milliseconds are shown as month.day and 24-hour time in the
                // default time zone, without a year.
                long time = DateTimeUtils.parseDateTime(lecturesMyEntity.getBeginTime());
                SimpleDateFormat format = new SimpleDateFormat("MM.dd HH:mm");
                Date date = new Date(time);
                String beginTimeString = format.format(date);
                beginTimeView.setText(beginTimeString);
            }
            lessonNameView.setText(lecturesMyEntity.getLessonName());
        }
    }
}
