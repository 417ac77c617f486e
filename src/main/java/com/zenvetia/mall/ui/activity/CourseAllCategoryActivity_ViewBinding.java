/*
 * Looks up the two category RecyclerViews by id and assigns them into a CourseAllCategoryActivity,
 * then nulls them on unbind so the activity stops holding the views.
 */
package com.zenvetia.mall.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.mall.IdRes;

public class CourseAllCategoryActivity_ViewBinding implements Unbinder {
  private CourseAllCategoryActivity target;

  @UiThread
  public CourseAllCategoryActivity_ViewBinding(CourseAllCategoryActivity target, View source) {
    this.target = target;

    target.mRecyclerViewLeft = Utils.findRequiredViewAsType(source, IdRes.m_recycler_view_left, "field 'mRecyclerViewLeft'", RecyclerView.class);
    target.mRecyclerViewRight = Utils.findRequiredViewAsType(source, IdRes.m_recycler_view_right, "field 'mRecyclerViewRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseAllCategoryActivity target = this.target;
    // A second unbind throws because target was already cleared; the local copy lets the fields be
    // nulled after this.target is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewLeft = null;
    target.mRecyclerViewRight = null;
  }
}
