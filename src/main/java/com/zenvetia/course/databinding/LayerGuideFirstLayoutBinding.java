/*
 * Wraps a layout whose root is a RelativeLayout with no child views bound, so the binding holds
 * only that root. Calls flow from the one-argument inflate through the three-argument inflate to
 * bind. Each of the three first defers to PatchProxy.proxy with the shared changeQuickRedirect,
 * returning the proxy's result when it is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public final class LayerGuideFirstLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  private LayerGuideFirstLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the root as RelativeLayout, narrowing ViewBinding's View return type so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerGuideFirstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19673,
        new Class[]{LayoutInflater.class}, LayerGuideFirstLayoutBinding.class);
    if (result.isSupported) {
      return (LayerGuideFirstLayoutBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerGuideFirstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 19674,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayerGuideFirstLayoutBinding.class);
    if (result.isSupported) {
      return (LayerGuideFirstLayoutBinding) result.result;
    }
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs;
    // passing parent only lets its layout parameters apply.
    View root = inflater.inflate(LayoutIds.layer_guide_first_layout, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerGuideFirstLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19675,
        new Class[]{View.class}, LayerGuideFirstLayoutBinding.class);
    if (result.isSupported) {
      return (LayerGuideFirstLayoutBinding) result.result;
    }
    // This is the only check bind makes, since there are no children to look up; a root that is
    // not a RelativeLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayerGuideFirstLayoutBinding((RelativeLayout) rootView);
  }
}
