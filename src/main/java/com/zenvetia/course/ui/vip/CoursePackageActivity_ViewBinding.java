/*
 * Binds the package pager and the empty-state layout of CoursePackageActivity by id. Both lookups
 * are required, so binding fails if the layout lacks either id. unbind nulls the fields and can
 * run only once.
 */
package com.zenvetia.course.ui.vip;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.R;

public class CoursePackageActivity_ViewBinding implements Unbinder {
  private CoursePackageActivity target;

  @UiThread
  public CoursePackageActivity_ViewBinding(CoursePackageActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.course_package_list_pager, "field 'pager'", ViewPager.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.course_package_list_nodata, "field 'noData'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePackageActivity target = this.target;
    // A repeated unbind throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.noData = null;
  }
}
