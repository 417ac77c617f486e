/*
 * Binds the left list, the right list and the empty view of CoursePackageDetailExerciseFragment to
 * views found by id in source. All three lookups are required, so a missing id or a different view
 * class throws during binding. After unbind the fields are null, and a second unbind throws.
 */
package com.zenvetia.course.ui.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class CoursePackageDetailExerciseFragment_ViewBinding implements Unbinder {
  private CoursePackageDetailExerciseFragment target;

  @UiThread
  public CoursePackageDetailExerciseFragment_ViewBinding(
      CoursePackageDetailExerciseFragment target, View source) {
    this.target = target;

    // The two list ids carry an _exercise suffix, while the empty view uses the plain emptyView
    // id.
    target.mLeftList = Utils.findRequiredViewAsType(source, R.id.leftList_exercise, "field 'mLeftList'", ListView.class);
    target.mRightList = Utils.findRequiredViewAsType(source, R.id.rightList_exercise, "field 'mRightList'", ListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePackageDetailExerciseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftList = null;
    target.mRightList = null;
    target.mEmptyView = null;
  }
}
