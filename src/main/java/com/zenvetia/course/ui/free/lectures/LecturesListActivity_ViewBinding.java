/*
 * Fills the list activity's toolbar, post list, app bar, no-network layout and empty-state layout
 * fields from the given view tree, and unbind sets all five back to null. No listeners are
 * attached, so unbinding only clears fields.
 */
package com.zenvetia.course.ui.free.lectures;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;

public class LecturesListActivity_ViewBinding implements Unbinder {
  private LecturesListActivity target;

  @UiThread
  public LecturesListActivity_ViewBinding(LecturesListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not of the given class,
    // so the activity's layout must contain all five views.
    target.toolbar = Utils.findRequiredViewAsType(source, CourseResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.lecturesRecycleview = Utils.findRequiredViewAsType(source, CourseResourceIds.lectures_recycleview, "field 'lecturesRecycleview'", PostRecyclerView.class);
    target.courseSubjectAppbarLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.course_subject_appbarLayout, "field 'courseSubjectAppbarLayout'", AppBarLayout.class);
    target.notifyNoNetwork = Utils.findRequiredViewAsType(source, CourseResourceIds.notify_no_network, "field 'notifyNoNetwork'", ZenvetiaNoNetworkLayout.class);
    target.notifyNoDate = Utils.findRequiredViewAsType(source, CourseResourceIds.notify_no_date, "field 'notifyNoDate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturesListActivity target = this.target;
    // Because target is nulled just below, a repeat unbind throws here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lecturesRecycleview = null;
    target.courseSubjectAppbarLayout = null;
    target.notifyNoNetwork = null;
    target.notifyNoDate = null;
  }
}
