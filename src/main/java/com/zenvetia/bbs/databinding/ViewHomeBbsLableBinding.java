/*
 * Declares the data-binding holder for the view_home_bbs_lable layout: four view fields fixed at
 * construction plus a bindable HomeBBSLableViewModel that a subclass stores and applies through
 * setViewModel. The static inflate and bind methods route to ViewDataBinding's inflateInternal and
 * bind with the layout id, taking the binding component from DataBindingUtil.getDefaultComponent
 * when the caller gives none. The non-deprecated static entries first consult PatchProxy.proxy and
 * return its result when isSupported is true.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenvetia.bbs.homefragment.HomeBBSLableViewModel;

public abstract class ViewHomeBbsLableBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView ivHoticon;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final ImageView tvTitle;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel, so it stays null
   * until a model is set.
   */
  @Bindable
  protected HomeBBSLableViewModel mViewModel;

  /**
   * The view arguments come from the bindings array the subclass builds. ViewDataBindingImpl
   * passes 1 for _localFieldCount, matching the single observable slot 0 it registers for showHot.
   */
  public ViewHomeBbsLableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHoticon, LinearLayout layoutContainer, TextView tvMore, ImageView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHoticon = ivHoticon;
    this.layoutContainer = layoutContainer;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable HomeBBSLableViewModel viewModel);

  @Nullable
  public HomeBBSLableViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewHomeBbsLableBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {  inflater }, null, changeQuickRedirect,true, 8990, new Class[] { LayoutInflater.class }, ViewHomeBbsLableBinding.class);
    if(patchProxyResult.isSupported)
     return (ViewHomeBbsLableBinding)patchProxyResult.result;
    // Delegates to the deprecated component overload, which inflates with a null root and no
    // attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeBbsLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {  inflater,  root,  new Byte((byte) (attachToRoot ? 1 : 0)) }, null, changeQuickRedirect,true, 8989, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, ViewHomeBbsLableBinding.class);
    if(patchProxyResult.isSupported)
     return (ViewHomeBbsLableBinding)patchProxyResult.result;
    // Supplies the default component so callers that pass no component still reach
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomeBbsLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_home_bbs_lable under root, honouring attachToRoot, and returns
    // the binding typed by the explicit type argument.
    return ViewDataBinding.<ViewHomeBbsLableBinding>inflateInternal(inflater, LayoutIds.view_home_bbs_lable, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHomeBbsLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form but always with a null root and attach false.
    return ViewDataBinding.<ViewHomeBbsLableBinding>inflateInternal(inflater, LayoutIds.view_home_bbs_lable, null, false, component);
  }

  public static ViewHomeBbsLableBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] {  view }, null, changeQuickRedirect,true, 8991, new Class[] { View.class }, ViewHomeBbsLableBinding.class);
    if(patchProxyResult.isSupported)
     return (ViewHomeBbsLableBinding)patchProxyResult.result;
    // With no proxy result, binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeBbsLableBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind with the layout id returns a ViewDataBinding, narrowed here by a cast.
    return (ViewHomeBbsLableBinding)bind(component, view, LayoutIds.view_home_bbs_lable);
  }
}
