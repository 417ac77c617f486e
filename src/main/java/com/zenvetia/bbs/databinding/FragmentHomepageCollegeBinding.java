/*
 * Gives typed access to the views of the fragment_homepage_college layout, which is a
 * ConstraintLayout root holding a TabLayout, a TextView and a ViewPager2. Both inflate overloads
 * and bind first ask PatchProxy, and they return its result whenever it reports the call as
 * supported. Otherwise the one-argument inflate delegates with no parent. The three-argument
 * inflate builds the layout, attaches it on request and passes the root to bind. bind looks each
 * child up by id, then either builds the binding or throws for the first view it cannot find.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class FragmentHomepageCollegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomepageCollegeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull TextView title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  /**
   * Public, static and not final, so it can be set from outside the class; each PatchProxy.proxy
   * call here receives it as the redirect argument.
   */
  public static  ChangeQuickRedirect changeQuickRedirect;
@Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageCollegeBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,8151,new Class[]{LayoutInflater.class}, FragmentHomepageCollegeBinding.class);
    if (proxyResult.isSupported) {
        FragmentHomepageCollegeBinding collegeBinding = (FragmentHomepageCollegeBinding)proxyResult.result;
        return collegeBinding;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The boolean reaches the proxy boxed as a Byte of 1 or 0, while the declared parameter type
      // list still records Boolean.TYPE.
      PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte) (attachToParent ? 1 : 0))},null,changeQuickRedirect,true,8152,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentHomepageCollegeBinding.class);
      if (patchResult.isSupported) {
          FragmentHomepageCollegeBinding collegeBinding = (FragmentHomepageCollegeBinding) patchResult.result;
          return collegeBinding;
      }
    // attachToRoot is false, so the returned view is the layout's own root, which bind expects,
    // and the parent only supplies layout params. Attaching happens below instead, so a true
    // attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(LayoutIds.fragment_homepage_college, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageCollegeBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,8153,new Class[]{View.class}, FragmentHomepageCollegeBinding.class);
      if(proxyResult.isSupported){
          FragmentHomepageCollegeBinding collegeBinding = (FragmentHomepageCollegeBinding) proxyResult.result;
          return collegeBinding;
      }
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first view not found. For
    // example, with tabLayout present and title absent, the block exits with id equal to
    // ViewIds.title, and viewPager is never searched.
    missingId: {
      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomepageCollegeBinding((ConstraintLayout) rootView, tabLayout, title,
          viewPager);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
