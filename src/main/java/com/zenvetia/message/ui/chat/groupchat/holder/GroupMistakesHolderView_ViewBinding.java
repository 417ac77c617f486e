/*
 * Assigns GroupMistakesHolderView's card view from the layout by resource id, and nulls it again
 * on unbind.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;
import com.zenvetia.message.widget.ChatCardView;

public class GroupMistakesHolderView_ViewBinding implements Unbinder {
  private GroupMistakesHolderView target;

  @UiThread
  public GroupMistakesHolderView_ViewBinding(GroupMistakesHolderView target, View source) {
    this.target = target;

    // Throws if the id is absent from the layout or if the view found is not a ChatCardView.
    target.shareChatView = Utils.findRequiredViewAsType(source, ResourceIds.share_chat_view, "field 'shareChatView'", ChatCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupMistakesHolderView target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareChatView = null;
  }
}
