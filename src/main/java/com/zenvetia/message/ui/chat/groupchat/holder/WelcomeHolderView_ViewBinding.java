/*
 * Wires the two text fields of WelcomeHolderView to views looked up by id in a source view, and
 * clears them again on unbind, so construction must come before unbind and unbind may run only
 * once.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class WelcomeHolderView_ViewBinding implements Unbinder {
  private WelcomeHolderView target;

  @UiThread
  public WelcomeHolderView_ViewBinding(WelcomeHolderView target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type, and the quoted field name is only used in
    // the failure message.
    target.tvTime = Utils.findRequiredViewAsType(source, ResourceIds.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, ResourceIds.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeHolderView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvContent = null;
  }
}
