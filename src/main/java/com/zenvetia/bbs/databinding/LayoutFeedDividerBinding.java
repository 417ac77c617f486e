/*
 * Declares the typed binding for the feed divider layout, whose only variable is an int position.
 * Static factories inflate or bind LayoutIds.layout_feed_divider through ViewDataBinding and cast
 * the result. The single-argument forms use DataBindingUtil's default component, unless PatchProxy
 * reports the call as supported and returns its own result. setPosition is abstract, so the
 * subclass stores the value and schedules the rebind.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class LayoutFeedDividerBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Stays 0 until setPosition is called, and the subclass's first bind uses that default.
   */
  @Bindable
  protected int mPosition;

  /**
   * The view should come from layout_feed_divider so that the returned binding has this type.
   */
  public static LayoutFeedDividerBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8774, new Class[]{View.class}, LayoutFeedDividerBinding.class);
    return proxy.isSupported ? (LayoutFeedDividerBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFeedDividerBinding inflate(@NonNull LayoutInflater layoutInflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8773, new Class[]{LayoutInflater.class}, LayoutFeedDividerBinding.class);
    return proxy.isSupported ? (LayoutFeedDividerBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedDividerBinding bind(@NonNull View view, @Nullable Object obj) {
    return (LayoutFeedDividerBinding) ViewDataBinding.bind(obj, view, LayoutIds.layout_feed_divider);
  }

  public int getPosition() {
    return this.mPosition;
  }

  @NonNull
  @Deprecated
  public static LayoutFeedDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return (LayoutFeedDividerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_feed_divider, null, false, obj);
  }

  @NonNull
  public static LayoutFeedDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // The boolean reaches PatchProxy boxed as a byte, 1 for true and 0 for false.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, Byte.valueOf(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8772, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutFeedDividerBinding.class);
    return proxy.isSupported ? (LayoutFeedDividerBinding) proxy.result : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedDividerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
    return (LayoutFeedDividerBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.layout_feed_divider, viewGroup, z, obj);
  }

  /**
   * No view fields are stored here, because the layout's only bound view is its root, which the
   * subclass keeps.
   */
  public LayoutFeedDividerBinding(Object obj, View view, int i) {
    super(obj, view, i);
  }

  public abstract void setPosition(int i);
}
