/*
 * Looks up HomeworkHolderView's card view by resource id in the source view and clears that
 * reference again on unbind.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;
import com.zenvetia.message.widget.ChatCardView;

public class HomeworkHolderView_ViewBinding implements Unbinder {
  private HomeworkHolderView target;

  @UiThread
  public HomeworkHolderView_ViewBinding(HomeworkHolderView target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if the view found is not a ChatCardView.
    target.shareChatView = Utils.findRequiredViewAsType(source, ResourceIds.share_chat_view, "field 'shareChatView'", ChatCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeworkHolderView target = this.target;
    // A repeated unbind throws, because target is set to null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareChatView = null;
  }
}
