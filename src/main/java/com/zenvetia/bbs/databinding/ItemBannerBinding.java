/*
 * Provides the typed view holder for the banner item layout: it exposes the layout's single
 * ImageView and offers static bind and inflate factories. Each non-deprecated factory first passes
 * its arguments to PatchProxy.proxy through the shared static changeQuickRedirect, and returns
 * that result when the proxy reports the call as supported. Otherwise it forwards to a deprecated
 * overload with DataBindingUtil's default component. Those overloads hand LayoutIds.item_banner to
 * ViewDataBinding, which returns the binding built for that layout.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemBannerBinding extends ViewDataBinding {
  /**
   * Static redirect slot read by every PatchProxy.proxy call in this class; as a static field with
   * no initializer it holds null until something assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView img;

  /**
   * Called by the generated subclass once it has located the views; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    // When the proxy handles the call, its result is cast and returned and the default-component
    // path below is skipped.
    PatchProxyResult result = PatchProxy.proxy( new Object[]{view}, null, changeQuickRedirect, true, 8360, new Class[]{View.class}, ItemBannerBinding.class);
    if(result.isSupported){
      return (ItemBannerBinding)result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBannerBinding)ViewDataBinding.bind(component, view, LayoutIds.item_banner);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the signature array
    // still lists boolean.class.
    PatchProxyResult result = PatchProxy.proxy( new Object[]{inflater,root,new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 8358, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ItemBannerBinding.class);
    if(result.isSupported){
      return (ItemBannerBinding)result.result;
    }
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToParent is true;
    // the cast holds only if the layout id yields this binding type.
    return (ItemBannerBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_banner, root, attachToParent, component);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy( new Object[]{inflater}, null, changeQuickRedirect, true, 8359, new Class[]{LayoutInflater.class}, ItemBannerBinding.class);
    if(result.isSupported){
      return (ItemBannerBinding)result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return (ItemBannerBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_banner, null, false, component);
  }
}
