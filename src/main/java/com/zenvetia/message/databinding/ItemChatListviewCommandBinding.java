/*
 * Binds the item_chat_listview_command row, a LinearLayout holding a title, a RadioGroup with five
 * RadioButtons and an included time layout. inflate builds the tree detached, attaches it on
 * request and hands it to bind. bind resolves each child by id in order and throws a
 * NullPointerException carrying the first missing id's resource name. The time layout is wrapped
 * by ChatTimeShowLayoutBinding.bind. Both factories return PatchProxy.proxy's result when it is
 * flagged isSupported, using the shared changeQuickRedirect field.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ItemChatListviewCommandBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RadioGroup commandGroup;

  @NonNull
  public final TextView commandTitle;

  /**
   * Bound to IdRes2.rbt1; option2 through option5 follow rbt2 to rbt5 in the same order.
   */
  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  @NonNull
  public final RadioButton option3;

  @NonNull
  public final RadioButton option4;

  @NonNull
  public final RadioButton option5;

  @NonNull
  public final ChatTimeShowLayoutBinding timeBinding;

  private ItemChatListviewCommandBinding(@NonNull LinearLayout root,
      @NonNull RadioGroup commandGroup, @NonNull TextView commandTitle,
      @NonNull RadioButton option1, @NonNull RadioButton option2, @NonNull RadioButton option3,
      @NonNull RadioButton option4, @NonNull RadioButton option5,
      @NonNull ChatTimeShowLayoutBinding timeBinding) {
    this.root = root;
    this.commandGroup = commandGroup;
    this.commandTitle = commandTitle;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.timeBinding = timeBinding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatListviewCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The proxy receives the arguments plus their declared classes, and the boolean is carried as
    // a Byte, 1 or 0.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33747, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemChatListviewCommandBinding.class);
    if (proxyResult.isSupported) {
      return (ItemChatListviewCommandBinding) proxyResult.result;
    }
    // Inflating without attaching returns the row root rather than the parent. Passing
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(LayoutRes2.item_chat_listview_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatListviewCommandBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33748, new Class[]{View.class}, ItemChatListviewCommandBinding.class);
    if (proxyResult.isSupported) {
      return (ItemChatListviewCommandBinding) proxyResult.result;
    }
    // id holds the last looked-up child so a missing one can be reported by name.
    int id;
    missingId: {
      id = IdRes2.command_group;
      RadioGroup commandGroup = ViewBindings.findChildViewById(rootView, id);
      if (commandGroup == null) {
        break missingId;
      }

      id = IdRes2.command_title;
      TextView commandTitle = ViewBindings.findChildViewById(rootView, id);
      if (commandTitle == null) {
        break missingId;
      }

      // The five buttons are looked up separately, not through commandGroup, so each must carry
      // its own id somewhere under rootView.
      id = IdRes2.rbt1;
      RadioButton option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = IdRes2.rbt2;
      RadioButton option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = IdRes2.rbt3;
      RadioButton option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = IdRes2.rbt4;
      RadioButton option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      id = IdRes2.rbt5;
      RadioButton option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      // Checked last, so a missing time_layout is reported only when the group, the title and all
      // five options were found.
      id = IdRes2.time_layout;
      View timeBinding = ViewBindings.findChildViewById(rootView, id);
      if (timeBinding == null) {
        break missingId;
      }
      // The included view becomes a ChatTimeShowLayoutBinding; a null from the lookup never
      // reaches this call.
      ChatTimeShowLayoutBinding binding_timeBinding = ChatTimeShowLayoutBinding.bind(timeBinding);

      // The cast requires the inflated root to be a LinearLayout; any other type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ItemChatListviewCommandBinding((LinearLayout) rootView, commandGroup, commandTitle,
          option1, option2, option3, option4, option5, binding_timeBinding);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the
    // missing entry rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
