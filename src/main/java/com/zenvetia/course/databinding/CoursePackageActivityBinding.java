/*
 * Gives typed access to the views of course_package_activity. The one-argument inflate delegates
 * to the three-argument form with no parent; that form inflates the layout and hands its root to
 * bind. bind resolves the no-network layout first and the pager second; a failed lookup leaves the
 * labeled block early, and the resource name of the missing id goes into a NullPointerException.
 * Every static method can be answered by the patch proxy before its own body runs.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Typed holder for course_package_activity: a RelativeLayout root holding a ZenvetiaNoNetworkLayout
 * and a ViewPager. Only bind constructs it, and only once both views are found.
 */
public final class CoursePackageActivityBinding implements ViewBinding {
  /**
   * Static and public, so it is shared by every call; each proxy call passes it along with the
   * method's arguments, parameter types and return class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout coursePackageListNodata;

  @NonNull
  public final ViewPager coursePackageListPager;

  private CoursePackageActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout coursePackageListNodata,
      @NonNull ViewPager coursePackageListPager) {
    this.rootView = rootView;
    this.coursePackageListNodata = coursePackageListNodata;
    this.coursePackageListPager = coursePackageListPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePackageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports the call as supported, its result is cast to this class and returned,
    // and the usual inflation is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18715, new Class[]{LayoutInflater.class}, CoursePackageActivityBinding.class);
    if (result.isSupported) {
      return (CoursePackageActivityBinding) result.result;
    }
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePackageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes to the proxy boxed as a Byte of 1 or 0, while the Class array still lists
    // Boolean.TYPE as the parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18716, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CoursePackageActivityBinding.class);
    if (result.isSupported) {
      return (CoursePackageActivityBinding) result.result;
    }
    // Passing parent with false lets the parent supply layout params without attaching; the root
    // is added by hand below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.course_package_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePackageActivityBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18717, new Class[]{View.class}, CoursePackageActivityBinding.class);
    if (result.isSupported) {
      return (CoursePackageActivityBinding) result.result;
    }
    // Holds the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both views are absent the message names
      // course_package_list_nodata and not the pager.
      ZenvetiaNoNetworkLayout coursePackageListNodata = ViewBindings.findChildViewById(rootView, ViewIds.course_package_list_nodata);
      if (coursePackageListNodata == null) {
        id = ViewIds.course_package_list_nodata;
        break missingId;
      }

      ViewPager coursePackageListPager = ViewBindings.findChildViewById(rootView, ViewIds.course_package_list_pager);
      if (coursePackageListPager == null) {
        id = ViewIds.course_package_list_pager;
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new CoursePackageActivityBinding((RelativeLayout) rootView, coursePackageListNodata,
          coursePackageListPager);
    }
    // Reached only through a break, so id is always assigned here; getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
