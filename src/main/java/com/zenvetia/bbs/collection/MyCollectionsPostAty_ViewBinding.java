/*
 * Connects five views of an inflated layout to fields of a MyCollectionsPostAty and later releases
 * them. The constructor looks each view up by id in source, checks its type and stores it in the
 * target. unbind nulls the same fields and drops the target, and can run only once per instance.
 */
package com.zenvetia.bbs.collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public class MyCollectionsPostAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private MyCollectionsPostAty target;

  @UiThread
  public MyCollectionsPostAty_ViewBinding(MyCollectionsPostAty target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.loadingImg = Utils.findRequiredViewAsType(source, ViewIds.loading_img, "field 'loadingImg'", ImageView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, ViewIds.layout_loading, "field 'layoutLoading'", LinearLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, ViewIds.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.layoutError = Utils.findRequiredViewAsType(source, ViewIds.layout_error, "field 'layoutError'", ZenvetiaNoNetworkLayout.class);
    target.mPullRefreshListView = Utils.findRequiredViewAsType(source, ViewIds.recyclerView, "field 'mPullRefreshListView'", PostRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionsPostAty target = this.target;
    // A second unbind throws here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingImg = null;
    target.layoutLoading = null;
    target.layoutEmpty = null;
    target.layoutError = null;
    target.mPullRefreshListView = null;
  }
}
