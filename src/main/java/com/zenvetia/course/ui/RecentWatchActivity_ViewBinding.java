/*
 * Wires the recent-watch screen's pull-to-refresh list, empty-state layout and bottom delete bar,
 * with its select and delete labels, into the activity. The constructor fills all five fields from
 * the given root view; unbind nulls the same five and may be called only once.
 */
package com.zenvetia.course.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.course.CourseResourceIds;

public class RecentWatchActivity_ViewBinding implements Unbinder {
  private RecentWatchActivity target;

  @UiThread
  public RecentWatchActivity_ViewBinding(RecentWatchActivity target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first missing or wrongly typed view, which leaves
    // the later fields unset.
    target.mListView = Utils.findRequiredViewAsType(source, CourseResourceIds.recent_watch_list_view, "field 'mListView'", PullToRefreshListView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, CourseResourceIds.recent_watch_ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llBottomDelete = Utils.findRequiredViewAsType(source, CourseResourceIds.ll_bottom_delete, "field 'llBottomDelete'", LinearLayout.class);
    target.tvSeclct = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_select, "field 'tvSeclct'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentWatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields makes any repeat call hit the check above.
    this.target = null;

    target.mListView = null;
    target.llEmpty = null;
    target.llBottomDelete = null;
    target.tvSeclct = null;
    target.tvDelete = null;
  }
}
