/*
 * Binds the star view layout, whose FrameLayout root holds two ImageView children. The inflate
 * overloads inflate the layout and pass its root to bind, which casts the root, then finds both
 * stars by id and throws a NullPointerException naming the first one missing. PatchProxy is
 * consulted first in each static method, and a supported result is returned directly.
 */
package com.zenvetia.course.databinding;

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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class StarViewLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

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
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19980,
        new Class[]{LayoutInflater.class}, StarViewLayoutBinding.class);
    if (result.isSupported) {
      return (StarViewLayoutBinding) result.result;
    }
    // Delegates with no parent, so the layout is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 19981,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, StarViewLayoutBinding.class);
    if (result.isSupported) {
      return (StarViewLayoutBinding) result.result;
    }
    // The parent only supplies layout params; attaching is done by addView so bind receives the
    // layout root.
    View root = inflater.inflate(LayoutIds.star_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarViewLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19982,
        new Class[]{View.class}, StarViewLayoutBinding.class);
    if (result.isSupported) {
      return (StarViewLayoutBinding) result.result;
    }
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any id is checked.
      FrameLayout layout = (FrameLayout) rootView;

      id = ViewIds.star_;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = ViewIds.star;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as the public layout field.
      return new StarViewLayoutBinding((FrameLayout) rootView, layout, star, star1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
