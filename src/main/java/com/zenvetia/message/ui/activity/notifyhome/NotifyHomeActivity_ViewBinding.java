/*
 * Binds the toolbar and the PostRecyclerView of a NotifyHomeActivity from its root view and nulls
 * both on unbind. Construction fails with IllegalStateException if either id is missing or has
 * another type, and unbind throws the same exception if run a second time.
 */
package com.zenvetia.message.ui.activity.notifyhome;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.message.ResourceIds;

public class NotifyHomeActivity_ViewBinding implements Unbinder {
  private NotifyHomeActivity target;

  @UiThread
  public NotifyHomeActivity_ViewBinding(NotifyHomeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, ResourceIds.toolbar, "field 'toolbar'", Toolbar.class);
    target.notifyRecycleview = Utils.findRequiredViewAsType(source, ResourceIds.notify_recycleview, "field 'notifyRecycleview'", PostRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what marks the binding as spent.
    this.target = null;

    target.toolbar = null;
    target.notifyRecycleview = null;
  }
}
