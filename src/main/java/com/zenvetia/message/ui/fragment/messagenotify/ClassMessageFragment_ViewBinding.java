/*
 * Fills the three view fields of a ClassMessageFragment from a root view and empties them again in
 * unbind. Each lookup throws IllegalStateException if its id is not found or the view is not of
 * the given class, so the layout must hold all three before the constructor runs.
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

public class ClassMessageFragment_ViewBinding implements Unbinder {
  private ClassMessageFragment target;

  @UiThread
  public ClassMessageFragment_ViewBinding(ClassMessageFragment target, View source) {
    this.target = target;

    target.msgRecyclerView = Utils.findRequiredViewAsType(source, ResourceIds.msg_recycler_view, "field 'msgRecyclerView'", PostRecyclerView.class);
    target.notifyNoDate = Utils.findRequiredViewAsType(source, ResourceIds.notify_no_date, "field 'notifyNoDate'", LinearLayout.class);
    target.notifyNoNetwork = Utils.findRequiredViewAsType(source, ResourceIds.notify_no_network, "field 'notifyNoNetwork'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassMessageFragment target = this.target;
    // Clearing target before the field writes makes a second unbind throw here instead of writing
    // into a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgRecyclerView = null;
    target.notifyNoDate = null;
    target.notifyNoNetwork = null;
  }
}
