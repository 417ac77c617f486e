/*
 * Binds a lecture row that is live now. After the shared binding, it switches the header to the
 * live indicator, hides the sign-up button while keeping its space, and shows the watcher count.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;

import app.resources.StringRes2;

/**
 * 直播中
 */

public class LecturesCourseLivingHolder extends LecturesCourseHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LecturesCourseLivingHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(LecturesCourseEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25471, new Class[]{LecturesCourseEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(entity);
        if (entity instanceof LecturesCourseLiveEntity) {
            LecturesCourseLiveEntity liveEntity = (LecturesCourseLiveEntity) entity;

            showLiveState();
            signUpButton.setVisibility(View.INVISIBLE);
            // The watcher figure reuses the subscribe count through formatCount, e.g. 8000 →
            // "8000" and 18000 → "1.8万".
            peopleNumView.setText(itemView.getResources().getString(StringRes2.lectures_watch_people, formatCount(liveEntity.getSubscribeCount())));
        }
    }
}
