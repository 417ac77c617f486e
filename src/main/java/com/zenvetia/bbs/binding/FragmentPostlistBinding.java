/*
 * Declares the typed binding for the post list layout. It holds three public final views passed in
 * through the constructor, three bindable variables with getters, and abstract setters that a
 * subclass implements to record the change. The static inflate and bind methods create or attach
 * the binding through ViewDataBinding. Each overload without a component argument delegates to the
 * one that takes DataBindingUtil's default component, so every route uses
 * LayoutIds.fragment_postlist.
 */
package com.zenvetia.bbs.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.bbs.PostlistFragment;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.viewmodel.PostlistCouponViewModel;
import com.zenvetia.bbs.viewmodel.PostlistViewModel;
import com.zenvetia.core.PostRecyclerView;

public abstract class FragmentPostlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton fragmentPostlistBtnCoupon;

  @NonNull
  public final PostRecyclerView fragmentPostlistview;

  @NonNull
  public final RelativeLayout layoutRefresh;

  /**
   * Written only through setFragment in the subclass; the getter returns whatever was last set,
   * which may be null.
   */
  @Bindable
  protected PostlistFragment mFragment;

  @Bindable
  protected PostlistViewModel mVmodel;

  @Bindable
  protected PostlistCouponViewModel mCouponVModel;

  /**
   * _localFieldCount tells the base class how many observable slots may be registered; the
   * implementation passes 8.
   */
  protected FragmentPostlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton fragmentPostlistBtnCoupon, PostRecyclerView fragmentPostlistview,
      RelativeLayout layoutRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentPostlistBtnCoupon = fragmentPostlistBtnCoupon;
    this.fragmentPostlistview = fragmentPostlistview;
    this.layoutRefresh = layoutRefresh;
  }

  @Nullable
  public PostlistFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable PostlistFragment fragment);

  @Nullable
  public PostlistViewModel getVmodel() {
    return mVmodel;
  }

  public abstract void setVmodel(@Nullable PostlistViewModel vmodel);

  @Nullable
  public PostlistCouponViewModel getCouponVModel() {
    return mCouponVModel;
  }

  public abstract void setCouponVModel(@Nullable PostlistCouponViewModel couponVModel);

  /**
   * Without a parent, inflateInternal is given a null root and false, so the returned view is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPostlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (FragmentPostlistBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_postlist, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentPostlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPostlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With a root and attachToRoot true, the inflated layout is added to root; with false, root
    // only supplies layout parameters.
    return (FragmentPostlistBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_postlist, root, attachToRoot, _bindingComponent);
  }

  /**
   * bind wraps a view that is already inflated, checking it against the fragment_postlist layout
   * id rather than inflating a new one.
   */
  public static FragmentPostlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPostlistBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (FragmentPostlistBinding)bind(_bindingComponent, view, LayoutIds.fragment_postlist);
  }
}
