/*
 * Binds course_packagelist, a LinearLayout root, to typed fields: a login button, an image, a
 * RelativeLayout and a TextView named for the no-data state, a RecyclerView, a SwipeRefreshLayout
 * and a nested ToolbarBinding. The inflate overloads create the tree and end in bind; bind
 * resolves the ids in a fixed order, wraps the toolbar view with ToolbarBinding.bind, and builds
 * the holder only once every lookup has succeeded. A failed lookup breaks out of the labeled block
 * into a NullPointerException naming that id. Every static method first lets the patch proxy
 * answer through changeQuickRedirect.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CoursePackagelistBinding implements ViewBinding {
  /**
   * Static and public, so it is shared across all calls; each static method passes it to the proxy
   * before doing its own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activityCoursePackagelistBtnLogin;

  @NonNull
  public final ImageView activityCoursePackagelistIvNodata;

  @NonNull
  public final RelativeLayout activityCoursePackagelistRlNodata;

  @NonNull
  public final TextView activityCoursePackagelistTvNodata;

  @NonNull
  public final RecyclerView coursePackageRecyclertview;

  @NonNull
  public final SwipeRefreshLayout mSwipeLayout;

  /**
   * Holds the included toolbar's own binding rather than a View, so its child views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, with bind as its only caller; the argument order follows the field order and the
   * lookup order in bind.
   */
  private CoursePackagelistBinding(@NonNull LinearLayout rootView,
      @NonNull Button activityCoursePackagelistBtnLogin,
      @NonNull ImageView activityCoursePackagelistIvNodata,
      @NonNull RelativeLayout activityCoursePackagelistRlNodata,
      @NonNull TextView activityCoursePackagelistTvNodata,
      @NonNull RecyclerView coursePackageRecyclertview, @NonNull SwipeRefreshLayout mSwipeLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityCoursePackagelistBtnLogin = activityCoursePackagelistBtnLogin;
    this.activityCoursePackagelistIvNodata = activityCoursePackagelistIvNodata;
    this.activityCoursePackagelistRlNodata = activityCoursePackagelistRlNodata;
    this.activityCoursePackagelistTvNodata = activityCoursePackagelistTvNodata;
    this.coursePackageRecyclertview = coursePackageRecyclertview;
    this.mSwipeLayout = mSwipeLayout;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the return type from View to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePackagelistBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result replaces the body and is cast to this class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18721, new Class[]{LayoutInflater.class}, CoursePackagelistBinding.class);
    if (result.isSupported) {
      return (CoursePackagelistBinding) result.result;
    }
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePackagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes to the proxy as a Byte of 1 or 0, and Boolean.TYPE is listed as its
    // parameter type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18722, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CoursePackagelistBinding.class);
    if (result.isSupported) {
      return (CoursePackagelistBinding) result.result;
    }
    // Inflating against parent without attaching keeps the parent's layout params on the returned
    // root; when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.course_packagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePackagelistBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18723, new Class[]{View.class}, CoursePackagelistBinding.class);
    if (result.isSupported) {
      return (CoursePackagelistBinding) result.result;
    }
    // Holds the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first failure; if both the login button and the recycler view are
      // missing, only activity_course_packagelist_btn_login is reported.
      Button activityCoursePackagelistBtnLogin = ViewBindings.findChildViewById(rootView, ViewIds.activity_course_packagelist_btn_login);
      if (activityCoursePackagelistBtnLogin == null) {
        id = ViewIds.activity_course_packagelist_btn_login;
        break missingId;
      }

      ImageView activityCoursePackagelistIvNodata = ViewBindings.findChildViewById(rootView, ViewIds.activity_course_packagelist_iv_nodata);
      if (activityCoursePackagelistIvNodata == null) {
        id = ViewIds.activity_course_packagelist_iv_nodata;
        break missingId;
      }

      RelativeLayout activityCoursePackagelistRlNodata = ViewBindings.findChildViewById(rootView, ViewIds.activity_course_packagelist_rl_nodata);
      if (activityCoursePackagelistRlNodata == null) {
        id = ViewIds.activity_course_packagelist_rl_nodata;
        break missingId;
      }

      TextView activityCoursePackagelistTvNodata = ViewBindings.findChildViewById(rootView, ViewIds.activity_course_packagelist_tv_nodata);
      if (activityCoursePackagelistTvNodata == null) {
        id = ViewIds.activity_course_packagelist_tv_nodata;
        break missingId;
      }

      // The generic lookup takes its type from this assignment, so a view with this id but of
      // another type throws ClassCastException here instead of reaching the NullPointerException
      // below.
      RecyclerView coursePackageRecyclertview = ViewBindings.findChildViewById(rootView, ViewIds.course_package_recyclertview);
      if (coursePackageRecyclertview == null) {
        id = ViewIds.course_package_recyclertview;
        break missingId;
      }

      SwipeRefreshLayout mSwipeLayout = ViewBindings.findChildViewById(rootView, ViewIds.m_swipe_layout);
      if (mSwipeLayout == null) {
        id = ViewIds.m_swipe_layout;
        break missingId;
      }

      // Found as a plain View, because the typed access to its contents comes from ToolbarBinding
      // rather than from this class.
      View toolbar = ViewBindings.findChildViewById(rootView, ViewIds.toolbar);
      if (toolbar == null) {
        id = ViewIds.toolbar;
        break missingId;
      }
      // Runs only after the toolbar view is found; anything ToolbarBinding.bind throws propagates
      // straight to the caller and does not go through the throw below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CoursePackagelistBinding((LinearLayout) rootView, activityCoursePackagelistBtnLogin,
          activityCoursePackagelistIvNodata, activityCoursePackagelistRlNodata,
          activityCoursePackagelistTvNodata, coursePackageRecyclertview, mSwipeLayout,
          binding_toolbar);
    }
    // Reached only through a break, so id is set; getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
