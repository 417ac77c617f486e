/*
 * Exposes the views of the home table item layout and a nullable HomeTableEntity variable. It also
 * supplies static entry points that either wrap an existing view or inflate the layout. Each
 * overload without a component first lets PatchProxy return a replacement result when it reports
 * isSupported. Otherwise it takes DataBindingUtil's default component and forwards to the
 * deprecated overload with an explicit component, which passes LayoutIds.item_home_table to
 * ViewDataBinding and casts the binding it returns.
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
import com.zenvetia.bbs.homefragment.HomeTableEntity;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemHomeTableBinding extends ViewDataBinding {
  /**
   * Static redirect read by every PatchProxy.proxy call in the factories below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Backing field returned by getEntity; subclasses assign it in their setEntity.
   */
  @Bindable
  protected HomeTableEntity mEntity;

  /**
   * Keeps the three child views in the order bgIv, descTv, titleTv, which a subclass must match
   * when it unpacks its bindings array.
   */
  public ItemHomeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIv, TextView descTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIv = bgIv;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  public abstract void setEntity(@Nullable HomeTableEntity entity);

  @Nullable
  public HomeTableEntity getEntity() {
    return mEntity;
  }

  public static ItemHomeTableBinding bind(@NonNull View view) {
    // If the proxy reports isSupported, its result is cast and returned and the default-component
    // path is skipped.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8532, new Class[]{View.class}, ItemHomeTableBinding.class);
    if (proxyResult.isSupported) {
      return (ItemHomeTableBinding)proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTableBinding bind(@NonNull View view, @Nullable Object component) {
    // Goes through the inherited ViewDataBinding.bind with this layout id, so the view is expected
    // to be the root of item_home_table for the cast to hold.
    return (ItemHomeTableBinding)bind(component, view, LayoutIds.item_home_table);
  }

  @NonNull
  public static ItemHomeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels as a Byte of 1 or 0 so it fits the Object array, while the Class array
    // still declares boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8530, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemHomeTableBinding.class);
    if (proxyResult.isSupported) {
      return (ItemHomeTableBinding)proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_table into root, attaching only when attachToRoot is true, and casts the
    // resulting binding.
    return (ItemHomeTableBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_table, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTableBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8531, new Class[]{LayoutInflater.class}, ItemHomeTableBinding.class);
    if (proxyResult.isSupported) {
      return (ItemHomeTableBinding)proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and gets no layout params
    // from a parent.
    return (ItemHomeTableBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_table, null, false, component);
  }
}
