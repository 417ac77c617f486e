/*
 * Looks up the grid view of GroupMemberActivity by id in the source view and stores it in
 * mGridView; unbind nulls that field and the held activity, and throws if called a second time.
 */
package com.zenvetia.message.ui.chat.groupmember;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class GroupMemberActivity_ViewBinding implements Unbinder {
  private GroupMemberActivity target;

  @UiThread
  public GroupMemberActivity_ViewBinding(GroupMemberActivity target, View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view is not a GridView.
    target.mGridView = Utils.findRequiredViewAsType(source, ResourceIds.m_grid_view, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
