/*
 * Binds the empty-list placeholder page, a LinearLayout root that must contain one image child.
 * bind checks PatchProxy first, then looks the image up by id and either wraps it with the root or
 * throws naming the absent id.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;

public final class ListNoDataPageBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noDataImage;

  private ListNoDataPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView noDataImage) {
    this.rootView = rootView;
    this.noDataImage = noDataImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNoDataPageBinding bind(@NonNull View rootView) {
    // When the proxy reports the call as supported, its result is returned and the lookup below is
    // skipped.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33984, new Class[]{View.class}, ListNoDataPageBinding.class);
    if (proxyResult.isSupported) {
      return (ListNoDataPageBinding) proxyResult.result;
    }
    // Looks up the required child; a missing id is reported after the block.
    int id;
    missingId: {
      id = IdRes2.notify_no_date_img;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the image is found, so a wrongly typed root
      // fails with ClassCastException, not the missing-view error.
      return new ListNoDataPageBinding((LinearLayout) rootView, noDataImage);
    }
    // The message carries the resource name of notify_no_date_img, the only id this method can
    // report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
