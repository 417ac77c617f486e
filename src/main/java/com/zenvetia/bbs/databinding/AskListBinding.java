/*
 * Declares the data-binding base for the ask list screen. It holds the toolbar, the post list, the
 * no-network view and a bindable view model, and leaves setVmodel to a subclass that reacts to it.
 * The static factories all funnel into ViewDataBinding.inflateInternal or the inherited bind with
 * the activity_asklist layout, using DataBindingUtil's default component when none is given. The
 * non-deprecated overloads consult PatchProxy first and return its result when it reports
 * isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ask.AskListViewModel;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public abstract class AskListBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final PostRecyclerView recyclerView;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoNetwork;

  @Bindable
  protected AskListViewModel mVmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * three views arrive already resolved by the subclass.
   */
  public AskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutToolbar, PostRecyclerView recyclerView,
      ZenvetiaNoNetworkLayout viewNoNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.viewNoNetwork = viewNoNetwork;
  }

  public abstract void setVmodel(@Nullable AskListViewModel vmodel);

  @Nullable
  public AskListViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static AskListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8010, new Class[]{LayoutInflater.class}, AskListBinding.class);
    if (result.isSupported) {
        return (AskListBinding) result.result;
    }
    // Goes through the deprecated two-argument overload, which inflates with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8009, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AskListBinding.class);
    if (result.isSupported) {
        return (AskListBinding) result.result;
    }
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_asklist into root, attaching when asked, and returns the
    // binding for it; component may be null.
    return ViewDataBinding.<AskListBinding>inflateInternal(inflater, LayoutIds.activity_asklist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<AskListBinding>inflateInternal(inflater, LayoutIds.activity_asklist, null, false, component);
  }

  public static AskListBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8011, new Class[]{View.class}, AskListBinding.class);
    if (result.isSupported) {
        return (AskListBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind is given the activity_asklist layout id, and its result is cast to this
    // type.
    return (AskListBinding)bind(component, view, LayoutIds.activity_asklist);
  }
}
