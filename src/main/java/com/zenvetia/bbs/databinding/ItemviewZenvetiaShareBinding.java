/*
 * Declares the typed binding for the share item layout. Static factories inflate or bind
 * LayoutIds.itemview_zenvetia_share through ViewDataBinding and cast the result. The
 * single-argument forms use DataBindingUtil's default component, unless PatchProxy reports the
 * call as supported and returns its own result instead. An instance exposes the icon and text
 * views and two bindable variables, the row item and the click handler. Both setters are abstract,
 * so storing the value and scheduling a rebind happen in the subclass.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.share.ZenvetiaShareAdapter;

import share.ShareHandler;

public abstract class ItemviewZenvetiaShareBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Row data that the subclass reads when binding. It stays null until setItem is called, so
   * getItem and the bindings must handle null.
   */
  @Bindable
  protected ZenvetiaShareAdapter.ShareItem mItem;
  /**
   * Handler that the subclass calls when the item is clicked. It stays null until setVmodel is
   * called.
   */
  @Bindable
  protected ShareHandler mVmodel;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView textView;

  /**
   * Binds a view that is already inflated. The view should come from itemview_zenvetia_share so
   * that the returned binding has this type.
   */
  public static ItemviewZenvetiaShareBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8765, new Class[]{View.class}, ItemviewZenvetiaShareBinding.class);
    return proxy.isSupported ? (ItemviewZenvetiaShareBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container itself.
   */
  @NonNull
  public static ItemviewZenvetiaShareBinding inflate(@NonNull LayoutInflater layoutInflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8764, new Class[]{LayoutInflater.class}, ItemviewZenvetiaShareBinding.class);
    return proxy.isSupported ? (ItemviewZenvetiaShareBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ZenvetiaShareAdapter.ShareItem getItem() {
    return this.mItem;
  }

  @Nullable
  public ShareHandler getVmodel() {
    return this.mVmodel;
  }

  @NonNull
  @Deprecated
  public static ItemviewZenvetiaShareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return (ItemviewZenvetiaShareBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.itemview_zenvetia_share, null, false, obj);
  }

  @Deprecated
  public static ItemviewZenvetiaShareBinding bind(@NonNull View view, @Nullable Object obj) {
    return (ItemviewZenvetiaShareBinding) ViewDataBinding.bind(obj, view, LayoutIds.itemview_zenvetia_share);
  }

  @NonNull
  public static ItemviewZenvetiaShareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // The boolean reaches PatchProxy boxed as a byte, 1 for true and 0 for false, while the
    // declared parameter type stays boolean.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, Byte.valueOf(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8763, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemviewZenvetiaShareBinding.class);
    return proxy.isSupported ? (ItemviewZenvetiaShareBinding) proxy.result : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewZenvetiaShareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    return (ItemviewZenvetiaShareBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.itemview_zenvetia_share, viewGroup, z, obj);
  }

  /**
   * Stores the views that the subclass's mapBindings found. The value i goes to ViewDataBinding as
   * its count of observed local fields.
   */
  public ItemviewZenvetiaShareBinding(Object obj, View view, int i, ImageView imageView, TextView textView) {
    super(obj, view, i);
    this.icon = imageView;
    this.textView = textView;
  }

  public abstract void setItem(@Nullable ZenvetiaShareAdapter.ShareItem shareItem);

  public abstract void setVmodel(@Nullable ShareHandler shareHandler);
}
