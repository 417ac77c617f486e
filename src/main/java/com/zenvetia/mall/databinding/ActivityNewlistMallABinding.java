/*
 * Wraps a layout whose root is a LinearLayout holding a tab layout, a MallViewPager and an
 * included toolbar, and gives typed access to each of them. Both inflate overloads end in bind,
 * which finds the three children by id in a fixed order and throws on the first one that is
 * absent. Every method first offers its call to PatchProxy.proxy and, whenever that result reports
 * isSupported, returns it and skips its own body.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.mall.mall.MallViewPager;

import app.res3.LayoutIds;
import app.res3.ViewIds;

public final class ActivityNewlistMallABinding implements ViewBinding {
  /**
   * Shared static hook handed to each PatchProxy.proxy call in this class; it is the only static
   * state here.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final TabLayout tabLayout;
  
  @NonNull
  public final MallViewPager viewPager;
  
  @NonNull
  public final ToolbarBinding toolbar;
  
  private ActivityNewlistMallABinding(@NonNull LinearLayout paramLinearLayout, @NonNull TabLayout paramTabLayout, @NonNull MallViewPager paramMallViewPager, @NonNull ToolbarBinding paramToolbarBinding) {
    this.rootView = paramLinearLayout;
    this.tabLayout = paramTabLayout;
    this.viewPager = paramMallViewPager;
    this.toolbar = paramToolbarBinding;
  }
  
  @NonNull
  public static ActivityNewlistMallABinding bind(@NonNull View paramView) {
    // The proxy receives the argument array, a null receiver and true for a static call, plus the
    // parameter and return types so it can match this overload.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramView }, null, changeQuickRedirect, true, 31039, new Class[] { View.class }, ActivityNewlistMallABinding.class);
    if (patchProxyResult.isSupported)
      return (ActivityNewlistMallABinding)patchProxyResult.result; 
    // i always holds the id being looked up, so when a lookup returns null the exception below
    // names that view; for example, if the tab layout is found but the view pager is not, the
    // message carries the view pager's resource name.
    int i = ViewIds.mall_newlist_tab_layout;
    TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(paramView, i);
    if (tabLayout != null) {
      i = ViewIds.mall_newlist_view_pager;
      MallViewPager mallViewPager = (MallViewPager)ViewBindings.findChildViewById(paramView, i);
      if (mallViewPager != null) {
        i = ViewIds.toolbar;
        View view = ViewBindings.findChildViewById(paramView, i);
        if (view != null) {
          // The toolbar comes from an included layout, so its root is wrapped in its own
          // ToolbarBinding instead of being kept as a bare View.
          ToolbarBinding toolbarBinding = ToolbarBinding.bind(view);
          // The cast requires the bound view itself to be a LinearLayout; any other root type
          // throws ClassCastException here.
          return new ActivityNewlistMallABinding((LinearLayout)paramView, tabLayout, mallViewPager, toolbarBinding);
        } 
      } 
    } 
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static ActivityNewlistMallABinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramLayoutInflater }, null, changeQuickRedirect, true, 31037, new Class[] { LayoutInflater.class }, ActivityNewlistMallABinding.class);
    return patchProxyResult.isSupported ? (ActivityNewlistMallABinding)patchProxyResult.result : inflate(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static ActivityNewlistMallABinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramLayoutInflater, paramViewGroup, new Byte(paramBoolean ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 31038, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityNewlistMallABinding.class);
    if (patchProxyResult.isSupported)
      return (ActivityNewlistMallABinding)patchProxyResult.result; 
    // Inflating with attachToRoot false lets the parent supply layout params only; attachment, if
    // asked for, is done by addView below, which throws NullPointerException when the flag is true
    // but the parent is null.
    View view = paramLayoutInflater.inflate(LayoutIds.activity_newlist_mall_a, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }
}
