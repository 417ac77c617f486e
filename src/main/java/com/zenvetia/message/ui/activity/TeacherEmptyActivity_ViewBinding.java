/*
 * Binds the single no-network layout into a TeacherEmptyActivity and releases it on unbind.
 */
package com.zenvetia.message.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.ResourceIds;

public class TeacherEmptyActivity_ViewBinding implements Unbinder {
  private TeacherEmptyActivity target;

  /**
   * Throws if view_no_network is absent from source or is not a ZenvetiaNoNetworkLayout.
   */
  @UiThread
  public TeacherEmptyActivity_ViewBinding(TeacherEmptyActivity target, View source) {
    this.target = target;

    target.viewNoNetwork = Utils.findRequiredViewAsType(source, ResourceIds.view_no_network, "field 'viewNoNetwork'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherEmptyActivity target = this.target;
    // A null target means unbind already ran. The field is nulled first, so every later call
    // throws here instead of clearing fields on an activity that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewNoNetwork = null;
  }
}
