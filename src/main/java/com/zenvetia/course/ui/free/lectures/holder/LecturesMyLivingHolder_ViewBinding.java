/*
 * Stores a living item's name text and its RelativeLayout container on the holder; unbind nulls
 * both fields. Both lookups throw if the id is absent or the view has another class.
 */
package com.zenvetia.course.ui.free.lectures.holder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class LecturesMyLivingHolder_ViewBinding implements Unbinder {
  private LecturesMyLivingHolder target;

  @UiThread
  public LecturesMyLivingHolder_ViewBinding(LecturesMyLivingHolder target, View source) {
    this.target = target;

    target.lecturesMyLivingName = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_my_living_name, "field 'lecturesMyLivingName'", TextView.class);
    // The container is typed as RelativeLayout, so changing its type in the layout breaks this
    // cast check at bind time.
    target.lecturesMyLivingRlyt = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_my_living_rlyt, "field 'lecturesMyLivingRlyt'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturesMyLivingHolder target = this.target;
    // Nulled target makes a repeat unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lecturesMyLivingName = null;
    target.lecturesMyLivingRlyt = null;
  }
}
