/*
 * Binds the package name text of a CoursePackageListAdapter row when the ViewHolder is created,
 * and clears it on unbind. The lookup is required, so a row layout without this id throws at
 * binding, and a second unbind also throws.
 */
package com.zenvetia.course.ui.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class CoursePackageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CoursePackageListAdapter.ViewHolder target;

  @UiThread
  public CoursePackageListAdapter$ViewHolder_ViewBinding(CoursePackageListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.courseName = Utils.findRequiredViewAsType(source, R.id.course_package_list_name, "field 'courseName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePackageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseName = null;
  }
}
