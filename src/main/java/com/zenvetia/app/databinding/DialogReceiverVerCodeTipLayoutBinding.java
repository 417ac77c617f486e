/*
 * Binds the verification-code tip layout, whose LinearLayout root holds one required TextView,
 * okText. Only bind is offered, so the caller must supply a view that is already inflated. bind
 * checks PatchProxy.proxy first, then looks up mOkTv and builds the binding, throwing a
 * NullPointerException naming mOkTv when that view is absent.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class DialogReceiverVerCodeTipLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okText;

  private DialogReceiverVerCodeTipLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView okText) {
    this.rootView = rootView;
    this.okText = okText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiverVerCodeTipLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 909,
        new Class[]{View.class}, DialogReceiverVerCodeTipLayoutBinding.class);
    if (result.isSupported) {
      return (DialogReceiverVerCodeTipLayoutBinding) result.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // With a single lookup, id can only hold mOkTv when the block is left early.
      id = R.ViewIds.mOkTv;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // The passed view must be a LinearLayout, or this cast throws ClassCastException even though
      // okText was found.
      return new DialogReceiverVerCodeTipLayoutBinding((LinearLayout) rootView, okText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
