/*
 * Binds the message fragment's post list and its no-data layout from an inflated view into the
 * fragment's fields, and clears them on unbind. The constructor runs on the UI thread once the
 * layout exists, and unbind may be called only once per binding.
 */
package com.zenvetia.bbs.user.profile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public class UserProfileMessageFragment_ViewBinding implements Unbinder {
  private UserProfileMessageFragment target;

  @UiThread
  public UserProfileMessageFragment_ViewBinding(UserProfileMessageFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recyclerView, "field 'recyclerView'", PostRecyclerView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, ViewIds.view_no_data, "field 'viewNoData'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserProfileMessageFragment target = this.target;
    // A second unbind fails here instead of passing quietly, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.viewNoData = null;
  }
}
