/*
 * Binds the activity's list view and no-network layout by id onto its fields, and clears both in
 * unbind. ButterKnife.bind(this) in onCreate reaches this class by its name, so both views exist
 * before initViews uses them.
 */
package com.zenvetia.app.ui.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.preload.PreloadListView;

public class SchoolListActivity_ViewBinding<T extends SchoolListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SchoolListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.schoolList = Utils.findRequiredViewAsType(source, R.id.schoolList, "field 'schoolList'", PreloadListView.class);
    target.viewNoNetwork = Utils.findRequiredViewAsType(source, R.id.view_no_network, "field 'viewNoNetwork'", ZenvetiaNoNetworkLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.schoolList = null;
    target.viewNoNetwork = null;

    this.target = null;
  }
}
