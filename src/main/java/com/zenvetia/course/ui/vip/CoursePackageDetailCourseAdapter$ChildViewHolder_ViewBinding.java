/*
 * Wires the nine view fields of a lesson-row holder to views found by id under an inflated row,
 * and sets them back to null on unbind. The constructor looks up each view under the row root and
 * assigns it straight into the holder's package-visible fields. unbind reverses that and may run
 * only once per binding.
 */
package com.zenvetia.course.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

/**
 * Holds the target holder only between construction and unbind; a null target marks the binding as
 * spent.
 */
public class CoursePackageDetailCourseAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private CoursePackageDetailCourseAdapter.ChildViewHolder target;

  @UiThread
  public CoursePackageDetailCourseAdapter$ChildViewHolder_ViewBinding(CoursePackageDetailCourseAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.course_detail_explistview_childitem_tv_title, "field 'tv_title'", TextView.class);
    target.tv_lessonState = Utils.findRequiredViewAsType(source, R.id.course_detail_explistview_childitem_tv_lessonstate, "field 'tv_lessonState'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.course_detail_explistview_childitem_tv_time, "field 'tv_time'", TextView.class);
    target.tv_isAttend = Utils.findRequiredViewAsType(source, R.id.course_detail_explistview_childitem_tv_isattend, "field 'tv_isAttend'", TextView.class);
    target.tv_download_title = Utils.findRequiredViewAsType(source, R.id.course_detail_explistview_childitem_ll_download_title, "field 'tv_download_title'", TextView.class);
    target.tv_download_image = Utils.findRequiredViewAsType(source, R.id.course_detail_explistview_childitem_ll_download_imageview, "field 'tv_download_image'", ImageView.class);
    target.redLine = Utils.findRequiredView(source, R.id.course_detail_explistview_childitem_red_first, "field 'redLine'");
    target.btn_homework = Utils.findRequiredViewAsType(source, R.id.course_detail_explistview_childitem_ll_homework, "field 'btn_homework'", LinearLayout.class);
    target.btn_download = Utils.findRequiredViewAsType(source, R.id.course_detail_explistview_childitem_ll_download, "field 'btn_download'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePackageDetailCourseAdapter.ChildViewHolder target = this.target;
    // The target is cleared before the fields, so a second unbind call throws here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_lessonState = null;
    target.tv_time = null;
    target.tv_isAttend = null;
    target.tv_download_title = null;
    target.tv_download_image = null;
    target.redLine = null;
    target.btn_homework = null;
    target.btn_download = null;
  }
}
