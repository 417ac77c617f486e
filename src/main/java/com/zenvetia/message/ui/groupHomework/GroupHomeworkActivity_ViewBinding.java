/*
 * Connects the toolbar, recycler, no-network layout and no-data layout of a GroupHomeworkActivity
 * to views under a root view, and disconnects them in unbind. The layout must already hold all
 * four ids with matching types. Otherwise the first failing lookup throws IllegalStateException
 * and the later fields stay unset.
 */
package com.zenvetia.message.ui.groupHomework;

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

public class GroupHomeworkActivity_ViewBinding implements Unbinder {
  private GroupHomeworkActivity target;

  @UiThread
  public GroupHomeworkActivity_ViewBinding(GroupHomeworkActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.activityGroupHomeworkRecycler = Utils.findRequiredViewAsType(source, ResourceIds.activity_group_homework_recycler, "field 'activityGroupHomeworkRecycler'", PostRecyclerView.class);
    target.activityGroupHomeworkNoNetwork = Utils.findRequiredViewAsType(source, ResourceIds.activity_group_homework_nonetwork, "field 'activityGroupHomeworkNoNetwork'", ZenvetiaNoNetworkLayout.class);
    target.activityGroupHomeworkNodata = Utils.findRequiredViewAsType(source, ResourceIds.activity_group_homework_nodata, "field 'activityGroupHomeworkNodata'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind copies target to a local and nulls the shared reference first. So the call works
    // once, and any repeat is rejected with IllegalStateException.
    GroupHomeworkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.activityGroupHomeworkRecycler = null;
    target.activityGroupHomeworkNoNetwork = null;
    target.activityGroupHomeworkNodata = null;
  }
}
