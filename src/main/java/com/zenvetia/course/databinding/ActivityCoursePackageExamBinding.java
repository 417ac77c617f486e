/*
 * Holds the two views of the activity_course_package_exam layout: a RelativeLayout looked up by
 * ID, and the toolbar, kept as a nested ToolbarBinding. inflate builds the view tree detached,
 * adds it to the parent when asked, and passes the root to bind. bind checks the two IDs in order
 * and throws a NullPointerException naming the first one that is missing. Each static factory
 * first lets PatchProxy.proxy answer and returns its result when it is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityCoursePackageExamBinding implements ViewBinding {
  /**
   * Read by PatchProxy.proxy in the factories below; this class never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Cast from the root in bind, so the layout's top-level view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout coursePackageNewDetailResourceLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityCoursePackageExamBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout coursePackageNewDetailResourceLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.coursePackageNewDetailResourceLayout = coursePackageNewDetailResourceLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursePackageExamBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18306, new Class[]{LayoutInflater.class}, ActivityCoursePackageExamBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityCoursePackageExamBinding) proxyResult.result;
    }
    // Delegates with a null parent and no attach, so the returned binding's root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursePackageExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18307, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityCoursePackageExamBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityCoursePackageExamBinding) proxyResult.result;
    }
    // attachToRoot is false so that the inflater returns the layout's root rather than the parent,
    // because bind searches that root.
    View root = inflater.inflate(LayoutIds.activity_course_package_exam, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursePackageExamBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18308, new Class[]{View.class}, ActivityCoursePackageExamBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityCoursePackageExamBinding) proxyResult.result;
    }
    int id;
    // id holds the ID being searched, so a break leaves the missing ID available for the message
    // below.
    missingId: {
      id = ViewIds.course_package_new_detail_resource_layout;
      RelativeLayout coursePackageNewDetailResourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (coursePackageNewDetailResourceLayout == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar's binding is stored; the raw view is reached through it.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityCoursePackageExamBinding((LinearLayout) rootView,
          coursePackageNewDetailResourceLayout, binding_toolbar);
    }
    // getResourceName gives a readable name for the missing ID to put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
