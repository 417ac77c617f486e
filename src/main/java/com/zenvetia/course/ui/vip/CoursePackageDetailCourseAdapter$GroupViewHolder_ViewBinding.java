/*
 * Binds the three views of a module header row (number, title and expand indicator) into a group
 * holder by id, and sets them back to null on unbind, which may run only once.
 */
package com.zenvetia.course.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class CoursePackageDetailCourseAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private CoursePackageDetailCourseAdapter.GroupViewHolder target;

  @UiThread
  public CoursePackageDetailCourseAdapter$GroupViewHolder_ViewBinding(CoursePackageDetailCourseAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.course_detail_explistview_tv_num, "field 'tv_num'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.course_detail_explistview_tv_title, "field 'tv_title'", TextView.class);
    target.iv_indicator = Utils.findRequiredViewAsType(source, R.id.course_detail_explistview_iv_indicator, "field 'iv_indicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePackageDetailCourseAdapter.GroupViewHolder target = this.target;
    // Clearing this.target first makes any later unbind call throw rather than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_num = null;
    target.tv_title = null;
    target.iv_indicator = null;
  }
}
