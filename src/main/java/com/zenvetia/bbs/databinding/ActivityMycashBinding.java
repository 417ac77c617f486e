/*
 * Declares the data-binding type for the cash screen layout: the included toolbar binding, the
 * post recycler view, and a bindable view-model slot whose setter a concrete subclass must supply.
 * The non-deprecated inflate and bind entry points first consult PatchProxy.proxy. They then add
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the activity_mycash layout id to ViewDataBinding's inflateInternal or bind and cast the
 * result to this type.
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
import com.zenvetia.bbs.askv3.MyCashViewModel;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.PostRecyclerView;

public abstract class ActivityMycashBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final ToolbarMycashBinding includeToolbar;

  @NonNull
  public final PostRecyclerView recyclerView;

  /**
   * The subclass's setViewModel sets this and marks it dirty; getViewModel returns it unchanged,
   * so it may be null before any model is set.
   */
  @Bindable
  protected MyCashViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields this binding tracks; the
   * concrete subclass passes 1.
   */
  public ActivityMycashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarMycashBinding includeToolbar, PostRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable MyCashViewModel viewModel);

  @Nullable
  public MyCashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMycashBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7794, new Class[]{LayoutInflater.class}, ActivityMycashBinding.class);
    if (result.isSupported) {
      return (ActivityMycashBinding) result.result;
    }
    // Reaches the two-argument overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMycashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7793, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityMycashBinding.class);
    if (result.isSupported) {
      return (ActivityMycashBinding) result.result;
    }
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMycashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal is generic, so the binding it builds for this layout id is returned as this
    // type.
    return ViewDataBinding.<ActivityMycashBinding>inflateInternal(inflater, LayoutIds.activity_mycash, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMycashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMycashBinding>inflateInternal(inflater, LayoutIds.activity_mycash, null, false, component);
  }

  public static ActivityMycashBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7795, new Class[]{View.class}, ActivityMycashBinding.class);
    if (result.isSupported) {
      return (ActivityMycashBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMycashBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id; the cast assumes the view
    // was inflated from activity_mycash.
    return (ActivityMycashBinding) bind(component, view, LayoutIds.activity_mycash);
  }
}
