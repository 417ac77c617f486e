/*
 * Binds the fragment_great_renewal_warn_dialog layout: a ConstraintLayout root with three
 * TextViews and two ImageViews. inflate creates the view tree from the layout resource and hands
 * its root to bind. bind checks each of the five children by id in turn and either returns a
 * binding holding all of them or throws NullPointerException naming the first one missing. Both
 * static methods first return the PatchProxy.proxy result when that result reports isSupported,
 * skipping their own body.
 */
package com.zenvetia.app.databinding;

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
import com.zenvetia.app.R;

/**
 * View Binding 类，对应布局 fragment_great_renewal_warn_dialog.xml。
 *
 * <p>该类为自动生成代码，用于绑定布局文件中的视图，简化视图引用并提供类型安全的访问方式。</p>
 *
 */
public final class FragmentGreatRenewalWarnDialogBinding implements ViewBinding {
  /**
   * Static hook passed to each PatchProxy.proxy call in this class, consulted before inflate or
   * bind does its own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView greatRenewalCancel;

  @NonNull
  public final TextView greatRenewalSkip;

  @NonNull
  public final TextView greatRenewalText;

  @NonNull
  public final ImageView icRenewal;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private, and reached only from bind after all five lookups returned non-null views, which
   * keeps the NonNull fields true.
   */
  private FragmentGreatRenewalWarnDialogBinding(@NonNull ConstraintLayout root,
      @NonNull TextView greatRenewalCancel, @NonNull TextView greatRenewalSkip,
      @NonNull TextView greatRenewalText, @NonNull ImageView icRenewal,
      @NonNull ImageView ivClose) {
    this.root = root;
    this.greatRenewalCancel = greatRenewalCancel;
    this.greatRenewalSkip = greatRenewalSkip;
    this.greatRenewalText = greatRenewalText;
    this.icRenewal = icRenewal;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGreatRenewalWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 or 0, to fit the Object array, while boolean.class in
    // the Class array keeps the declared parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 979, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentGreatRenewalWarnDialogBinding.class);
    if (result.isSupported) {
      return (FragmentGreatRenewalWarnDialogBinding) result.result;
    }
    // Inflating without attaching lets parent supply layout params only; the addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_great_renewal_warn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreatRenewalWarnDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 980, new Class[]{View.class}, FragmentGreatRenewalWarnDialogBinding.class);
    if (result.isSupported) {
      return (FragmentGreatRenewalWarnDialogBinding) result.result;
    }
    int id;
    // Lookups run in the order shown; if the three text views exist but ic_renewal does not, the
    // break leaves id set to ic_renewal and the message names it, and iv_close is never checked.
    missingId: {
      id = R.id.great_renewal_cancel;
      TextView greatRenewalCancel = ViewBindings.findChildViewById(rootView, id);
      if (greatRenewalCancel == null) {
        break missingId;
      }

      id = R.id.great_renewal_skip;
      TextView greatRenewalSkip = ViewBindings.findChildViewById(rootView, id);
      if (greatRenewalSkip == null) {
        break missingId;
      }

      id = R.id.great_renewal_text;
      TextView greatRenewalText = ViewBindings.findChildViewById(rootView, id);
      if (greatRenewalText == null) {
        break missingId;
      }

      id = R.id.ic_renewal;
      ImageView icRenewal = ViewBindings.findChildViewById(rootView, id);
      if (icRenewal == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGreatRenewalWarnDialogBinding((ConstraintLayout) rootView,
          greatRenewalCancel, greatRenewalSkip, greatRenewalText, icRenewal, ivClose);
    }
    // Only reached through a break; getResourceName turns id into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
