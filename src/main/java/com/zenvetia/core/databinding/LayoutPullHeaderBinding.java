/*
 * Binds the pull-to-refresh header layout, whose LinearLayout root holds one required ImageView.
 * The one-argument inflate forwards to the three-argument form with no parent, which inflates
 * LayoutRes2.layout_pull_header and calls bind. bind finds the image by
 * IdRes2.pull_to_refresh_image and throws a NullPointerException that names the ID if it is
 * missing. Every static method first routes the call through PatchProxy with changeQuickRedirect,
 * so any step can be replaced on its own.
 */
package com.zenvetia.core.databinding;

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

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class LayoutPullHeaderBinding implements ViewBinding {
  /**
   * Static hook shared by the three static methods below and never assigned in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView refreshImage;

  private LayoutPullHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView refreshImage) {
    this.rootView = rootView;
    this.refreshImage = refreshImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root is returned detached; this overload has
   * its own redirect check before it forwards.
   */
  @NonNull
  public static LayoutPullHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Robust hot-fix redirect
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 13418, new Class[]{LayoutInflater.class}, LayoutPullHeaderBinding.class);
    if (result.isSupported) {
      return (LayoutPullHeaderBinding) result.result;
    }
    // Passing a null parent with false keeps the three-argument overload from reaching
    // parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static LayoutPullHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Robust hot-fix redirect
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13419,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LayoutPullHeaderBinding.class);
    if (result.isSupported) {
      return (LayoutPullHeaderBinding) result.result;
    }
    // Inflating with false returns the layout's root itself, which is what bind expects to
    // receive.
    View root = inflater.inflate(LayoutRes2.layout_pull_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to LinearLayout, so a root of any other class throws ClassCastException even
   * when the image is present.
   */
  @NonNull
  public static LayoutPullHeaderBinding bind(@NonNull View rootView) {
    // Robust hot-fix redirect
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13420, new Class[]{View.class}, LayoutPullHeaderBinding.class);
    if (result.isSupported) {
      return (LayoutPullHeaderBinding) result.result;
    }
    int id;
    missingId: {
      // id is assigned before the lookup so that, if the lookup fails, the exception below can
      // name this ID.
      id = IdRes2.pull_to_refresh_image;
      ImageView refreshImage = ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      return new LayoutPullHeaderBinding((LinearLayout) rootView, refreshImage);
    }
    // Reached only when refreshImage is null; the resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
