/*
 * Declares the data-binding type for the footer_view_history layout, exposing a LinearLayout and
 * an ImageView as final fields that a concrete subclass fills from the inflated tree. Each
 * non-deprecated inflate and bind entry first offers the call to PatchProxy. If the proxy does not
 * handle it, the entry forwards to a deprecated overload with DataBindingUtil's default component,
 * and those overloads hand the work to ViewDataBinding along with the layout id. inflate(inflater)
 * goes through the component-only overload, so its view is neither given a parent nor attached.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class FooterViewHistoryBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final LinearLayout consult;

  @NonNull
  public final ImageView getNow;

  /**
   * Public so the concrete subclass can pass in views it has already located. The first three
   * arguments go to ViewDataBinding unchanged.
   */
  public FooterViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout consult, ImageView getNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consult = consult;
    this.getNow = getNow;
  }

  @NonNull
  public static FooterViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater}, null, changeQuickRedirect, true, 18997, new Class[]{LayoutInflater.class}, FooterViewHistoryBinding.class);
    if (proxyResult.isSupported) {
        return (FooterViewHistoryBinding) proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte, 1 for true and 0 for false, because PatchProxy takes its
    // arguments as an Object array; the Class array still records the boolean type.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18996, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FooterViewHistoryBinding.class);
    if (proxyResult.isSupported) {
        return (FooterViewHistoryBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates footer_view_history under root, attaching it only when attachToRoot
    // is true, and returns the binding for it.
    return ViewDataBinding.<FooterViewHistoryBinding>inflateInternal(inflater, LayoutIds.footer_view_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FooterViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated tree has no parent LayoutParams and is not
    // attached anywhere.
    return ViewDataBinding.<FooterViewHistoryBinding>inflateInternal(inflater, LayoutIds.footer_view_history, null, false, component);
  }

  public static FooterViewHistoryBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ view}, null, changeQuickRedirect, true, 18998, new Class[]{View.class}, FooterViewHistoryBinding.class);
    if (proxyResult.isSupported) {
        return (FooterViewHistoryBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterViewHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind for the footer_view_history layout id and casts the
    // binding it produces to this type.
    return (FooterViewHistoryBinding)bind(component, view, LayoutIds.footer_view_history);
  }
}
