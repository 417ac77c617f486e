/*
 * Fills ChatImgHolder's seven view fields from views found under a source view and nulls them
 * again on unbind. Each lookup is required, so a row layout that lacks one of these ids, or holds
 * a view of another type there, fails during construction.
 */
package com.zenvetia.message.ui.chat.singlechat.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.message.R;
import com.zenvetia.message.widget.ChatImgDraweeView;

public class ChatImgHolder_ViewBinding implements Unbinder {
  private ChatImgHolder target;

  @UiThread
  public ChatImgHolder_ViewBinding(ChatImgHolder target, View source) {
    // Kept so unbind can clear the same holder's fields later.
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.senderAvatar = Utils.findRequiredViewAsType(source, R.id.sender_avatar, "field 'senderAvatar'", SimpleDraweeView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ChatImgDraweeView.class);
    target.failureImg = Utils.findRequiredViewAsType(source, R.id.failure_img, "field 'failureImg'", ImageView.class);
    target.mloadingView = Utils.findRequiredViewAsType(source, R.id.m_loadingView, "field 'mloadingView'", ImageView.class);
    target.mIvUserVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'mIvUserVip'", ImageView.class);
    target.mIvUserTeacher = Utils.findRequiredViewAsType(source, R.id.iv_user_teacher, "field 'mIvUserTeacher'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatImgHolder target = this.target;
    // A null target means unbind already ran; a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.time = null;
    target.senderAvatar = null;
    target.img = null;
    target.failureImg = null;
    target.mloadingView = null;
    target.mIvUserVip = null;
    target.mIvUserTeacher = null;
  }
}
