/*
 * Wraps the home-page banner item layout, a LinearLayout root holding one ImageView, so callers
 * reach the image without their own lookups. Both inflate overloads end in bind, which finds the
 * image by id and builds the binding, or throws naming the missing id. Every public static method
 * first offers the call to PatchProxy through the shared changeQuickRedirect field, and returns
 * the proxied result instead when it is marked supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class HomePageBannerItemBinding implements ViewBinding {
  /**
   * Read on every static call and handed to PatchProxy; when that yields a supported result, the
   * method body below it never runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private HomePageBannerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageBannerItemBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8294, new Class[]{View.class}, HomePageBannerItemBinding.class);
    if (patchProxyResult.isSupported) {
        return (HomePageBannerItemBinding) patchProxyResult.result;
    }

      // Look up the required child view; a missing one is reported by its resource name.
      int id;
      // Leaving this block with break skips the return, so control reaches the throw with id still
      // holding the lookup that failed.
      missingId: {
      id = ViewIds.imageView;
      ImageView imageView = ViewBindings.findChildViewById(view, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast expects the bound view to be the layout's LinearLayout root; any other view type
      // throws ClassCastException here.
      return new HomePageBannerItemBinding((LinearLayout) view, imageView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomePageBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8292, new Class[]{LayoutInflater.class}, HomePageBannerItemBinding.class);
    if (patchProxyResult.isSupported) {
        return (HomePageBannerItemBinding) patchProxyResult.result;
    }

      // Inflates with no parent, so the root gets no parent layout params and is not attached
      // anywhere.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8293, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomePageBannerItemBinding.class);
    if (patchProxyResult.isSupported) {
        return (HomePageBannerItemBinding) patchProxyResult.result;
    }

      // Inflating against parent without attaching lets parent supply layout params while bind
      // still receives the layout's own root; attaching happens separately below. With
      // attachToParent true, parent must be non-null or addView throws.
      View root = inflater.inflate(LayoutIds.home_page_banner_item, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
  }
}
