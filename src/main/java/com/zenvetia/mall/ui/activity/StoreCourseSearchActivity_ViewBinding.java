/*
 * Binds seven views of StoreCourseSearchActivity from a root view: the search field and its clear
 * icon, the cancel text, the recommendation block with its multi-text group, the pull-to-refresh
 * result list and the empty-state layout. Construct it on the UI thread. unbind resets every one
 * of those fields to null and can run only once.
 */
package com.zenvetia.mall.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.core.ui.customView.MultipleTextViewGroup;
import com.zenvetia.mall.IdRes;

public class StoreCourseSearchActivity_ViewBinding implements Unbinder {
  private StoreCourseSearchActivity target;

  @UiThread
  public StoreCourseSearchActivity_ViewBinding(StoreCourseSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if its id is missing or the view has
    // another type, so a layout without one of these ids cannot bind.
    target.etSearch = Utils.findRequiredViewAsType(source, IdRes.et_course_search, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, IdRes.iv_search_clear, "field 'ivClear'", ImageView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, IdRes.tv_cancel, "field 'tvCancel'", TextView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, IdRes.ll_recommend_course, "field 'llRecommend'", LinearLayout.class);
    target.tvMultiple = Utils.findRequiredViewAsType(source, IdRes.tv_course_search_multiple, "field 'tvMultiple'", MultipleTextViewGroup.class);
    target.mlListView = Utils.findRequiredViewAsType(source, IdRes.store_course_search_list_view, "field 'mlListView'", PullToRefreshListView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, IdRes.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreCourseSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes a repeated unbind hit the check above.
    this.target = null;

    target.etSearch = null;
    target.ivClear = null;
    target.tvCancel = null;
    target.llRecommend = null;
    target.tvMultiple = null;
    target.mlListView = null;
    target.llEmpty = null;
  }
}
