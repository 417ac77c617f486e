/*
 * Binds an inflated view whose root is a LinearLayout to five ImageView children held in final
 * fields. bind lets PatchProxy answer first; otherwise it looks the children up in order and
 * either builds the binding or throws naming the first child it could not find.
 */
package com.zenvetia.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.IdRes2;

public final class StarViewBinding implements ViewBinding {
  /**
   * When PatchProxy reports this redirect as handling bind, bind returns that result without any
   * view lookup.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  private StarViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarViewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13469,
        new Class[]{View.class}, StarViewBinding.class);
    if (result.isSupported) {
      return (StarViewBinding) result.result;
    }
    // id always holds the ID currently being looked up, so after a break it names the child that
    // was absent.
    int id;
    // Any break jumps past the return to the throw below; only five successful lookups reach the
    // constructor.
    missingId: {
      id = IdRes2.iv_star1;
      ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = IdRes2.iv_star2;
      ImageView star2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = IdRes2.iv_star3;
      ImageView star3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = IdRes2.iv_star4;
      ImageView star4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = IdRes2.iv_star5;
      ImageView star5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; another root type fails here with
      // ClassCastException.
      return new StarViewBinding((LinearLayout) rootView, star1, star2, star3, star4, star5);
    }
    // Example: if star1 and star2 resolve but iv_star3 does not, id equals IdRes2.iv_star3 and the
    // exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
