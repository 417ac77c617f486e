/*
 * Binds a past-lecture row. After the shared LecturesCourseHolder binding, it shows the time
 * header with the start date in place of a countdown. It hides the sign-up button while keeping
 * its space and shows how many people finished watching.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseHistoryEntity;
import com.zenvetia.course.entity.LecturesMyEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.resources.StringRes2;

/**
 * 往期回顾
 */

public class LecturesCourseHistoryHolder extends LecturesCourseHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LecturesCourseHistoryHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(LecturesCourseEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25465, new Class[]{LecturesCourseEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(entity);

        if (entity instanceof LecturesCourseHistoryEntity) {
            LecturesCourseHistoryEntity historyEntity = (LecturesCourseHistoryEntity) entity;

            showTimeState();
            // INVISIBLE rather than GONE keeps the button's space in the row layout.
            signUpButton.setVisibility(View.INVISIBLE);

            // A null or empty begin time clears the text, so a recycled row shows no stale date.
            if (TextUtils.isEmpty(historyEntity.getBeginTime())) {
                fromStartView.setText(null);
            } else {
                // parseDateTime yields epoch milliseconds, which are formatted with the yyyy.MM.dd
                // pattern in the default locale and time zone.
                long time = DateTimeUtils.parseDateTime(((LecturesMyEntity) entity).getBeginTime());
                SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
                Date date = new Date(time);
                String beginTimeString = format.format(date);
                fromStartView.setText(beginTimeString);
            }

            // Uses the broadcast count run through formatCount, e.g. 25000 → "2.5万".
            peopleNumView.setText(itemView.getResources().getString(StringRes2.lectures_finish_watch_people, formatCount(historyEntity.getBroadcastCount())));
        }
    }
}
