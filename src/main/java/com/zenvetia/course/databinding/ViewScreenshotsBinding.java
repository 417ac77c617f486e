/*
 * Abstract data-binding holder for a layout with a RelativeLayout container, an edit TextView and
 * an ImageView, each kept in a final field. The non-deprecated static methods first let PatchProxy
 * handle the call. If it does not, they pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those overloads call ViewDataBinding's inflateInternal or bind with
 * LayoutIds.view_screenshots and cast the result to this type.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class ViewScreenshotsBinding extends ViewDataBinding {
  /**
   * Static hook passed to each PatchProxy.proxy call here; a supported result replaces the
   * method's own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView screenshotsEditBtn;

  @NonNull
  public final ImageView screenshotsImg;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the subclass tracks, and ViewScreenshotsBindingImpl passes 0.
   */
  public ViewScreenshotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView screenshotsEditBtn, ImageView screenshotsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.screenshotsEditBtn = screenshotsEditBtn;
    this.screenshotsImg = screenshotsImg;
  }

  @NonNull
  public static ViewScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent?1:0))}, null, changeQuickRedirect, true, 20183, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewScreenshotsBinding.class);
    if (result.isSupported) {
      return (ViewScreenshotsBinding) result.result;
    }
    // Falls back to the four-argument overload with the default component, so callers need not
    // supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScreenshotsBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20184, new Class[]{LayoutInflater.class}, ViewScreenshotsBinding.class);
    if (result.isSupported) {
      return (ViewScreenshotsBinding) result.result;
    }
    // Uses no parent and no attach, so the result's root starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewScreenshotsBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 20185, new Class[]{View.class}, ViewScreenshotsBinding.class);
    if (result.isSupported) {
      return (ViewScreenshotsBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates LayoutIds.view_screenshots into parent, attaching only when asked,
    // and returns the binding created for that layout with component handed to it.
    return ViewDataBinding.<ViewScreenshotsBinding>inflateInternal(inflater, LayoutIds.view_screenshots, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewScreenshotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewScreenshotsBinding>inflateInternal(inflater, LayoutIds.view_screenshots, null, false, component);
  }

  @Deprecated
  public static ViewScreenshotsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this view and layout id to this type.
    return (ViewScreenshotsBinding)bind(component, view, LayoutIds.view_screenshots);
  }
}
