/*
 * Binds the recycler, empty-data layout and no-network layout of a MessageNotifyFragment to views
 * found under a root view, and releases them in unbind. It uses the same three ids as the
 * class-message binding.
 */
package com.zenvetia.message.ui.fragment.messagenotify;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.ResourceIds;

public class MessageNotifyFragment_ViewBinding implements Unbinder {
  private MessageNotifyFragment target;

  /**
   * Runs on the UI thread. Each required lookup throws IllegalStateException naming the quoted
   * field when its id is missing or the view's type does not match.
   */
  @UiThread
  public MessageNotifyFragment_ViewBinding(MessageNotifyFragment target, View source) {
    this.target = target;

    target.msgRecyclerView = Utils.findRequiredViewAsType(source, ResourceIds.msg_recycler_view, "field 'msgRecyclerView'", PostRecyclerView.class);
    target.notifyNoDate = Utils.findRequiredViewAsType(source, ResourceIds.notify_no_date, "field 'notifyNoDate'", LinearLayout.class);
    target.notifyNoNetwork = Utils.findRequiredViewAsType(source, ResourceIds.notify_no_network, "field 'notifyNoNetwork'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNotifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgRecyclerView = null;
    target.notifyNoDate = null;
    target.notifyNoNetwork = null;
  }
}
