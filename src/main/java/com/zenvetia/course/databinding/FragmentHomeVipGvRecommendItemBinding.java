/*
 * Binds a recommended-item cell layout: a RelativeLayout root with a Fresco SimpleDraweeView image
 * and a TextView label. The one-argument inflate delegates to the three-argument overload, which
 * inflates detached, optionally adds the view to parent, and then calls bind to find both children
 * and build the holder. Each static method first lets the Robust PatchProxy hook answer through
 * changeQuickRedirect, and falls through to its own body only when the hook reports the call as
 * unsupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentHomeVipGvRecommendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView fragmentHomeVipGridViewImage;

  @NonNull
  public final TextView fragmentHomeVipGridViewText;

  private FragmentHomeVipGvRecommendItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView fragmentHomeVipGridViewImage,
      @NonNull TextView fragmentHomeVipGridViewText) {
    this.rootView = rootView;
    this.fragmentHomeVipGridViewImage = fragmentHomeVipGridViewImage;
    this.fragmentHomeVipGridViewText = fragmentHomeVipGridViewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Redirect shared by the three static factories below as the hook argument to PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static FragmentHomeVipGvRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19057, new Class[]{LayoutInflater.class},FragmentHomeVipGvRecommendItemBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentHomeVipGvRecommendItemBinding) proxyResult.result;
    }
    // Yields a detached root that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVipGvRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19058, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},FragmentHomeVipGvRecommendItemBinding.class);
    // If the hook supports the call, its result replaces inflation entirely, so no view is created
    // here.
    if (proxyResult.isSupported) {
      return (FragmentHomeVipGvRecommendItemBinding) proxyResult.result;
    }
    // Inflation never attaches; parent, when given, only provides layout parameters, and
    // attachment is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_home_vip_gv_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVipGvRecommendItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19059, new Class[]{View.class}, FragmentHomeVipGvRecommendItemBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentHomeVipGvRecommendItemBinding) proxyResult.result;
    }
    // Labeled block: each failed lookup breaks out with id still naming the missing child, and the
    // image is checked before the text.
    int id;
    missingId: {
      id = ViewIds.fragment_home_vip_gridView_image;
      SimpleDraweeView fragmentHomeVipGridViewImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeVipGridViewImage == null) {
        break missingId;
      }

      id = ViewIds.fragment_home_vip_gridView_text;
      TextView fragmentHomeVipGridViewText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeVipGridViewText == null) {
        break missingId;
      }

      // Both children were found; rootView must be a RelativeLayout or this cast throws.
      return new FragmentHomeVipGvRecommendItemBinding((RelativeLayout) rootView,
          fragmentHomeVipGridViewImage, fragmentHomeVipGridViewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying the resource name, so an item
    // layout lacking the text view is reported by that view's name, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
