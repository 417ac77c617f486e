/*
 * Declares the abstract data-binding class for the moreview_activity layout, holding one bindable
 * HomeBBSActivityMoreView variable that subclasses set through setView. The non-deprecated inflate
 * and bind methods fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those overloads pass the layout id to ViewDataBinding's inflateInternal or bind,
 * which create the concrete binding. Each non-deprecated static method asks PatchProxy first and
 * returns its result when it handles the call.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.homecommunity.HomeBBSActivityMoreView;

public abstract class MoreviewActivityBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returns the current value of mView, which may be null.
   */
  @Nullable
  public HomeBBSActivityMoreView getView() {
      return mView;
  }

  //variable
  @Bindable
  protected HomeBBSActivityMoreView mView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; it is passed to
   * ViewDataBinding unchanged.
   */
  public MoreviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setView(@Nullable HomeBBSActivityMoreView View);

  @NonNull
  public static MoreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult  = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8860, new Class[]{LayoutInflater.class}, MoreviewActivityBinding.class);
    if (patchProxyResult.isSupported) {
      return (MoreviewActivityBinding) patchProxyResult.result;
    }

    // This route uses no parent, so the inflated layout is returned unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult  = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8859, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MoreviewActivityBinding.class);
    if (patchProxyResult.isSupported) {
      return (MoreviewActivityBinding) patchProxyResult.result;
    }

    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates moreview_activity and returns the binding created for it, typed as
    // MoreviewActivityBinding.
    return ViewDataBinding.<MoreviewActivityBinding>inflateInternal(inflater, com.zenvetia.bbs.LayoutIds.moreview_activity, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MoreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MoreviewActivityBinding>inflateInternal(inflater, com.zenvetia.bbs.LayoutIds.moreview_activity, null, false, component);
  }

  public static MoreviewActivityBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult  = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8861, new Class[]{View.class}, MoreviewActivityBinding.class);
    if (patchProxyResult.isSupported) {
      return (MoreviewActivityBinding) patchProxyResult.result;
    }

    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of moreview_activity on the given view and casts it to
    // this type.
    return (MoreviewActivityBinding)bind(component, view, com.zenvetia.bbs.LayoutIds.moreview_activity);
  }
}
