/*
 * Binds the views of the home message title bar: a LinearLayout root holding three groups, each
 * made of a text view, a RelativeLayout box and a tip icon. Callers pass an already inflated view
 * to bind. bind looks up all nine children by id in a fixed order. It either builds an instance
 * holding them or throws on the first one it cannot find. After binding, the public final fields
 * give direct access to each child, and getRoot returns the root.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import res.ViewIds;

public final class TitlebarMessageNotifyHomeBinding implements ViewBinding {
  /**
   * Passed to PatchProxy.proxy in bind; when the proxy reports the call as supported, bind returns
   * the proxy's result instead of running its own lookups.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tabActivityNotify;

  @NonNull
  public final RelativeLayout tabActivityNotifyBox;

  @NonNull
  public final TextView tabClassMessage;

  @NonNull
  public final RelativeLayout tabClassMessageBox;

  @NonNull
  public final TextView tabSystemMessage;

  @NonNull
  public final RelativeLayout tabSystemMessageBox;

  @NonNull
  public final ImageView tipIconActivityNotify;

  @NonNull
  public final ImageView tipIconClassMessage;

  @NonNull
  public final ImageView tipIconSystemMessage;

  /**
   * Private so that instances come only from bind, which passes every argument only after finding
   * it non-null.
   */
  private TitlebarMessageNotifyHomeBinding(@NonNull LinearLayout root,
      @NonNull TextView tabActivityNotify, @NonNull RelativeLayout tabActivityNotifyBox,
      @NonNull TextView tabClassMessage, @NonNull RelativeLayout tabClassMessageBox,
      @NonNull TextView tabSystemMessage, @NonNull RelativeLayout tabSystemMessageBox,
      @NonNull ImageView tipIconActivityNotify, @NonNull ImageView tipIconClassMessage,
      @NonNull ImageView tipIconSystemMessage) {
    this.root = root;
    this.tabActivityNotify = tabActivityNotify;
    this.tabActivityNotifyBox = tabActivityNotifyBox;
    this.tabClassMessage = tabClassMessage;
    this.tabClassMessageBox = tabClassMessageBox;
    this.tabSystemMessage = tabSystemMessage;
    this.tabSystemMessageBox = tabSystemMessageBox;
    this.tipIconActivityNotify = tipIconActivityNotify;
    this.tipIconClassMessage = tipIconClassMessage;
    this.tipIconSystemMessage = tipIconSystemMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TitlebarMessageNotifyHomeBinding bind(@NonNull View rootView) {
    // The proxy is consulted before any lookup; a supported result is cast and returned as is, so
    // none of the id checks below run.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 34024,
        new Class[]{View.class}, TitlebarMessageNotifyHomeBinding.class);
    if (result.isSupported) {
      return (TitlebarMessageNotifyHomeBinding) result.result;
    }
    int id;
    // Each lookup records its id so a missing child can be reported by name.
    missingId: {
      id = ViewIds.tab_activity_notify;
      // Each find returns null when no view under rootView carries the id; a view of another class
      // with that id fails at the assignment with a ClassCastException instead.
      TextView tabActivityNotify = ViewBindings.findChildViewById(rootView, id);
      if (tabActivityNotify == null) {
        break missingId;
      }

      id = ViewIds.tab_activity_notify_box;
      RelativeLayout tabActivityNotifyBox = ViewBindings.findChildViewById(rootView, id);
      if (tabActivityNotifyBox == null) {
        break missingId;
      }

      id = ViewIds.tab_class_message;
      TextView tabClassMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabClassMessage == null) {
        break missingId;
      }

      id = ViewIds.tab_class_message_box;
      RelativeLayout tabClassMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (tabClassMessageBox == null) {
        break missingId;
      }

      id = ViewIds.tab_system_message;
      TextView tabSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tabSystemMessage == null) {
        break missingId;
      }

      id = ViewIds.tab_system_message_box;
      RelativeLayout tabSystemMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (tabSystemMessageBox == null) {
        break missingId;
      }

      id = ViewIds.tip_icon_activity_notify;
      ImageView tipIconActivityNotify = ViewBindings.findChildViewById(rootView, id);
      if (tipIconActivityNotify == null) {
        break missingId;
      }

      id = ViewIds.tip_icon_class_message;
      ImageView tipIconClassMessage = ViewBindings.findChildViewById(rootView, id);
      if (tipIconClassMessage == null) {
        break missingId;
      }

      id = ViewIds.tip_icon_system_message;
      ImageView tipIconSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (tipIconSystemMessage == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; any other root type fails here with a
      // ClassCastException, even after all nine children were found.
      return new TitlebarMessageNotifyHomeBinding((LinearLayout) rootView, tabActivityNotify,
          tabActivityNotifyBox, tabClassMessage, tabClassMessageBox, tabSystemMessage,
          tabSystemMessageBox, tipIconActivityNotify, tipIconClassMessage, tipIconSystemMessage);
    }

    // Reached only through a break, so id holds the first id that failed and later children are
    // never checked; getResourceName turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
