/*
 * Fills ChatActivity's chat list and emoticon keyboard fields with views looked up under a source
 * view, and clears both fields again on unbind. Each lookup is required, so a missing or wrongly
 * typed view fails at construction.
 */
package com.zenvetia.message.ui.chat.singlechat;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.message.R;
import com.zenvetia.message.widget.SundlandsEmoticonsKeyboard;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    target.chatListView = Utils.findRequiredViewAsType(source, R.id.listView_chat, "field 'chatListView'", PullToRefreshListView.class);
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", SundlandsEmoticonsKeyboard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatActivity target = this.target;
    // A second unbind throws here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatListView = null;
    target.ekBar = null;
  }
}
