/*
 * Wraps a LinearLayout root and its single TextView, tv_time. bind looks the text view up by id
 * and throws NullPointerException naming tv_time when it is absent, unless the PatchProxy hook
 * handles the call first.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;

public final class ChatTimeShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTime;

  private ChatTimeShowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With one required child, the only possible missing-view message names tv_time. A root that is
   * not a LinearLayout fails at the cast with ClassCastException instead.
   */
  @NonNull
  public static ChatTimeShowLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33626, new Class[]{View.class}, ChatTimeShowLayoutBinding.class);
    if (result.isSupported) {
      return (ChatTimeShowLayoutBinding) result.result;
    }
    int id;
    missingId: {
      id = IdRes2.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ChatTimeShowLayoutBinding((LinearLayout) rootView, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Static hook consulted by bind; it holds Java's default null until assigned elsewhere.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
