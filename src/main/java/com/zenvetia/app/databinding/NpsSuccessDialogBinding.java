/*
 * Binds the nps_success_dialog layout. inflate builds the view tree and passes its root to bind,
 * which requires a button, an image view and a text view by id before constructing the binding.
 * Both static methods first defer to PatchProxy and return its result when it reports the call as
 * supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class NpsSuccessDialogBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The RelativeLayout that bind received, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnNpsConfirm;

  @NonNull
  public final ImageView ivNpsSuccess;

  @NonNull
  public final TextView tvSuccess;

  private NpsSuccessDialogBinding(@NonNull RelativeLayout root, @NonNull Button btnNpsConfirm,
      @NonNull ImageView ivNpsSuccess, @NonNull TextView tvSuccess) {
    this.root = root;
    this.btnNpsConfirm = btnNpsConfirm;
    this.ivNpsSuccess = ivNpsSuccess;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * This is the only inflate overload, so every caller must state a parent and whether to attach.
   */
  @NonNull
  public static NpsSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =
            PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 1467, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, NpsSuccessDialogBinding.class);
    if (proxyResult.isSupported) {
      return (NpsSuccessDialogBinding) proxyResult.result;
    }
    // Inflated unattached so parent can still supply layout parameters; a null parent with
    // attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.nps_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpsSuccessDialogBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =
            PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1468, new Class[]{View.class}, NpsSuccessDialogBinding.class);
    if (proxyResult.isSupported) {
      return (NpsSuccessDialogBinding) proxyResult.result;
    }
    // id holds the last looked-up view id, reported when that view is missing
    int id;
    // Lookups run in button, image, text order, and the first null leaves the block with that
    // view's id still in id. For example, a missing tv_success is reported only after both earlier
    // views were found.
    missingId: {
      id = R.ViewIds.btn_nps_confirm;
      Button btnNpsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnNpsConfirm == null) {
        break missingId;
      }

      id = R.ViewIds.iv_nps_success;
      ImageView ivNpsSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivNpsSuccess == null) {
        break missingId;
      }

      id = R.ViewIds.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new NpsSuccessDialogBinding((RelativeLayout) rootView, btnNpsConfirm, ivNpsSuccess,
          tvSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw number, and bind never returns a
    // partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
