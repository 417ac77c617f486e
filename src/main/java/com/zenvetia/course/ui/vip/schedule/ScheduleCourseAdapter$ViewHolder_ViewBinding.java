/*
 * Fills the six row views of ScheduleCourseAdapter.ViewHolder from an inflated
 * course_selected_date_item row and clears them on unbind(). Lookups throw if an id is missing or
 * has the wrong type, and a second unbind() throws because target is already null.
 */
package com.zenvetia.course.ui.vip.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class ScheduleCourseAdapter$ViewHolder_ViewBinding<T extends ScheduleCourseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Runs from ButterKnife.bind in the ViewHolder constructor, once per newly inflated row;
   * recycled rows reuse the holder and are not bound again.
   */
  @UiThread
  public ScheduleCourseAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.courseAttendDate = Utils.findRequiredViewAsType(source, R.id.courseAttendDate, "field 'courseAttendDate'", TextView.class);
    target.productionName = Utils.findRequiredViewAsType(source, R.id.productionName, "field 'productionName'", TextView.class);
    target.courseVideoStatus = Utils.findRequiredViewAsType(source, R.id.course_video_status, "field 'courseVideoStatus'", ImageView.class);
    target.courseName = Utils.findRequiredViewAsType(source, R.id.courseName, "field 'courseName'", TextView.class);
    target.courseTeacherName = Utils.findRequiredViewAsType(source, R.id.courseTeacherName, "field 'courseTeacherName'", TextView.class);
    target.attendClassTime = Utils.findRequiredViewAsType(source, R.id.attendClassTime, "field 'attendClassTime'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The null check makes unbind single-use, which is the contract the Unbinder guard enforces.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.courseAttendDate = null;
    target.productionName = null;
    target.courseVideoStatus = null;
    target.courseName = null;
    target.courseTeacherName = null;
    target.attendClassTime = null;

    this.target = null;
  }
}
