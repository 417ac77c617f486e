/*
 * Binds an existing view tree with a RelativeLayout root to five required children: a
 * RelativeLayout, an ImageView, a plain View, a SimpleDraweeView and a TextView. Only bind is
 * provided, with no inflate. ItemSunChatGroupSigninMineBinding and
 * ItemSunChatGroupSigninOtherBinding call it on their group_signin_view child, so a missing child
 * here also fails their bind. As elsewhere, PatchProxy gets the first chance to supply the result.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;

public final class ItemSunChatGroupSigninBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView isFirstIcon;

  /**
   * Typed only as View, so this field offers no widget-specific methods.
   */
  @NonNull
  public final View line;

  @NonNull
  public final SimpleDraweeView signinImg;

  @NonNull
  public final TextView signinLocation;

  private ItemSunChatGroupSigninBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView isFirstIcon, @NonNull View line,
      @NonNull SimpleDraweeView signinImg, @NonNull TextView signinLocation) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.isFirstIcon = isFirstIcon;
    this.line = line;
    this.signinImg = signinImg;
    this.signinLocation = signinLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSunChatGroupSigninBinding bind(@NonNull View rootView) {
    // A supported proxy result is returned directly, and none of the lookups below run.
    PatchProxyResult result= PatchProxy.proxy(new Object[]{rootView }, null, changeQuickRedirect, true, 33888, new Class[]{View.class}, ItemSunChatGroupSigninBinding.class);
          if(result.isSupported) {
                return (ItemSunChatGroupSigninBinding) result.result; 
      }
    int id;
    // Lookups run in a fixed order and the first absent child ends the block. If several are
    // absent, only the first one checked is reported.
    missingId: {
      id = IdRes2.content_rl;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = IdRes2.is_first_icon;
      ImageView isFirstIcon = ViewBindings.findChildViewById(rootView, id);
      if (isFirstIcon == null) {
        break missingId;
      }

      id = IdRes2.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = IdRes2.signin_img;
      SimpleDraweeView signinImg = ViewBindings.findChildViewById(rootView, id);
      if (signinImg == null) {
        break missingId;
      }

      id = IdRes2.signin_location;
      TextView signinLocation = ViewBindings.findChildViewById(rootView, id);
      if (signinLocation == null) {
        break missingId;
      }

      // The enclosing item bindings pass the view found under group_signin_view, so that view must
      // itself be a RelativeLayout for this cast.
      return new ItemSunChatGroupSigninBinding((RelativeLayout) rootView, contentLayout, isFirstIcon,
          line, signinImg, signinLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When called from an enclosing item binding, this exception propagates out of that binding's
    // bind unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
