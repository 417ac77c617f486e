/*
 * Looks up the pull-to-refresh list and the empty-state layout under a root view and assigns them
 * to TeachersOnDutyActivity, throwing if either is missing or has the wrong type. unbind clears
 * both fields.
 */
package com.zenvetia.message.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.message.R;

public class TeachersOnDutyActivity_ViewBinding implements Unbinder {
  private TeachersOnDutyActivity target;

  @UiThread
  public TeachersOnDutyActivity_ViewBinding(TeachersOnDutyActivity target) {
    // Defaults the search root to the window's decor view, which holds the content only after
    // setContentView, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeachersOnDutyActivity_ViewBinding(TeachersOnDutyActivity target, View source) {
    this.target = target;

    target.mPullRefreshListView = Utils.findRequiredViewAsType(source, R.id.teachers_list, "field 'mPullRefreshListView'", PullToRefreshListView.class);
    target.emptyRl = Utils.findRequiredViewAsType(source, R.id.empty_rl, "field 'emptyRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachersOnDutyActivity target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshListView = null;
    target.emptyRl = null;
  }
}
