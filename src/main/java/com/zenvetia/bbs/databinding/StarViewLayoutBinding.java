/*
 * Binds the star view layout, whose FrameLayout root holds two image views that are found by ID.
 * inflate inflates without attaching, adds the root to the parent by hand when asked, and passes
 * it to bind. bind returns the holder or throws, naming the first missing ID. Every public method
 * first offers the call to PatchProxy.proxy and returns its result when it reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class StarViewLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootView;

  /**
   * layout is the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout layout;

  /**
   * This field holds the view with ID ViewIds.star_, while star1 holds the view with ViewIds.star,
   * so field names and IDs do not match one to one.
   */
  @NonNull
  public final ImageView star;

  @NonNull
  public final ImageView star1;

  private StarViewLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layout,
      @NonNull ImageView star, @NonNull ImageView star1) {
    this.rootView = rootView;
    this.layout = layout;
    this.star = star;
    this.star1 = star1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8917, new Class[]{LayoutInflater.class}, StarViewLayoutBinding.class);
    if (result.isSupported) {
      return (StarViewLayoutBinding) result.result;
    }
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8918, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, StarViewLayoutBinding.class);
    if (result.isSupported) {
      return (StarViewLayoutBinding) result.result;
    }
    // With attachToRoot false the inflated root comes back directly. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(LayoutIds.star_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarViewLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8919, new Class[]{View.class}, StarViewLayoutBinding.class);
    if (result.isSupported) {
      return (StarViewLayoutBinding) result.result;
    }
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing-ID check.
      FrameLayout layout = (FrameLayout) rootView;

      // star_ is checked before star, so when both are missing the error names star_.
      id = ViewIds.star_;
      ImageView star = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = ViewIds.star;
      ImageView star1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      return new StarViewLayoutBinding((FrameLayout) rootView, layout, star, star1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of whichever ID is left in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
