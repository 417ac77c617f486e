/*
 * Wraps a layout whose RelativeLayout root contains one required ImageView, exposed as layerImage.
 * The one-argument inflate delegates to the three-argument inflate, which inflates and optionally
 * attaches the view before calling bind. Bind finds the ImageView or throws. Each of these static
 * methods first passes its arguments to PatchProxy.proxy with the shared changeQuickRedirect, and
 * returns the proxy's result when it is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LayerGuideSecLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView layerImage;

  private LayerGuideSecLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView layerImage) {
    this.rootView = rootView;
    this.layerImage = layerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerGuideSecLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19676,
        new Class[]{LayoutInflater.class}, LayerGuideSecLayoutBinding.class);
    if (result.isSupported) {
      return (LayerGuideSecLayoutBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerGuideSecLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the proxy boxed as a Byte of 1 or 0, matching boolean.class in
    // the Class array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 19677,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayerGuideSecLayoutBinding.class);
    if (result.isSupported) {
      return (LayerGuideSecLayoutBinding) result.result;
    }
    // Inflated detached so that the returned view is this layout's root rather than parent.
    // Attachment happens by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.layer_guide_sec_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerGuideSecLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19678,
        new Class[]{View.class}, LayerGuideSecLayoutBinding.class);
    if (result.isSupported) {
      return (LayerGuideSecLayoutBinding) result.result;
    }
    // Look up the required child; if it is missing, report its ID.
    int id;
    // The labeled block lets a failed lookup break out with id still set, so the code after it can
    // report exactly which view was absent.
    missingId: {
      id = ViewIds.layer_image;
      ImageView layerImage = ViewBindings.findChildViewById(rootView, id);
      if (layerImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new LayerGuideSecLayoutBinding((RelativeLayout) rootView, layerImage);
    }
    // getResourceName turns the numeric ID left by the break into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
