/*
 * Binds the history course and hot course layout: a LinearLayout root with two buttons, two plain
 * views, a ViewPager and an included toolbar layout. inflate builds the view tree and passes it to
 * bind. bind resolves each child by id in a fixed order, wraps the toolbar's root in a
 * ToolbarBinding, and throws naming the first missing id. Each static method consults the patch
 * proxy first and returns its result when isSupported is set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentHistoryCourseAndHotCourseBinding implements ViewBinding {
  /**
   * Static redirect shared by every patch proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button courseHistoryBtnCourse;

  @NonNull
  public final Button courseHistoryBtnResource;

  /**
   * Held as a plain View, so its lookup needs no cast.
   */
  @NonNull
  public final View courseHistoryRedlineCourse;

  @NonNull
  public final View courseHistoryRedlineResouce;

  @NonNull
  public final ViewPager courseHistoryViewPager;

  /**
   * Holds a ToolbarBinding for the included layout rather than the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentHistoryCourseAndHotCourseBinding(@NonNull LinearLayout rootView,
      @NonNull Button courseHistoryBtnCourse, @NonNull Button courseHistoryBtnResource,
      @NonNull View courseHistoryRedlineCourse, @NonNull View courseHistoryRedlineResouce,
      @NonNull ViewPager courseHistoryViewPager, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.courseHistoryBtnCourse = courseHistoryBtnCourse;
    this.courseHistoryBtnResource = courseHistoryBtnResource;
    this.courseHistoryRedlineCourse = courseHistoryRedlineCourse;
    this.courseHistoryRedlineResouce = courseHistoryRedlineResouce;
    this.courseHistoryViewPager = courseHistoryViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryCourseAndHotCourseBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        19048, new Class[]{LayoutInflater.class},
        FragmentHistoryCourseAndHotCourseBinding.class);
    if (result.isSupported) {
      return (FragmentHistoryCourseAndHotCourseBinding) result.result;
    }
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryCourseAndHotCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true,
        19049, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        FragmentHistoryCourseAndHotCourseBinding.class);
    if (result.isSupported) {
      return (FragmentHistoryCourseAndHotCourseBinding) result.result;
    }
    // Inflated unattached so layout params still come from parent; adding the view by hand keeps
    // the value passed to bind the layout root, not the parent.
    View root = inflater.inflate(LayoutIds.fragment_history_course_and_hot_course, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryCourseAndHotCourseBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        19050, new Class[]{View.class},
        FragmentHistoryCourseAndHotCourseBinding.class);
    if (result.isSupported) {
      return (FragmentHistoryCourseAndHotCourseBinding) result.result;
    }
    int id;
    // id is set before each search, so after a break it holds the first missing id in this order;
    // if only the ViewPager were absent, the message would name course_history_viewPager.
    missingId: {
      id = ViewIds.course_history_btn_course;
      Button courseHistoryBtnCourse = (Button) ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryBtnCourse == null) {
        break missingId;
      }

      id = ViewIds.course_history_btn_resource;
      Button courseHistoryBtnResource = (Button) ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryBtnResource == null) {
        break missingId;
      }

      id = ViewIds.course_history_redline_course;
      View courseHistoryRedlineCourse = ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryRedlineCourse == null) {
        break missingId;
      }

      id = ViewIds.course_history_redline_resouce;
      View courseHistoryRedlineResouce = ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryRedlineResouce == null) {
        break missingId;
      }

      id = ViewIds.course_history_viewPager;
      ViewPager courseHistoryViewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryViewPager == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // Only the included toolbar's root is checked here before ToolbarBinding.bind wraps it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The passed view must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHistoryCourseAndHotCourseBinding((LinearLayout) rootView,
          courseHistoryBtnCourse, courseHistoryBtnResource, courseHistoryRedlineCourse,
          courseHistoryRedlineResouce, courseHistoryViewPager, binding_toolbar);
    }
    // Turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
