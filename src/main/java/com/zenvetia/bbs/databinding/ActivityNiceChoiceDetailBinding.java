/*
 * Declares the data-binding type for the nice-choice detail layout: a background view, a post
 * recycler view, a toolbar view and a no-network layout, with no bindable variables. The inflate
 * and bind overloads that take no component first consult PatchProxy.proxy. They then supply
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass the activity_nice_choice_detail layout id to ViewDataBinding's inflateInternal or bind and
 * cast the result.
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
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public abstract class ActivityNiceChoiceDetailBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final View bacNiceChoiceDetail;

  @NonNull
  public final PostRecyclerView rvNiceChoiceDetail;

  /**
   * Held as a plain View, not as an included layout binding, so none of its children are exposed
   * here.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  /**
   * The views arrive already found, so this constructor stores them after the base class has
   * recorded the root and local field count.
   */
  public ActivityNiceChoiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bacNiceChoiceDetail, PostRecyclerView rvNiceChoiceDetail,
      View toolbar, ZenvetiaNoNetworkLayout viewNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bacNiceChoiceDetail = bacNiceChoiceDetail;
    this.rvNiceChoiceDetail = rvNiceChoiceDetail;
    this.toolbar = toolbar;
    this.viewNoData = viewNoData;
  }

  @NonNull
  public static ActivityNiceChoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7807, new Class[]{LayoutInflater.class}, ActivityNiceChoiceDetailBinding.class);
    if (result.isSupported) {
      return (ActivityNiceChoiceDetailBinding) result.result;
    }
    // Goes through the two-argument overload, which inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNiceChoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 to fit the proxy's Object argument array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7806, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityNiceChoiceDetailBinding.class);
    if (result.isSupported) {
      return (ActivityNiceChoiceDetailBinding) result.result;
    }
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNiceChoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNiceChoiceDetailBinding>inflateInternal(inflater, LayoutIds.activity_nice_choice_detail, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNiceChoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment means the root is returned detached.
    return ViewDataBinding.<ActivityNiceChoiceDetailBinding>inflateInternal(inflater, LayoutIds.activity_nice_choice_detail, null, false, component);
  }

  public static ActivityNiceChoiceDetailBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7808, new Class[]{View.class}, ActivityNiceChoiceDetailBinding.class);
    if (result.isSupported) {
      return (ActivityNiceChoiceDetailBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNiceChoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id; the cast assumes the view was inflated from that
    // layout.
    return (ActivityNiceChoiceDetailBinding) bind(component, view, LayoutIds.activity_nice_choice_detail);
  }
}
