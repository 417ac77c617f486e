/*
 * Binds NotifyListActivity's toolbar, list, empty-state layout and no-network layout from its root
 * view, and nulls all four on unbind. onCreate runs this bind before any of its setup, so a layout
 * that lacks one of these ids stops the activity at creation instead of leaving a null field. A
 * second unbind throws IllegalStateException.
 */
package com.zenvetia.message.ui.activity.notifylist;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.ResourceIds;

public class NotifyListActivity_ViewBinding implements Unbinder {
  private NotifyListActivity target;

  @UiThread
  public NotifyListActivity_ViewBinding(NotifyListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.notifyRecycleview = Utils.findRequiredViewAsType(source, ResourceIds.notify_recycleview, "field 'notifyRecycleview'", PostRecyclerView.class);
    // notifyNoDate must be a RelativeLayout and notifyNoNetwork a ZenvetiaNoNetworkLayout. A
    // missing id or another type throws IllegalStateException.
    target.notifyNoDate = Utils.findRequiredViewAsType(source, ResourceIds.notify_no_date, "field 'notifyNoDate'", RelativeLayout.class);
    target.notifyNoNetwork = Utils.findRequiredViewAsType(source, ResourceIds.notify_no_network, "field 'notifyNoNetwork'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before touching the fields keeps the repeat-call check working even if a
    // later line fails.
    this.target = null;

    target.toolbar = null;
    target.notifyRecycleview = null;
    target.notifyNoDate = null;
    target.notifyNoNetwork = null;
  }
}
