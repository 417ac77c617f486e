/*
 * Binds the activity_all_subjects layout to typed fields: a LinearLayout root with a
 * ZenvetiaNoNetworkLayout, a CustomViewPager, a line view, a TabLayout and an included toolbar.
 * The inflate overloads feed the inflated root to bind, which resolves each child id in order and
 * throws on the first one missing. The toolbar child is wrapped by ToolbarBinding.bind, so callers
 * reach its views through that nested binding. Each static method first lets PatchProxy answer the
 * call.
 */
package com.zenvetia.course.databinding;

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
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.CustomViewPager;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityAllSubjectsBinding implements ViewBinding {
  /**
   * Patch redirect read by every static method below. This class never sets it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout allDataNoNetwork;

  @NonNull
  public final CustomViewPager allDataViewpager;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the nested binding built from the included toolbar view, not the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityAllSubjectsBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout allDataNoNetwork, @NonNull CustomViewPager allDataViewpager,
      @NonNull View line, @NonNull TabLayout tabLayout, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.allDataNoNetwork = allDataNoNetwork;
    this.allDataViewpager = allDataViewpager;
    this.line = line;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result short-circuits the call. Otherwise this inflates with no parent and
    // no attachment.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18269, new Class[]{LayoutInflater.class}, ActivityAllSubjectsBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityAllSubjectsBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18270, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityAllSubjectsBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityAllSubjectsBinding) proxyResult.result;
    }
    // attachToRoot is false so that the returned view is this layout's own root, which is what
    // bind expects.
    View root = inflater.inflate(LayoutIds.activity_all_subjects, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllSubjectsBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18271, new Class[]{View.class}, ActivityAllSubjectsBinding.class);
    if (proxyResult.isSupported) {
        return (ActivityAllSubjectsBinding) proxyResult.result;
    }

    // Records the first id whose lookup failed, for the shared exception at the end.
    int id;
      // Only this first lookup throws inline. Later misses fall through the nested else chain to
      // one throw, so the lookup order decides which id is reported when several are missing. For
      // example, if tabLayout and toolbar are both absent, the message names tab_layout.
      ZenvetiaNoNetworkLayout allDataNoNetwork = ViewBindings.findChildViewById(rootView, ViewIds.all_data_no_network);
      if (allDataNoNetwork == null) {
          id = ViewIds.all_data_no_network;
          String resourceName = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      CustomViewPager allDataViewpager = ViewBindings.findChildViewById(rootView, ViewIds.all_data_viewpager);
      if (allDataViewpager == null) {
          id = ViewIds.all_data_viewpager;
      } else {
          View line = ViewBindings.findChildViewById(rootView, ViewIds.line);
          if (line == null) {
              id = ViewIds.line;
          } else {
              TabLayout tabLayout = ViewBindings.findChildViewById(rootView, ViewIds.tab_layout);
              if (tabLayout == null) {
                  id = ViewIds.tab_layout;
              } else {
                  View toolbar = ViewBindings.findChildViewById(rootView, ViewIds.toolbar);
                  if (toolbar == null) {
                      id = ViewIds.toolbar;
                  } else {
                      // The found toolbar view is passed to ToolbarBinding.bind, which builds the
                      // included layout's own binding before this object is constructed.
                      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                      // Requires the root to be a LinearLayout. Another ViewGroup holding all the
                      // ids would fail this cast.
                      return new ActivityAllSubjectsBinding((LinearLayout) rootView, allDataNoNetwork, allDataViewpager, line, tabLayout, toolbarBinding);
                  }
              }
          }
      }
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
