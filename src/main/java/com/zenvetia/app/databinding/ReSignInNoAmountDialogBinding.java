/*
 * Binds the re_sign_in_no_amount_dialog layout, which needs an ImageView and a TextView under a
 * RelativeLayout root. inflate inflates without attaching, adds the root to parent on request,
 * then calls bind. bind finds both children by id and throws, naming the first one it cannot find.
 * Each static method returns the patch hook's result instead when the hook reports one as
 * supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ReSignInNoAmountDialogBinding implements ViewBinding {
  /**
   * Patch hook consulted at the start of inflate and bind before any view work is done.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView breakImage;

  @NonNull
  public final TextView knowText;

  /**
   * Reached only from bind after both children were found, so neither field is null.
   */
  private ReSignInNoAmountDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView breakImage, @NonNull TextView knowText) {
    this.rootLayout = rootView;
    this.breakImage = breakImage;
    this.knowText = knowText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReSignInNoAmountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 1497,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ReSignInNoAmountDialogBinding.class);
    if (result.isSupported) {
      return (ReSignInNoAmountDialogBinding) result.result;
    }
    View root = inflater.inflate(R.layout.re_sign_in_no_amount_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReSignInNoAmountDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1498,
        new Class[]{View.class}, ReSignInNoAmountDialogBinding.class);
    if (result.isSupported) {
      return (ReSignInNoAmountDialogBinding) result.result;
    }
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was not
    // found.
    missingId: {
      id = R.id.iv_re_sign_break;
      ImageView breakImage = ViewBindings.findChildViewById(rootView, id);
      if (breakImage == null) {
        break missingId;
      }
      id = R.id.tv_re_sign_know;
      TextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after both lookups, so a missing child is reported
      // before a wrongly typed root.
      return new ReSignInNoAmountDialogBinding((RelativeLayout) rootView, breakImage, knowText);
    }
    // If iv_re_sign_break is found but tv_re_sign_know is not, id is R.id.tv_re_sign_know and that
    // resource name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
