/*
 * Binds an already inflated CardView dialog layout to typed fields for two images and four text
 * views. bind is the only factory: it first returns the PatchProxy.proxy result when isSupported
 * is true. Otherwise it looks up each child by id in a fixed order and passes them all to the
 * private constructor. getRoot hands back the CardView. The first missing id ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class DialogRemindDueToBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView discountsNoticeText;

  @NonNull
  public final TextView immediatelyRenewedText;

  @NonNull
  public final TextView titleText;

  private DialogRemindDueToBinding(@NonNull CardView rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView icon, @NonNull TextView contentText, @NonNull TextView discountsNoticeText,
      @NonNull TextView immediatelyRenewedText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.icon = icon;
    this.contentText = contentText;
    this.discountsNoticeText = discountsNoticeText;
    this.immediatelyRenewedText = immediatelyRenewedText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindDueToBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 912,
        new Class[]{View.class}, DialogRemindDueToBinding.class);
    if (result.isSupported) {
      return (DialogRemindDueToBinding) result.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run close icon, icon, then the content, discounts-notice, immediately-renewed and
    // title texts. A null at any step breaks out, so later ids are never checked; if tv_content is
    // missing, for example, the error names tv_content whatever follows it.
    missingId: {
      id = R.ViewIds.iv_close;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException, not the missing-view error.
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.ViewIds.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_discounts_notice;
      TextView discountsNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (discountsNoticeText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_immediately_renewed;
      TextView immediatelyRenewedText = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyRenewedText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a CardView, which is what getRoot returns.
      return new DialogRemindDueToBinding((CardView) rootView, closeIcon, icon, contentText,
          discountsNoticeText, immediatelyRenewedText, titleText);
    }
    // id still holds the failed lookup's value here, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
