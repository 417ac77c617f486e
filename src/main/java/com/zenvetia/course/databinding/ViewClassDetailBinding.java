/*
 * Abstract data-binding base for the view_class_detail layout, with static factories that either
 * inflate that layout or bind an existing view to it. Each non-deprecated factory first hands its
 * arguments to PatchProxy.proxy with the shared changeQuickRedirect field. It returns the proxy's
 * result when that result is marked supported. Otherwise it delegates to the deprecated overload,
 * passing DataBindingUtil.getDefaultComponent(), and that overload calls into ViewDataBinding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

abstract public class ViewClassDetailBinding extends ViewDataBinding {
  /**
   * Shared hook read by every PatchProxy.proxy call in this class; the normal method body runs
   * only when the proxy result is not supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  public ViewClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static ViewClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the type array still
    // declares boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20087, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ViewClassDetailBinding.class);
    if (result.isSupported) {
        return (ViewClassDetailBinding) result.result;
    } else {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static ViewClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id; the one-argument path
    // reaches it with a null root and no attachment.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.view_class_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20088, new Class[]{LayoutInflater.class},
        ViewClassDetailBinding.class);
    if (result.isSupported) {
        return (ViewClassDetailBinding) result.result;
    } else {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static ViewClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewClassDetailBinding>inflateInternal(inflater, LayoutIds.view_class_detail, null, false, component);
  }

  public static ViewClassDetailBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 20089, new Class[]{View.class},
        ViewClassDetailBinding.class);
    if (result.isSupported) {
        return (ViewClassDetailBinding) result.result;
    } else {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static ViewClassDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a ViewDataBinding, so the cast narrows it to this layout's
    // binding type.
    return (ViewClassDetailBinding)bind(component, view, LayoutIds.view_class_detail);
  }
}
