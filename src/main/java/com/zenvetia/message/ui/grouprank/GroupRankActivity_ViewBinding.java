/*
 * Looks up a GroupRankActivity's rank recycler and no-network layout under a root view and stores
 * them in the activity. unbind nulls both after checking that it has not already run.
 */
package com.zenvetia.message.ui.grouprank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.ResourceIds;

public class GroupRankActivity_ViewBinding implements Unbinder {
  private GroupRankActivity target;

  @UiThread
  public GroupRankActivity_ViewBinding(GroupRankActivity target, View source) {
    this.target = target;

    // The recycler comes from the rv_rank id. A missing id, or a view that is not a RecyclerView,
    // throws IllegalStateException.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ResourceIds.rv_rank, "field 'mRecyclerView'", RecyclerView.class);
    target.viewNoNetwork = Utils.findRequiredViewAsType(source, ResourceIds.view_no_network, "field 'viewNoNetwork'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.viewNoNetwork = null;
  }
}
