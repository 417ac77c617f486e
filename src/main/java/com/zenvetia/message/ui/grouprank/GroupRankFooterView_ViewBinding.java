/*
 * Finds the single tips TextView of a GroupRankFooterView under a root view and clears it again in
 * unbind, which may run only once. The lookup throws IllegalStateException if the
 * tv_footerview_tips id is missing or the view is not a TextView.
 */
package com.zenvetia.message.ui.grouprank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class GroupRankFooterView_ViewBinding implements Unbinder {
  private GroupRankFooterView target;

  @UiThread
  public GroupRankFooterView_ViewBinding(GroupRankFooterView target, View source) {
    this.target = target;

    target.tvTips = Utils.findRequiredViewAsType(source, ResourceIds.tv_footerview_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRankFooterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTips = null;
  }
}
