/*
 * Fills ChatViewHolder's seven view fields, the text content view included, from views found under
 * a source view, and sets them back to null on unbind. Every lookup is required, so the row layout
 * must hold each id with the expected view type or construction fails.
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

public class ChatViewHolder_ViewBinding implements Unbinder {
  private ChatViewHolder target;

  @UiThread
  public ChatViewHolder_ViewBinding(ChatViewHolder target, View source) {
    // Kept so unbind clears exactly the holder it filled.
    this.target = target;

    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.senderAvatar = Utils.findRequiredViewAsType(source, R.id.sender_avatar, "field 'senderAvatar'", SimpleDraweeView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'contentTv'", TextView.class);
    target.failureImg = Utils.findRequiredViewAsType(source, R.id.failure_img, "field 'failureImg'", ImageView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.m_loadingView, "field 'mLoadingView'", ImageView.class);
    target.imVip = Utils.findRequiredViewAsType(source, R.id.iv_user_vip, "field 'imVip'", ImageView.class);
    target.imTeacher = Utils.findRequiredViewAsType(source, R.id.iv_user_teacher, "field 'imTeacher'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatViewHolder target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTv = null;
    target.senderAvatar = null;
    target.contentTv = null;
    target.failureImg = null;
    target.mLoadingView = null;
    target.imVip = null;
    target.imTeacher = null;
  }
}
