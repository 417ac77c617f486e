/*
 * Builds a typed holder for the image gallery layout. inflate and inflateAndAttach create the view
 * tree and pass its root to bind, which finds the indicator TextView and the MultiTouchViewPager
 * and wraps them with the RelativeLayout root. Each static method first asks PatchProxy for a
 * redirected result and runs its own body only when that result is not supported.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import me.relex.photodraweeview.MultiTouchViewPager;

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class ActivityImageGalleryBinding implements ViewBinding {
  /**
   * Passed as the redirect argument to PatchProxy.proxy by all three static methods of this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView tvIndicate;

  @NonNull
  public final MultiTouchViewPager viewPager;

  /**
   * Private, so instances come only from bind, after each required view has been found non-null.
   */
  private ActivityImageGalleryBinding(@NonNull RelativeLayout root, @NonNull TextView tvIndicate,
      @NonNull MultiTouchViewPager viewPager) {
    this.root = root;
    this.tvIndicate = tvIndicate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13261, new Class[]{LayoutInflater.class}, ActivityImageGalleryBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityImageGalleryBinding)proxyResult.result;
    }
    // A null parent with false means the root gets no parent layout parameters and stays detached.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGalleryBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13262, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityImageGalleryBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityImageGalleryBinding)proxyResult.result;
    }
    // attachToRoot stays false even when parent is given, so the root can take layout parameters
    // from parent while the flag below alone decides attachment. A true attachToParent needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutRes2.activity_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGalleryBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13263, new Class[]{View.class}, ActivityImageGalleryBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityImageGalleryBinding)proxyResult.result;
    }
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first missing view.
    // For example, if the indicator is found but the pager is not, the block exits with id equal
    // to activity_image_gallery_viewpager.
    missingId: {
      id = IdRes2.activity_image_gallery_tv_indicate;
      TextView tvIndicate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIndicate == null) {
        break missingId;
      }

      id = IdRes2.activity_image_gallery_viewpager;
      MultiTouchViewPager viewPager = (MultiTouchViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityImageGalleryBinding((RelativeLayout) rootView, tvIndicate, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
