/*
 * Declares the typed view fields and the view-model slot for the toolbar_mycash data-binding
 * layout, and leaves setViewModel to a subclass. The inflate and bind overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one. Those call the library's inflateInternal or bind with LayoutIds.toolbar_mycash.
 * Only the overloads without a component first offer the call to PatchProxy.proxy and return its
 * result when isSupported is set.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.askv3.MyCashViewModel;

public abstract class ToolbarMycashBinding extends ViewDataBinding {
  /**
   * Redirect argument for the PatchProxy.proxy calls in this class; nothing here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView btnRule;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it may be null, so code using
   * it checks first.
   */
  @Bindable
  protected MyCashViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the
   * subclass passes 0.
   */
  public ToolbarMycashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnRule, ImageView ivBack, ConstraintLayout layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRule = btnRule;
    this.ivBack = ivBack;
    this.layoutToolbar = layoutToolbar;
  }

  /**
   * Implemented by the subclass, which stores the model, marks the binding dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable MyCashViewModel viewModel);

  @Nullable
  public MyCashViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolbarMycashBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{inflater},null,changeQuickRedirect,true,8947,new Class []{LayoutInflater.class},ToolbarMycashBinding.class);
    if(pathProxyResult.isSupported){
      return (ToolbarMycashBinding)pathProxyResult.result;
    }
    // Uses the default component, so the call ends in the deprecated two-argument overload below,
    // with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarMycashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,8946,new Class []{LayoutInflater.class, ViewGroup.class , boolean.class },ToolbarMycashBinding.class);
    if(pathProxyResult.isSupported){
      return (ToolbarMycashBinding)pathProxyResult.result;
    }
    // Adds the default component and forwards to the deprecated four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarMycashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Deprecated, yet every inflate that PatchProxy does not handle ends here or in the overload
    // below; the type argument fixes the return type.
    return ViewDataBinding.<ToolbarMycashBinding>inflateInternal(inflater, LayoutIds.toolbar_mycash, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarMycashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with parent null and attachToParent false.
    return ViewDataBinding.<ToolbarMycashBinding>inflateInternal(inflater, LayoutIds.toolbar_mycash, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static ToolbarMycashBinding bind(@NonNull View view) {
    PatchProxyResult pathProxyResult = PatchProxy.proxy(new Object []{view},null,changeQuickRedirect,true,8948,new Class []{View.class},ToolbarMycashBinding.class);
    if(pathProxyResult.isSupported){
      return (ToolbarMycashBinding)pathProxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarMycashBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding.bind with the layout id; the cast assumes the view came from
    // toolbar_mycash.
    return (ToolbarMycashBinding)bind(component, view, LayoutIds.toolbar_mycash);
  }
}
