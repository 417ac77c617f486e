/*
 * Binds a row for a lecture in the user's list that is live now, showing only its lesson name.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesMyEntity;

import app.resources.ViewIds;

/**
 * 正在直播
 */

public class LecturesMyLivingHolder extends LecturesBaseHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    TextView nameView;

    public LecturesMyLivingHolder(View itemView) {
        super(itemView);
        // Uses its own name id rather than the lectures_course_name id used by the other lecture
        // holders.
        nameView = (TextView) itemView.findViewById(ViewIds.lectures_my_living_name);
    }

    @Override
    public void bind(LecturesCourseEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25476, new Class[]{LecturesCourseEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only LecturesMyEntity items are bound; any other type keeps the name from the previous
        // binding.
        if (entity instanceof LecturesMyEntity) {
            LecturesMyEntity lecturesMyEntity = (LecturesMyEntity) entity;
            nameView.setText(lecturesMyEntity.getLessonName());
        }
    }
}
