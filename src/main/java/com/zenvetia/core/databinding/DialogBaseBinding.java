/*
 * Builds a typed holder for a dialog layout with a LinearLayout root and six children: five
 * TextViews and one plain View. inflate passes a null parent to inflateAndAttach, which inflates
 * the layout, optionally attaches it and calls bind. bind looks up every child and throws on the
 * first one missing. Each of the three static methods consults PatchProxy first and returns its
 * result when supported.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class DialogBaseBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftBtn;

  /**
   * Typed as View rather than TextView, so bind stores it without a cast.
   */
  @NonNull
  public final View midLine;

  @NonNull
  public final TextView rightBtn;

  @NonNull
  public final TextView secTitle;

  @NonNull
  public final TextView title;

  /**
   * Arguments follow the same order as the lookups in bind.
   */
  private DialogBaseBinding(@NonNull LinearLayout root, @NonNull TextView content,
      @NonNull TextView leftBtn, @NonNull View midLine, @NonNull TextView rightBtn,
      @NonNull TextView secTitle, @NonNull TextView title) {
    this.root = root;
    this.content = content;
    this.leftBtn = leftBtn;
    this.midLine = midLine;
    this.rightBtn = rightBtn;
    this.secTitle = secTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13288, new Class[]{LayoutInflater.class}, DialogBaseBinding.class);
    if (proxyResult.isSupported) {
        return (DialogBaseBinding)proxyResult.result;
    }
    // Shortcut for a detached root: a null parent and a false flag.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13289, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogBaseBinding.class);
    if (proxyResult.isSupported) {
        return (DialogBaseBinding)proxyResult.result;
    }
    // attachToRoot is kept false, so attaching is done only by the addView call below when
    // attachToParent is true; a true flag needs a non-null parent.
    View root = inflater.inflate(LayoutRes2.dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13290, new Class[]{View.class}, DialogBaseBinding.class);
    if (proxyResult.isSupported) {
        return (DialogBaseBinding)proxyResult.result;
    }
    int id;
    // The ids carry a base_ prefix that the fields drop; for example, base_sec_title fills
    // secTitle. The lookups stop at the first missing id, so if base_content is absent, none of
    // the later five are searched.
    missingId: {
      id = IdRes2.base_content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = IdRes2.base_left_btn;
      TextView leftBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = IdRes2.base_mid_line;
      View midLine = ViewBindings.findChildViewById(rootView, id);
      if (midLine == null) {
        break missingId;
      }

      id = IdRes2.base_right_btn;
      TextView rightBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = IdRes2.base_sec_title;
      TextView secTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secTitle == null) {
        break missingId;
      }

      id = IdRes2.base_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if rootView has another type, even when
      // all six children were found.
      return new DialogBaseBinding((LinearLayout) rootView, content, leftBtn, midLine, rightBtn,
          secTitle, title);
    }
    // id holds whichever lookup broke out, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
