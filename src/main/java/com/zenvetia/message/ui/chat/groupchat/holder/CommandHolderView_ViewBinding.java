/*
 * Finds the time and title text views, the five radio buttons and their radio group in a
 * CommandHolderView row and assigns them to its fields. unbind sets all eight back to null and is
 * allowed once.
 */
package com.zenvetia.message.ui.chat.groupchat.holder;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.message.ResourceIds;

public class CommandHolderView_ViewBinding implements Unbinder {
  private CommandHolderView target;

  @UiThread
  public CommandHolderView_ViewBinding(CommandHolderView target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the view is missing or of
    // another type, so the row layout must contain all eight ids.
    target.tvTime = Utils.findRequiredViewAsType(source, ResourceIds.tv_time, "field 'tvTime'", TextView.class);
    target.commandTitle = Utils.findRequiredViewAsType(source, ResourceIds.command_title, "field 'commandTitle'", TextView.class);
    // Buttons are looked up from rbt5 down, and the holder's array puts them back in rbt1 to rbt5
    // order.
    target.rbt5 = Utils.findRequiredViewAsType(source, ResourceIds.rbt5, "field 'rbt5'", RadioButton.class);
    target.rbt4 = Utils.findRequiredViewAsType(source, ResourceIds.rbt4, "field 'rbt4'", RadioButton.class);
    target.rbt3 = Utils.findRequiredViewAsType(source, ResourceIds.rbt3, "field 'rbt3'", RadioButton.class);
    target.rbt2 = Utils.findRequiredViewAsType(source, ResourceIds.rbt2, "field 'rbt2'", RadioButton.class);
    target.rbt1 = Utils.findRequiredViewAsType(source, ResourceIds.rbt1, "field 'rbt1'", RadioButton.class);
    target.commandGroup = Utils.findRequiredViewAsType(source, ResourceIds.command_group, "field 'commandGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommandHolderView target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.commandTitle = null;
    target.rbt5 = null;
    target.rbt4 = null;
    target.rbt3 = null;
    target.rbt2 = null;
    target.rbt1 = null;
    target.commandGroup = null;
  }
}
