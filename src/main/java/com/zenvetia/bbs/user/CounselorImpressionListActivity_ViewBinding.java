/*
 * Connects CounselorImpressionListActivity's two bound fields to views found by id in a source
 * view, and clears them again on unbind.
 */
package com.zenvetia.bbs.user;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.R;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public class CounselorImpressionListActivity_ViewBinding<T extends CounselorImpressionListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CounselorImpressionListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the view is missing or of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_impression_list, "field 'mRecyclerView'", PostRecyclerView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'viewNoData'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.viewNoData = null;

    this.target = null;
  }
}
