/*
 * Binds the sign_in_rule_dialog layout, a RelativeLayout root holding one required TextView.
 * inflate inflates without attaching, optionally adds the root to parent, then calls bind. bind
 * looks up that TextView by id and throws with its resource name if it is absent. Both static
 * methods first let the patch hook return its own result.
 */
package com.zenvetia.app.databinding;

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
import com.zenvetia.app.R;

public final class SignInRuleDialogBinding implements ViewBinding {
  /**
   * Hook checked at the start of each static method; a supported result from it short-circuits the
   * method.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView closeText;

  /**
   * Called only from bind after closeText was found, so the field is never null.
   */
  private SignInRuleDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView closeText) {
    this.rootLayout = rootView;
    this.closeText = closeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SignInRuleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a byte of 1 or 0 for the hook, while its declared type stays
    // boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 1509,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SignInRuleDialogBinding.class);
    if (result.isSupported) {
      return (SignInRuleDialogBinding) result.result;
    }
    View root = inflater.inflate(R.layout.sign_in_rule_dialog, parent, false);
    // parent must be non-null here, because attaching calls addView on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInRuleDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1510,
        new Class[]{View.class}, SignInRuleDialogBinding.class);
    if (result.isSupported) {
      return (SignInRuleDialogBinding) result.result;
    }
    int id;
    // With a single lookup, a break here means sign_rule_close was not found, and id already holds
    // it for the message.
    missingId: {
      id = R.id.sign_rule_close;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the lookup succeeds, so a missing close view
      // is reported first.
      return new SignInRuleDialogBinding((RelativeLayout) rootView, closeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
