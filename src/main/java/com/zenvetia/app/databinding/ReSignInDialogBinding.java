/*
 * Binds the views of the re_sign_in_dialog layout: a RelativeLayout root with one ImageView and
 * four TextViews. inflate inflates the layout, attaches it to parent if asked, then hands the root
 * to bind. bind resolves each child by id and fails with the first id it cannot find. Both static
 * methods defer to the patch hook when it reports a supported result.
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

public final class ReSignInDialogBinding implements ViewBinding {
  /**
   * Hook checked first by inflate and bind; a supported result from it is returned in place of the
   * normal work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView breakImage;

  @NonNull
  public final TextView reSignText;

  @NonNull
  public final TextView signLeaveText;

  @NonNull
  public final TextView signUseMoneyText;

  @NonNull
  public final TextView upgradeDayText;

  /**
   * Called only from bind once all five children have been found, so none of the public fields is
   * null.
   */
  private ReSignInDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView breakImage,
      @NonNull TextView reSignText, @NonNull TextView signLeaveText,
      @NonNull TextView signUseMoneyText, @NonNull TextView upgradeDayText) {
    this.rootLayout = rootView;
    this.breakImage = breakImage;
    this.reSignText = reSignText;
    this.signLeaveText = signLeaveText;
    this.signUseMoneyText = signUseMoneyText;
    this.upgradeDayText = upgradeDayText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ReSignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the hook boxed as a byte of 1 or 0, next to its declared boolean
    // parameter type.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 1494,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ReSignInDialogBinding.class);
    if (result.isSupported) {
      return (ReSignInDialogBinding) result.result;
    }
    // Inflating against parent only supplies layout params; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.re_sign_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReSignInDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1495,
        new Class[]{View.class}, ReSignInDialogBinding.class);
    if (result.isSupported) {
      return (ReSignInDialogBinding) result.result;
    }
    int id;
    // id is assigned before each lookup so that, after a break, it names the view that was
    // missing; the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_re_sign_break;
      ImageView breakImage = ViewBindings.findChildViewById(rootView, id);
      if (breakImage == null) {
        break missingId;
      }
      id = R.id.tv_re_sign;
      TextView reSignText = ViewBindings.findChildViewById(rootView, id);
      if (reSignText == null) {
        break missingId;
      }
      id = R.id.tv_sign_leave;
      TextView signLeaveText = ViewBindings.findChildViewById(rootView, id);
      if (signLeaveText == null) {
        break missingId;
      }
      id = R.id.tv_sign_use_money;
      TextView signUseMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (signUseMoneyText == null) {
        break missingId;
      }
      id = R.id.tv_upgrade_day;
      TextView upgradeDayText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeDayText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed, so a missing child is
      // reported before a root of the wrong type would be.
      return new ReSignInDialogBinding((RelativeLayout) rootView, breakImage, reSignText,
          signLeaveText, signUseMoneyText, upgradeDayText);
    }
    // For example, if iv_re_sign_break and tv_re_sign are found but tv_sign_leave is not, id holds
    // R.id.tv_sign_leave and its resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
