/*
 * Binds an upcoming lecture row that the user can sign up for. It first runs the shared cover,
 * name and label binding from LecturesCourseHolder. Then, for LecturesCourseLiveEntity items only,
 * it shows the countdown header, fills the time-to-start and sign-up count texts, and sets the
 * button from the apply status.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.course.entity.LecturesCourseEntity;
import com.zenvetia.course.entity.LecturesCourseLiveEntity;

import app.resources.StringRes2;

/**
 * 最新预告
 */

public class LecturesCourseGoingHolder extends LecturesCourseHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LecturesCourseGoingHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(LecturesCourseEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25464, new Class[]{LecturesCourseEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.bind(entity);
        if (entity instanceof LecturesCourseLiveEntity) {
            LecturesCourseLiveEntity liveEntity = (LecturesCourseLiveEntity) entity;

            showTimeState();
            // The button is made visible here because other holder types set it INVISIBLE.
            signUpButton.setVisibility(View.VISIBLE);

            fromStartView.setText(itemView.getResources().getString(StringRes2.from_the_start_course, liveEntity.getDistanceTime()));
            peopleNumView.setText(itemView.getResources().getString(StringRes2.lectures_sign_up_people, formatCount(liveEntity.getSubscribeCount())));

            // Status 0 gives a selected "sign up" button and status 1 an unselected "already
            // signed up" one; any other value leaves the text and selection from the row's
            // previous binding.
            if (liveEntity.getApplyStatus() == 0) {
                signUpButton.setSelected(true);
                signUpButton.setText(StringRes2.lectures_sign_up);
            } else if (liveEntity.getApplyStatus() == 1) {
                signUpButton.setSelected(false);
                signUpButton.setText(StringRes2.lectures_already_sign_up);
            }
        }
    }

    /**
     * Gives code outside the holder access to the sign-up button; this class attaches no click
     * handler to it.
     */
    public TextView getSignUpButton(){
        return signUpButton;
    }
}
