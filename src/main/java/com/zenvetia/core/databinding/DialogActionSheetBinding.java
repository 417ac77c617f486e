/*
 * Builds a typed holder for an action sheet layout. inflate delegates to inflateAndAttach, which
 * inflates the layout, optionally adds it to a parent and hands the root to bind. bind finds the
 * button container and the cancel text, then wraps them with the LinearLayout root. Each static
 * method lets PatchProxy return a replacement result before its own body runs.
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

public final class DialogActionSheetBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout root;

  /**
   * Container found by ll_buttons; the holder keeps only the reference and adds nothing to it.
   */
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final TextView tvCancel;

  private DialogActionSheetBinding(@NonNull LinearLayout root, @NonNull LinearLayout llButtons,
      @NonNull TextView tvCancel) {
    this.root = root;
    this.llButtons = llButtons;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogActionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // When isSupported is true, the redirected result is cast and returned, and the default
    // inflation below is skipped.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13273, new Class[]{LayoutInflater.class}, DialogActionSheetBinding.class);
    if (proxyResult.isSupported) {
        return (DialogActionSheetBinding)proxyResult.result;
    }
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static DialogActionSheetBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13274, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogActionSheetBinding.class);
    if (proxyResult.isSupported) {
        return (DialogActionSheetBinding)proxyResult.result;
    }
    // The false here keeps the inflater from attaching the root. Attaching happens only through
    // addView below, so the same path serves both flag values.
    View root = inflater.inflate(LayoutRes2.dialog_action_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActionSheetBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13275, new Class[]{View.class}, DialogActionSheetBinding.class);
    if (proxyResult.isSupported) {
        return (DialogActionSheetBinding)proxyResult.result;
    }
    int id;
    // Lookups go in field order, button container and then cancel text; the first null breaks out
    // with id still pointing at that view.
    missingId: {
      id = IdRes2.ll_buttons;
      LinearLayout llButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = IdRes2.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogActionSheetBinding((LinearLayout) rootView, llButtons, tvCancel);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
