/*
 * Stores the begin-time and course-name text views of a list item on the holder, and unbind clears
 * both fields.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class LecturesMyGoingHolder_ViewBinding implements Unbinder {
  private LecturesMyGoingHolder target;

  @UiThread
  public LecturesMyGoingHolder_ViewBinding(LecturesMyGoingHolder target, View source) {
    this.target = target;

    target.lecturesBeginTime = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_begin_time, "field 'lecturesBeginTime'", TextView.class);
    // The id is shared with the course holder; each lookup searches only the source tree passed
    // in, so the two holders do not clash.
    target.lecturesCourseName = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_course_name, "field 'lecturesCourseName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturesMyGoingHolder target = this.target;
    // A second unbind throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lecturesBeginTime = null;
    target.lecturesCourseName = null;
  }
}
