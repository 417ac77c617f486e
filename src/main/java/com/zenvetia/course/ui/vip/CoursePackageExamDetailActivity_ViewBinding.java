/*
 * Binds the single container layout of CoursePackageExamDetailActivity, which is the view
 * showExamFragment adds its fragment into. The lookup is required and typed, so a missing id fails
 * at binding. unbind clears the field and may be called only once.
 */
package com.zenvetia.course.ui.vip;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class CoursePackageExamDetailActivity_ViewBinding implements Unbinder {
  private CoursePackageExamDetailActivity target;

  @UiThread
  public CoursePackageExamDetailActivity_ViewBinding(CoursePackageExamDetailActivity target,
      View source) {
    this.target = target;

    target.coursePackageNewDetailResourceLayout = Utils.findRequiredViewAsType(source, R.id.course_package_new_detail_resource_layout, "field 'coursePackageNewDetailResourceLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePackageExamDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coursePackageNewDetailResourceLayout = null;
  }
}
