/*
 * Wires a favorites screen's views to its activity: the constructor looks up each view by resource
 * id under the given root, stores most of them in the activity's fields, and gives four of them
 * debouncing click listeners that all forward to the activity's single onClick. unbind reverses
 * this once, clearing the activity's fields and detaching those listeners, and must not be called
 * twice.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.zenvetia.course.CourseResourceIds;

public class FavoriteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it also marks whether the bindings are still live.
   */
  private FavoriteActivity activity;

  /**
   * These four views are kept only so unbind can remove the click listeners set on them.
   */
  private View labelView;

  private View searchView;

  private View selectAllView;

  private View removeView;

  @UiThread
  public FavoriteActivity_ViewBinding(final FavoriteActivity activity, View view) {
    this.activity = activity;

    // Required lookups throw with the quoted description if the id is absent or the view has the
    // wrong type.
    activity.mList = butterknife.internal.Utils.findRequiredViewAsType(view, CourseResourceIds.list, "field 'mList'",
        SwipeMenuRecyclerView.class);
    activity.mSearchEdit = butterknife.internal.Utils.findRequiredViewAsType(view, CourseResourceIds.edit_search,
        "field 'mSearchEdit'", EditText.class);
    // Looked up once as a plain View and then cast, because the same view fills the field and gets
    // the click listener.
    View view1 = butterknife.internal.Utils.findRequiredView(view, CourseResourceIds.iv_label,
        "field 'mLabel' and method 'onClick'");
    activity.mLabel = butterknife.internal.Utils.castView(view1, CourseResourceIds.iv_label, "field 'mLabel'",
        ImageView.class);
    labelView = view1;
    // The debouncing listener drops rapid repeat clicks; onClick tells the four sources apart by
    // the view passed in.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.mReLayout = butterknife.internal.Utils.findRequiredViewAsType(view, CourseResourceIds.reLayout_favorite,
        "field 'mReLayout'", RelativeLayout.class);
    activity.mToolbar = butterknife.internal.Utils.findRequiredViewAsType(view, CourseResourceIds.toolbar,
        "field 'mToolbar'", Toolbar.class);
    activity.mBottomBar = butterknife.internal.Utils.findRequiredView(view, CourseResourceIds.bottomBar,
        "field 'mBottomBar'");
    activity.mEmptyView = butterknife.internal.Utils.findRequiredView(view, CourseResourceIds.emptyView,
        "field 'mEmptyView'");
    View view2 = butterknife.internal.Utils.findRequiredView(view, CourseResourceIds.text_search,
        "field 'mSearchBtn' and method 'onClick'");
    activity.mSearchBtn = butterknife.internal.Utils.castView(view2, CourseResourceIds.text_search,
        "field 'mSearchBtn'", TextView.class);
    searchView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.mProgressBar = butterknife.internal.Utils.findRequiredView(view, CourseResourceIds.progressBar,
        "field 'mProgressBar'");
    // Select-all and remove have no activity field, so this binding holds their only reference.
    selectAllView = butterknife.internal.Utils.findRequiredView(view, CourseResourceIds.text_selectAll,
        "method 'onClick'");
    selectAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    removeView = butterknife.internal.Utils.findRequiredView(view, CourseResourceIds.text_remove, "method 'onClick'");
    removeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds this null and throws, so the nulling below runs exactly once.
    FavoriteActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mList = null;
    activity.mSearchEdit = null;
    activity.mLabel = null;
    activity.mReLayout = null;
    activity.mToolbar = null;
    activity.mBottomBar = null;
    activity.mEmptyView = null;
    activity.mSearchBtn = null;
    activity.mProgressBar = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity after the views
    // are released.
    labelView.setOnClickListener(null);
    labelView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    removeView.setOnClickListener(null);
    removeView = null;
  }
}
