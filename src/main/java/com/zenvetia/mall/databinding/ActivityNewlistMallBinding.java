/*
 * Typed view binding for the activity_newlist_mall layout, a LinearLayout root holding a tab
 * layout, a MallViewPager and an included toolbar. Callers get an instance from either inflate
 * overload or directly from bind. bind resolves the children by id, tab layout then view pager
 * then toolbar, and throws naming the first one it cannot find. Each method hands its call to
 * PatchProxy.proxy first and, when the returned result isSupported, returns that result without
 * running the rest.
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

public final class ActivityNewlistMallBinding implements ViewBinding {
  /**
   * Static hook passed into every PatchProxy.proxy call below; no other code in this class writes
   * or reads it.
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
  
  private ActivityNewlistMallBinding(@NonNull LinearLayout paramLinearLayout, @NonNull TabLayout paramTabLayout, @NonNull MallViewPager paramMallViewPager, @NonNull ToolbarBinding paramToolbarBinding) {
    this.rootView = paramLinearLayout;
    this.tabLayout = paramTabLayout;
    this.viewPager = paramMallViewPager;
    this.toolbar = paramToolbarBinding;
  }
  
  @NonNull
  public static ActivityNewlistMallBinding bind(@NonNull View paramView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramView }, null, changeQuickRedirect, true, 31042, new Class[] { View.class }, ActivityNewlistMallBinding.class);
    if (patchProxyResult.isSupported)
      return (ActivityNewlistMallBinding)patchProxyResult.result; 
    // The id variable is reused for each lookup so that the code after the nested checks can
    // report exactly which view was missing, e.g. the toolbar's resource name when only the
    // toolbar lookup returns null.
    int i = ViewIds.mall_newlist_tab_layout;
    TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(paramView, i);
    if (tabLayout != null) {
      i = ViewIds.mall_newlist_view_pager;
      MallViewPager mallViewPager = (MallViewPager)ViewBindings.findChildViewById(paramView, i);
      if (mallViewPager != null) {
        i = ViewIds.toolbar;
        View view = ViewBindings.findChildViewById(paramView, i);
        if (view != null) {
          // Because the toolbar comes from an included layout, its root view is bound as a
          // ToolbarBinding rather than stored directly.
          ToolbarBinding toolbarBinding = ToolbarBinding.bind(view);
          // paramView must be the LinearLayout root; the cast throws ClassCastException otherwise.
          return new ActivityNewlistMallBinding((LinearLayout)paramView, tabLayout, mallViewPager, toolbarBinding);
        } 
      } 
    } 
    String str = paramView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static ActivityNewlistMallBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramLayoutInflater }, null, changeQuickRedirect, true, 31040, new Class[] { LayoutInflater.class }, ActivityNewlistMallBinding.class);
    // The one-argument form inflates with no parent and without attaching.
    return patchProxyResult.isSupported ? (ActivityNewlistMallBinding)patchProxyResult.result : inflate(paramLayoutInflater, null, false);
  }
  
  @NonNull
  public static ActivityNewlistMallBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramLayoutInflater, paramViewGroup, new Byte(paramBoolean ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 31041, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityNewlistMallBinding.class);
    if (patchProxyResult.isSupported)
      return (ActivityNewlistMallBinding)patchProxyResult.result; 
    // The parent is given to inflate only for layout params; attachment happens through addView
    // when paramBoolean is true, which then needs a non-null parent.
    View view = paramLayoutInflater.inflate(LayoutIds.activity_newlist_mall, paramViewGroup, false);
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
