/*
 * Declares the data-binding base for the hot-event list layout and exposes its PostRecyclerView
 * and its toolbar as a plain View. The non-deprecated inflate and bind entries first ask the
 * Robust PatchProxy. If the call is unsupported, they supply the library's default binding
 * component and pass it to the deprecated overloads. Those overloads call ViewDataBinding's
 * inflation and bind helpers with this layout's ID, and because this class is abstract, the object
 * returned is a concrete subclass.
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
import com.zenvetia.core.PostRecyclerView;

public abstract class ActivityHotEventListBinding extends ViewDataBinding {
  /**
   * Patch hook consulted by the guarded static methods; this class never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final PostRecyclerView rvActivityHotEventList;

  /**
   * Held as a plain View, so no nested toolbar binding is created for it.
   */
  @NonNull
  public final View toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityHotEventListBindingImpl passes 0.
   */
  public ActivityHotEventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PostRecyclerView rvActivityHotEventList, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvActivityHotEventList = rvActivityHotEventList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHotEventListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,7766,new Class[]{LayoutInflater.class},ActivityHotEventListBinding.class);

    if (proxy.isSupported){
      return (ActivityHotEventListBinding)proxy.result;
    }else {
      // Equivalent to inflating with no parent, no attach and the default component.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
  }

  @NonNull
  public static ActivityHotEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{inflater,root,new Byte((byte) (attachToRoot?1:0))},null,changeQuickRedirect,true,7765,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class },ActivityHotEventListBinding.class);

    if (proxy.isSupported){
      return (ActivityHotEventListBinding)proxy.result;
    }else {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  @NonNull
  public static ActivityHotEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells the library which layout to inflate and which binding to build. With
    // attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityHotEventListBinding>inflateInternal(inflater, com.zenvetia.bbs.LayoutIds.activity_hot_event_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHotEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attach set to false.
    return ViewDataBinding.<ActivityHotEventListBinding>inflateInternal(inflater, com.zenvetia.bbs.LayoutIds.activity_hot_event_list, null, false, component);
  }

  public static ActivityHotEventListBinding bind(@NonNull View view) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,7767,new Class[]{View.class},ActivityHotEventListBinding.class);

    if (proxy.isSupported){
      return (ActivityHotEventListBinding)proxy.result;
    }else {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }
  }

  @Deprecated
  public static ActivityHotEventListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_hot_event_list layout; the layout ID
    // lets the library check and map it.
    return (ActivityHotEventListBinding)bind(component, view, com.zenvetia.bbs.LayoutIds.activity_hot_event_list);
  }
}
