/*
 * Fills the four view fields of a GroupMemberAdapter row holder (avatar, two icon images and the
 * name text) from ids in the row view, and on unbind nulls them and drops the held holder.
 */
package com.zenvetia.message.ui.chat.groupmember;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.message.ResourceIds;

public class GroupMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupMemberAdapter.ViewHolder target;

  @UiThread
  public GroupMemberAdapter$ViewHolder_ViewBinding(GroupMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist with the named type, and the quoted string is only
    // used in the failure message.
    target.memberAvatar = Utils.findRequiredViewAsType(source, ResourceIds.member_avatar, "field 'memberAvatar'", SimpleDraweeView.class);
    target.vipTeacherIcon = Utils.findRequiredViewAsType(source, ResourceIds.vip_teacher_icon, "field 'vipTeacherIcon'", ImageView.class);
    target.memberIdentity = Utils.findRequiredViewAsType(source, ResourceIds.member_identity, "field 'memberIdentity'", ImageView.class);
    target.memberName = Utils.findRequiredViewAsType(source, ResourceIds.member_name, "field 'memberName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMemberAdapter.ViewHolder target = this.target;
    // Unbinding twice throws because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberAvatar = null;
    target.vipTeacherIcon = null;
    target.memberIdentity = null;
    target.memberName = null;
  }
}
