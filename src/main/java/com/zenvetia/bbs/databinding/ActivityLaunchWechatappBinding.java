/*
 * Declares the data-binding base for the WeChat-app launch layout; the only child view it exposes
 * is the toolbar, as a plain View. The non-deprecated inflate and bind methods first try the
 * Robust PatchProxy. Otherwise they forward to the deprecated overloads with the library's default
 * component, and those overloads call ViewDataBinding's helpers with activity_launch_wechatapp.
 * Because the class is abstract, what those helpers return is a concrete subclass.
 */
package com.zenvetia.bbs.databinding;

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

public abstract class ActivityLaunchWechatappBinding extends ViewDataBinding {
  /**
   * Patch hook read by every guarded static entry here and assigned nowhere in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final View toolbar;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  public ActivityLaunchWechatappBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLaunchWechatappBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,7770,new Class[]{LayoutInflater.class},ActivityLaunchWechatappBinding.class);

    if (proxy.isSupported){
      return (ActivityLaunchWechatappBinding)proxy.result;
    }else {
      // Uses the library's default component with no parent and no attach.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static ActivityLaunchWechatappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{inflater,root,new Byte((byte) (attachToRoot?1:0))},null,changeQuickRedirect,true,7769,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class },ActivityLaunchWechatappBinding.class);

    if (proxy.isSupported){
      return (ActivityLaunchWechatappBinding)proxy.result;
    }else {
      // Only the component is added here; root and attachToRoot are forwarded unchanged.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchWechatappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<ActivityLaunchWechatappBinding>inflateInternal(inflater, com.zenvetia.bbs.LayoutIds.activity_launch_wechatapp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchWechatappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchWechatappBinding>inflateInternal(inflater, com.zenvetia.bbs.LayoutIds.activity_launch_wechatapp, null, false, component);
  }

  public static ActivityLaunchWechatappBinding bind(@NonNull View view) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,7771,new Class[]{View.class},ActivityLaunchWechatappBinding.class);

    if (proxy.isSupported){
      return (ActivityLaunchWechatappBinding)proxy.result;
    }else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static ActivityLaunchWechatappBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_launch_wechatapp.
    return (ActivityLaunchWechatappBinding)bind(component, view, com.zenvetia.bbs.LayoutIds.activity_launch_wechatapp);
  }
}
