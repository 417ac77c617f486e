/*
 * Declares the binding for the view_homepage_header layout: a page indicator, two entry rows, the
 * hot-post text and a looping view pager, held as final fields that a subclass supplies through
 * the constructor. It adds dmodel and vmodel variables whose setters the subclass implements,
 * while the getters return the last stored values. The static inflate and bind factories pass the
 * layout id to ViewDataBinding, fall back to the default binding component, and cast the result to
 * this type.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.homefragment.HomepageHeaderViewDynamicViewModel;
import com.zenvetia.bbs.homefragment.HomepageHeaderViewModel;
import com.zenvetia.core.ui.customView.loopingviewpager.LoopViewPager;
import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;

public abstract class ViewHomepageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout layoutEntries1;

  @NonNull
  public final LinearLayout layoutEntries2;

  @NonNull
  public final TextView viewHomepageHeaderTvHotpost;

  @NonNull
  public final LoopViewPager viewPager;

  /**
   * Written by the subclass setters; the getters only read them and start no rebind.
   */
  @Bindable
  protected HomepageHeaderViewDynamicViewModel mDmodel;

  @Bindable
  protected HomepageHeaderViewModel mVmodel;

  /**
   * layoutEntries1 and layoutEntries2 share a type, so only the argument order keeps them apart.
   */
  protected ViewHomepageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CirclePageIndicator indicator, LinearLayout layoutEntries1, LinearLayout layoutEntries2,
      TextView viewHomepageHeaderTvHotpost, LoopViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.layoutEntries1 = layoutEntries1;
    this.layoutEntries2 = layoutEntries2;
    this.viewHomepageHeaderTvHotpost = viewHomepageHeaderTvHotpost;
    this.viewPager = viewPager;
  }

  public abstract void setDmodel(@Nullable HomepageHeaderViewDynamicViewModel dmodel);

  @Nullable
  public HomepageHeaderViewDynamicViewModel getDmodel() {
    return mDmodel;
  }

  public abstract void setVmodel(@Nullable HomepageHeaderViewModel vmodel);

  @Nullable
  public HomepageHeaderViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ViewHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view without a parent.
    return ViewDataBinding.<ViewHomepageHeaderBinding>inflateInternal(inflater, LayoutIds.view_homepage_header, null, false, component);
  }

  @NonNull
  public static ViewHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHomepageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomepageHeaderBinding>inflateInternal(inflater, LayoutIds.view_homepage_header, root, attachToRoot, component);
  }

  public static ViewHomepageHeaderBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from view_homepage_header.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomepageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type.
    return (ViewHomepageHeaderBinding)bind(component, view, LayoutIds.view_homepage_header);
  }
}
