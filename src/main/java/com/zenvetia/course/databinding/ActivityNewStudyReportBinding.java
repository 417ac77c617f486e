/*
 * Turns an inflated study report layout into typed references to its app bar, tabs, pager, text
 * views, no-data layout and nested toolbar binding. Callers either call inflate, which inflates
 * the layout and passes the root to bind, or call bind on a view they already hold. bind looks up
 * each required child in a fixed order and throws on the first one it cannot find, so a returned
 * instance always holds every reference. Before running its own body, each static method first
 * asks PatchProxy for a result and returns that instead whenever the proxy reports it as
 * supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class ActivityNewStudyReportBinding implements ViewBinding {
  /**
   * Static redirect handed to every PatchProxy.proxy call in this class; when the proxy result
   * reports isSupported, that method returns the proxy's result and skips its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Layout root, reachable only through getRoot; bind casts the view it receives to
   * RelativeLayout, so a layout whose root is another type fails with ClassCastException after all
   * children are found.
   */
  @NonNull
  
  private final RelativeLayout rootView;
  
  @NonNull
  public final AppBarLayout appBar;
  
  @NonNull
  public final TextView btnGoQuickScore;
  
  @NonNull
  public final CoordinatorLayout coordinator;
  
  @NonNull
  public final ZenvetiaNoNetworkLayout noData;
  
  @NonNull
  public final TabLayout tabLayout;
  
  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;
  
  @NonNull
  public final TextView tvPrediect;
  
  @NonNull
  public final TextView tvReportScore;
  
  @NonNull
  public final TextView tvSubjectName;
  
  @NonNull
  public final TextView tvTip;
  
  @NonNull
  public final ViewPager vpStudyPager;
  
  /**
   * Private so that instances come only from bind, which passes a non-null reference for every
   * argument.
   */
  private ActivityNewStudyReportBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar, @NonNull TextView btnGoQuickScore, @NonNull CoordinatorLayout coordinator, @NonNull ZenvetiaNoNetworkLayout noData, @NonNull TabLayout tabLayout, @NonNull ToolbarBinding toolbar, @NonNull TextView tvPrediect, @NonNull TextView tvReportScore, @NonNull TextView tvSubjectName, @NonNull TextView tvTip, @NonNull ViewPager vpStudyPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnGoQuickScore = btnGoQuickScore;
    this.coordinator = coordinator;
    this.noData = noData;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvPrediect = tvPrediect;
    this.tvReportScore = tvReportScore;
    this.tvSubjectName = tvSubjectName;
    this.tvTip = tvTip;
    this.vpStudyPager = vpStudyPager;
  }
  
  @NonNull
  public static ActivityNewStudyReportBinding bind(@NonNull View view) {
    // The argument and class arrays mirror this method's single View parameter and its return type
    // for the proxy.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 18498, new Class[] { View.class }, ActivityNewStudyReportBinding.class);
    if (patchProxyResult.isSupported)
      return (ActivityNewStudyReportBinding)patchProxyResult.result; 
    // id is reassigned before each lookup, so when a lookup returns null it still holds the id
    // that failed, and the exception below names that view.
    int id = ViewIds.app_bar;
    AppBarLayout appBar = ViewBindings.findChildViewById(view, id);
    if (appBar != null) {
      id = ViewIds.btn_go_quick_score;
      TextView btnGoQuickScore = ViewBindings.findChildViewById(view, id);
      if (btnGoQuickScore != null) {
        id = ViewIds.coordinator;
        CoordinatorLayout coordinator = ViewBindings.findChildViewById(view, id);
        if (coordinator != null) {
          id = ViewIds.no_data;
          ZenvetiaNoNetworkLayout noData = ViewBindings.findChildViewById(view, id);
          if (noData != null) {
            id = ViewIds.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout != null) {
              // The toolbar is found as a plain View and then wrapped by ToolbarBinding.bind,
              // which is only reached once every earlier lookup has succeeded.
              View toolbarView = ViewBindings.findChildViewById(view, id = ViewIds.toolbar);
              if (toolbarView != null) {
                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                id = ViewIds.tv_prediect;
                TextView tvPrediect = ViewBindings.findChildViewById(view, id);
                if (tvPrediect != null) {
                  id = ViewIds.tv_report_score;
                  TextView tvReportScore = ViewBindings.findChildViewById(view, id);
                  if (tvReportScore != null) {
                    id = ViewIds.tv_subject_name;
                    TextView tvSubjectName = ViewBindings.findChildViewById(view, id);
                    if (tvSubjectName != null) {
                      id = ViewIds.tv_tip;
                      TextView tvTip = ViewBindings.findChildViewById(view, id);
                      if (tvTip != null) {
                        id = ViewIds.vp_study_pager;
                        ViewPager vpStudyPager = ViewBindings.findChildViewById(view, id);
                        // Reached only when all eleven lookups returned non-null; any earlier null
                        // falls through to the exception below.
                        if (vpStudyPager != null)
                          return new ActivityNewStudyReportBinding((RelativeLayout)view, appBar, btnGoQuickScore, coordinator, noData, tabLayout, toolbar, tvPrediect, tvReportScore, tvSubjectName, tvTip, vpStudyPager); 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // For example, if tab_layout is missing, id still equals ViewIds.tab_layout, so the message
    // reports that resource name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static ActivityNewStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 18496, new Class[] { LayoutInflater.class }, ActivityNewStudyReportBinding.class);
    // Uses no parent and no attaching, so the root gets no layout params from a container.
    return patchProxyResult.isSupported ? (ActivityNewStudyReportBinding)patchProxyResult.result : inflate(inflater, null, false);
  }
  
  @NonNull
  public static ActivityNewStudyReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 18497, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityNewStudyReportBinding.class);
    if (patchProxyResult.isSupported)
      return (ActivityNewStudyReportBinding)patchProxyResult.result; 
    // Passes false even when attaching, because inflating with attach set to true returns the
    // parent rather than the new root, and bind needs the root; the parent is still used to build
    // the root's layout params.
    View view = inflater.inflate(LayoutIds.activity_new_study_report, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received as its argument.
    return this.rootView;
  }
}
