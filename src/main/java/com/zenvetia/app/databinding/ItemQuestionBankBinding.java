/*
 * Binds a RelativeLayout item whose only looked-up child is the SimpleDraweeView bg_img. bind
 * checks the patch proxy, then finds that one view or throws with its resource name.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ItemQuestionBankBinding implements ViewBinding {
  /**
   * Patch hook checked at the start of bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * @see #getRoot()
   */
  @NonNull
  private final RelativeLayout rootBind;

  @NonNull
  public final SimpleDraweeView bgImg;

  private ItemQuestionBankBinding(@NonNull RelativeLayout rootBind,
      @NonNull SimpleDraweeView bgImg) {
    this.rootBind = rootBind;
    this.bgImg = bgImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootBind;
  }

  @NonNull
  public static ItemQuestionBankBinding bind(@NonNull View rootBind) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootBind}, null, changeQuickRedirect, true, 1258, new Class[]{View.class}, ItemQuestionBankBinding.class);
    if (proxyResult.isSupported) {
       return (ItemQuestionBankBinding) proxyResult.result;
    }
    int id;
    missingId: {
      // With a single lookup, a break can only mean bg_img is missing, so the message always names
      // it, as in com.zenvetia.app:id/bg_img.
      id = R.id.bg_img;
      SimpleDraweeView bgImg = ViewBindings.findChildViewById(rootBind, id);
      if (bgImg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemQuestionBankBinding((RelativeLayout) rootBind, bgImg);
    }
    String missingId = rootBind.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
