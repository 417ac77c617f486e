/*
 * Wraps a layout whose root is itself a SimpleDraweeView, so the binding exposes that same view
 * both as root and as avatar. bind returns a patch's result when a patch handles it and rejects a
 * null root with a NullPointerException. It then casts the root, which fails with
 * ClassCastException for any other view type.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ItemPrideTroVtAvatarBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final com.facebook.drawee.view.SimpleDraweeView rootView;

  @androidx.annotation.NonNull
  public final com.facebook.drawee.view.SimpleDraweeView avatar;

  private ItemPrideTroVtAvatarBinding(@androidx.annotation.NonNull com.facebook.drawee.view.SimpleDraweeView rootView,
      @androidx.annotation.NonNull com.facebook.drawee.view.SimpleDraweeView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @androidx.annotation.NonNull
  public com.facebook.drawee.view.SimpleDraweeView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static com.zenvetia.app.databinding.ItemPrideTroVtAvatarBinding bind(
      @androidx.annotation.NonNull View rootView) {

    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,1156,new Class[]{View.class},com.zenvetia.app.databinding.ItemPrideTroVtAvatarBinding.class);
    if(result.isSupported){
      return (com.zenvetia.app.databinding.ItemPrideTroVtAvatarBinding)result.result;
    }
    // Null is rejected here, with the message rootView, because a cast of null succeeds and would
    // otherwise yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // avatar and root refer to the same object; no child is searched for.
    com.facebook.drawee.view.SimpleDraweeView avatar = (com.facebook.drawee.view.SimpleDraweeView) rootView;

    return new com.zenvetia.app.databinding.ItemPrideTroVtAvatarBinding((com.facebook.drawee.view.SimpleDraweeView) rootView, avatar);
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
