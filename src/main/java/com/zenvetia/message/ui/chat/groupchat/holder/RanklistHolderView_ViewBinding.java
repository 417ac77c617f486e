package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.R;
import com.zenvetia.message.widget.ChatCardView;

public class RanklistHolderView_ViewBinding implements Unbinder {
  private RanklistHolderView target;

  @UiThread
  public RanklistHolderView_ViewBinding(RanklistHolderView target, View source) {
    this.target = target;

    // Throws during binding if share_chat_view is missing or not a ChatCardView.
    target.shareChatView = Utils.findRequiredViewAsType(source, R.id.share_chat_view, "field 'shareChatView'", ChatCardView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    RanklistHolderView target = this.target;
    // A second unbind is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareChatView = null;
  }
}
