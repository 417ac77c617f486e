/*
 * Binds the dialog_draw_cash_rule layout to its close image, inner content container and two text
 * views. inflate loads the layout, attaches it to a parent only on request, and passes the root to
 * bind, which resolves four children by id and wraps them with the root in a new instance. Every
 * static method first tries PatchProxy with the shared changeQuickRedirect, and runs its own code
 * only when no replacement is supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class DialogDrawCashRuleBinding implements ViewBinding {
  /**
   * Read by each proxy call in the three static methods; while it holds no redirect, the methods
   * behave as written below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Typed as ConstraintLayout because bind casts the given root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A second ConstraintLayout found by id inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; bind is the only caller and passes only non-null views.
   */
  private DialogDrawCashRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutContent, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDrawCashRuleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect, true, 8040,
              new Class[] { LayoutInflater.class }, DialogDrawCashRuleBinding.class);
    if (proxy.isSupported) {
      return (DialogDrawCashRuleBinding) proxy.result;
      }
    // No parent and no attachment, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDrawCashRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is carried to the proxy as a Byte, 1 for true and 0 for false.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true, 8041,
              new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, DialogDrawCashRuleBinding.class);
    if (proxy.isSupported) {
      return (DialogDrawCashRuleBinding) proxy.result;
      }
    // Inflating without attaching means inflate returns the dialog's own root, not parent, which
    // bind needs; parent still provides layout params when given.
    View root = inflater.inflate(LayoutIds.dialog_draw_cash_rule, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDrawCashRuleBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true, 8042,
              new Class[] { View.class }, DialogDrawCashRuleBinding.class);
    if (proxy.isSupported) {
      return (DialogDrawCashRuleBinding) proxy.result;
      }
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step sets id before searching, so when a lookup returns null the break leaves id naming
    // that view. With iv_close and layout_content present but tv_content absent, the message names
    // tv_content and tv_title is never searched.
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogDrawCashRuleBinding((ConstraintLayout) rootView, ivClose, layoutContent,
          tvContent, tvTitle);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
