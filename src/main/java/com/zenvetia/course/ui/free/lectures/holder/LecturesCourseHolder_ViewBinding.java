/*
 * Fills a list item holder with its eleven views: course image, name and start text, time and live
 * icons, live text, sign-up button, people count and three label texts. Unbind nulls the same
 * eleven fields. No listeners are set here, so unbinding only clears references.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.course.CourseResourceIds;

public class LecturesCourseHolder_ViewBinding implements Unbinder {
  private LecturesCourseHolder target;

  @UiThread
  public LecturesCourseHolder_ViewBinding(LecturesCourseHolder target, View source) {
    this.target = target;

    // Every lookup throws if the id is missing from the item's view tree or the view has a
    // different class, so all eleven ids must be in the item layout used with this holder.
    target.lecturesCourseImg = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_course_img, "field 'lecturesCourseImg'", SimpleDraweeView.class);
    target.lecturesCourseName = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_course_name, "field 'lecturesCourseName'", TextView.class);
    target.lecturesFromStart = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_from_start, "field 'lecturesFromStart'", TextView.class);
    target.lecturesTimeImg = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_time_img, "field 'lecturesTimeImg'", ImageView.class);
    target.lecturesInLiveImg = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_in_live_img, "field 'lecturesInLiveImg'", ImageView.class);
    target.lecturesInLiveText = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_in_live_text, "field 'lecturesInLiveText'", TextView.class);
    // The sign-up view must be a Button; it is only stored, with no listener attached here.
    target.lecturesSignUp = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_sign_up, "field 'lecturesSignUp'", Button.class);
    target.lecturesPeopleNum = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_people_num, "field 'lecturesPeopleNum'", TextView.class);
    // The three label fields differ only in id and the F, S and T suffix; each must be a TextView.
    target.lecturesCourseLabelF = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_course_label_f, "field 'lecturesCourseLabelF'", TextView.class);
    target.lecturesCourseLabelS = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_course_label_s, "field 'lecturesCourseLabelS'", TextView.class);
    target.lecturesCourseLabelT = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_course_label_t, "field 'lecturesCourseLabelT'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturesCourseHolder target = this.target;
    // Nulling target before clearing fields makes a second unbind call throw at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lecturesCourseImg = null;
    target.lecturesCourseName = null;
    target.lecturesFromStart = null;
    target.lecturesTimeImg = null;
    target.lecturesInLiveImg = null;
    target.lecturesInLiveText = null;
    target.lecturesSignUp = null;
    target.lecturesPeopleNum = null;
    target.lecturesCourseLabelF = null;
    target.lecturesCourseLabelS = null;
    target.lecturesCourseLabelT = null;
  }
}
