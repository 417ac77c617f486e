/*
 * Binds the chat image view of an ImgHolderView from a source view, then clears it again. The
 * constructor looks up the required view with id img and stores it in mChatImgDraweeView.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.R;
import com.zenvetia.message.widget.ChatImgDraweeView;

public class ImgHolderView_ViewBinding implements Unbinder {
  private ImgHolderView target;

  @UiThread
  public ImgHolderView_ViewBinding(ImgHolderView target, View source) {
    this.target = target;

    target.mChatImgDraweeView = Utils.findRequiredViewAsType(source, R.id.img, "field 'mChatImgDraweeView'", ChatImgDraweeView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ImgHolderView target = this.target;
    // Clearing target below makes a second unbind hit this check and throw, so a binding unbinds
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChatImgDraweeView = null;
  }
}
