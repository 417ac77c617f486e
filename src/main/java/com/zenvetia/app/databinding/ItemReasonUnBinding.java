/*
 * Binds a LinearLayout row with a Button, btn_circle, and a TextView, tv_reason. bind consults the
 * patch proxy, then looks up both views by id and throws with the resource name of the first one
 * that is absent.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ItemReasonUnBinding implements ViewBinding {
  /**
   * Static patch hook read by bind before its own lookups run.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootBind;

  @NonNull
  public final Button btnCircle;

  @NonNull
  public final TextView tvReason;

  private ItemReasonUnBinding(@NonNull LinearLayout rootBind, @NonNull Button btnCircle,
      @NonNull TextView tvReason) {
    this.rootBind = rootBind;
    this.btnCircle = btnCircle;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootBind;
  }

  @NonNull
  public static ItemReasonUnBinding bind(@NonNull View rootBind) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootBind}, null, changeQuickRedirect, true, 1264, new Class[]{View.class}, ItemReasonUnBinding.class);
    if (proxyResult.isSupported) {
       return (ItemReasonUnBinding) proxyResult.result;
    }
    int id;
    // btn_circle is searched first, so when both views are missing the exception names btn_circle,
    // not tv_reason.
    missingId: {
      id = R.id.btn_circle;
      Button btnCircle = ViewBindings.findChildViewById(rootBind, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootBind, id);
      if (tvReason == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemReasonUnBinding((LinearLayout) rootBind, btnCircle, tvReason);
    }
    // The id is resolved to its full name, such as com.zenvetia.app:id/tv_reason, so the failing
    // view can be identified.
    String missingId = rootBind.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
