/*
 * Binds a row whose RelativeLayout root holds two text views, tv_content and tv_time. inflate
 * expands item_chat_listview_welcome detached from the parent, adds it only when asked and passes
 * it to bind. bind requires both children, and otherwise throws a NullPointerException that names
 * the first one absent. A Robust redirect that supports a call short-circuits either static
 * method.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public final class ItemChatListviewWelcomeBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView timeText;

  private ItemChatListviewWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull TextView timeText) {
    this.rootLayout = rootView;
    this.contentText = contentText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemChatListviewWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag travels as a Byte of 1 or 0 inside the proxy's Object array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 33756, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemChatListviewWelcomeBinding.class);
    if (result.isSupported) {
      return (ItemChatListviewWelcomeBinding) result.result;
    }
    // A null parent is accepted here, but with attachToParent true it fails at parent.addView on
    // the next lines.
    View root = inflater.inflate(LayoutRes2.item_chat_listview_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatListviewWelcomeBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33757, new Class[]{View.class}, ItemChatListviewWelcomeBinding.class);
    if (result.isSupported) {
      return (ItemChatListviewWelcomeBinding) result.result;
    }
    // Lookups run tv_content then tv_time, so if both are absent the message names tv_content, the
    // first to fail.
    int id;
    missingId: {
      id = IdRes2.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = IdRes2.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException for a root that
      // is not a RelativeLayout.
      return new ItemChatListviewWelcomeBinding((RelativeLayout) rootView, contentText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
