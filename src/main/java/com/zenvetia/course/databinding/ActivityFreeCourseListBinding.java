/*
 * Binds layout activity_free_course_list, a LinearLayout root holding a ZenvetiaNoNetworkLayout, a
 * RecyclerView and a toolbar exposed as a nested ToolbarBinding. The inflate overloads end in
 * bind, which resolves those three in order and throws naming the first id not found. Each static
 * method first calls PatchProxy.proxy with changeQuickRedirect and returns the proxy's result when
 * it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityFreeCourseListBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout layoutNoData;

  @NonNull
  public final RecyclerView rvFreeCourse;

  /**
   * A binding for the toolbar view, not the view itself; bind wraps the found view with
   * ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityFreeCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout layoutNoData, @NonNull RecyclerView rvFreeCourse,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
    this.rvFreeCourse = rvFreeCourse;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result replaces the call; otherwise this inflates with no parent and no
    // attaching.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 18395, new Class[]{LayoutInflater.class}, ActivityFreeCourseListBinding.class);
    if (result.isSupported) {
      return (ActivityFreeCourseListBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 18396,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityFreeCourseListBinding.class);
    if (result.isSupported) {
      return (ActivityFreeCourseListBinding) result.result;
    }
    // Inflating with attach false keeps the returned View as the LinearLayout root that bind
    // expects, rather than parent. Attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_free_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeCourseListBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 18397, new Class[]{View.class}, ActivityFreeCourseListBinding.class);
    if (result.isSupported) {
      return (ActivityFreeCourseListBinding) result.result;
    }
    // id tracks the lookup in progress. If layout_no_data and rv_free_course are found but toolbar
    // is not, id holds ViewIds.toolbar and the exception names it.
    int id;
    missingId: {
      id = ViewIds.layout_no_data;
      ZenvetiaNoNetworkLayout layoutNoData =
          (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = ViewIds.rv_free_course;
      RecyclerView rvFreeCourse = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFreeCourse == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // Kept as a plain View and null-checked before ToolbarBinding.bind wraps it, so a missing
      // toolbar gets this method's missing-view error.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityFreeCourseListBinding((LinearLayout) rootView, layoutNoData, rvFreeCourse,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
