/*
 * Attaches the avatar, the two badge icons and the name label of an InterestedUserListAdapter row
 * to its ViewHolder, then clears them on unbind. target is nulled first in unbind, so a repeated
 * call hits the IllegalStateException instead of touching the holder again.
 */
package com.zenvetia.message.ui.addrbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.message.ResourceIds;

public class InterestedUserListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InterestedUserListAdapter.ViewHolder target;

  @UiThread
  public InterestedUserListAdapter$ViewHolder_ViewBinding(InterestedUserListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a mismatched view class raises an exception while
    // the row is being bound.
    target.mHeadPortrait = Utils.findRequiredViewAsType(source, ResourceIds.image_user_head, "field 'mHeadPortrait'", SimpleDraweeView.class);
    target.mVipSymbol = Utils.findRequiredViewAsType(source, ResourceIds.iv_user_vip, "field 'mVipSymbol'", ImageView.class);
    target.mTeacherSymbol = Utils.findRequiredViewAsType(source, ResourceIds.iv_user_teacher, "field 'mTeacherSymbol'", ImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, ResourceIds.txt_user_name, "field 'mTxtName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestedUserListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadPortrait = null;
    target.mVipSymbol = null;
    target.mTeacherSymbol = null;
    target.mTxtName = null;
  }
}
