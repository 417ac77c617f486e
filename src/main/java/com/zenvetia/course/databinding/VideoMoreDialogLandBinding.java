/*
 * Binds the landscape "more" dialog layout, with a title view and rows of icon and text entries,
 * to a holder whose fields are all non-null. inflate builds LayoutIds.video_more_dialog_land and
 * passes its root to bind. bind looks up each child in a fixed order and stops at the first one
 * that is missing. It then throws with that view's resource name, so a binding is never built with
 * a missing view. Each entry point first lets PatchProxy.proxy return a result instead.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.newVideo.dialog.ViewDialogCommonTitle;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class VideoMoreDialogLandBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Typed as RelativeLayout because bind casts the root to that class before building the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewDialogCommonTitle commonTitle;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivCourseTest;

  @NonNull
  public final ImageView ivEvaluateTeacher;

  @NonNull
  public final ImageView ivFeedBack;

  @NonNull
  public final ImageView ivSmallWindow;

  @NonNull
  public final LinearLayout llCourseTest;

  @NonNull
  public final LinearLayout llEvaluateTeacher;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llHorizontalIcons;

  @NonNull
  public final RelativeLayout rlHorizontal;

  @NonNull
  public final TextView tvCourseTest;

  @NonNull
  public final TextView tvEvaluateTeacher;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvSmallWindow;

  @NonNull
  public final TextView tvUnCompleteTest;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private VideoMoreDialogLandBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewDialogCommonTitle commonTitle, @NonNull View dividerLine,
      @NonNull ImageView ivCourseTest, @NonNull ImageView ivEvaluateTeacher,
      @NonNull ImageView ivFeedBack, @NonNull ImageView ivSmallWindow,
      @NonNull LinearLayout llCourseTest, @NonNull LinearLayout llEvaluateTeacher,
      @NonNull LinearLayout llFeedBack, @NonNull LinearLayout llHorizontalIcons,
      @NonNull RelativeLayout rlHorizontal, @NonNull TextView tvCourseTest,
      @NonNull TextView tvEvaluateTeacher, @NonNull TextView tvFeedBack,
      @NonNull TextView tvSmallWindow, @NonNull TextView tvUnCompleteTest) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.dividerLine = dividerLine;
    this.ivCourseTest = ivCourseTest;
    this.ivEvaluateTeacher = ivEvaluateTeacher;
    this.ivFeedBack = ivFeedBack;
    this.ivSmallWindow = ivSmallWindow;
    this.llCourseTest = llCourseTest;
    this.llEvaluateTeacher = llEvaluateTeacher;
    this.llFeedBack = llFeedBack;
    this.llHorizontalIcons = llHorizontalIcons;
    this.rlHorizontal = rlHorizontal;
    this.tvCourseTest = tvCourseTest;
    this.tvEvaluateTeacher = tvEvaluateTeacher;
    this.tvFeedBack = tvFeedBack;
    this.tvSmallWindow = tvSmallWindow;
    this.tvUnCompleteTest = tvUnCompleteTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMoreDialogLandBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] objArr = {inflater};
    PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 20056, new Class[]{LayoutInflater.class}, VideoMoreDialogLandBinding.class);
    // Delegates with no parent, so the root gets no parent layout params.
    return proxy.isSupported ? (VideoMoreDialogLandBinding) proxy.result : inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMoreDialogLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 20057, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, VideoMoreDialogLandBinding.class);
    if (proxy.isSupported) {
      return (VideoMoreDialogLandBinding) proxy.result;
    }
    // attachToRoot false returns the RelativeLayout root instead of parent, as bind requires.
    View root = inflater.inflate(LayoutIds.video_more_dialog_land, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMoreDialogLandBinding bind(@NonNull View rootView) {
    Object[] objArr = {rootView};
    PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 20058, new Class[]{View.class}, VideoMoreDialogLandBinding.class);
    if (proxy.isSupported) {
      return (VideoMoreDialogLandBinding) proxy.result;
    }
    // Every view is required; the first missing one ends the block and is reported by ID.
    int id;
    // Breaking out of this block skips the return and falls through to the error at its end. The
    // block is left normally only by the return, so the code after it runs only when a lookup
    // failed.
    missingId: {
      id = ViewIds.common_title;
      // A null result means no view with this ID exists below rootView; a view of another class
      // throws ClassCastException at this assignment instead.
      ViewDialogCommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
        break missingId;
      }

      id = ViewIds.divider_line;
      // Example: if common_title is found but divider_line is not, id keeps the divider_line value
      // at the break, and that name is the one reported.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = ViewIds.iv_course_test;
      ImageView ivCourseTest = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseTest == null) {
        break missingId;
      }

      id = ViewIds.iv_evaluate_teacher;
      ImageView ivEvaluateTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivEvaluateTeacher == null) {
        break missingId;
      }

      id = ViewIds.iv_feed_back;
      ImageView ivFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedBack == null) {
        break missingId;
      }

      id = ViewIds.iv_small_window;
      ImageView ivSmallWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallWindow == null) {
        break missingId;
      }

      // Lookup order sets which ID is reported when several views are missing: only the first one
      // in this sequence appears in the exception.
      id = ViewIds.ll_course_test;
      LinearLayout llCourseTest = ViewBindings.findChildViewById(rootView, id);
      if (llCourseTest == null) {
        break missingId;
      }

      id = ViewIds.ll_evaluate_teacher;
      LinearLayout llEvaluateTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluateTeacher == null) {
        break missingId;
      }

      id = ViewIds.ll_feed_back;
      LinearLayout llFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (llFeedBack == null) {
        break missingId;
      }

      id = ViewIds.ll_horizontal_icons;
      LinearLayout llHorizontalIcons = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontalIcons == null) {
        break missingId;
      }

      id = ViewIds.rl_horizontal;
      RelativeLayout rlHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rlHorizontal == null) {
        break missingId;
      }

      id = ViewIds.tv_course_test;
      TextView tvCourseTest = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTest == null) {
        break missingId;
      }

      id = ViewIds.tv_evaluate_teacher;
      TextView tvEvaluateTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTeacher == null) {
        break missingId;
      }

      id = ViewIds.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = ViewIds.tv_small_window;
      TextView tvSmallWindow = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallWindow == null) {
        break missingId;
      }

      id = ViewIds.tv_un_complete_test;
      TextView tvUnCompleteTest = ViewBindings.findChildViewById(rootView, id);
      if (tvUnCompleteTest == null) {
        break missingId;
      }

      // Must stay inside the block because the found views are local to it; the root cast throws
      // ClassCastException if it is not a RelativeLayout.
      return new VideoMoreDialogLandBinding((RelativeLayout) rootView, commonTitle, dividerLine, ivCourseTest, ivEvaluateTeacher, ivFeedBack, ivSmallWindow, llCourseTest, llEvaluateTeacher, llFeedBack, llHorizontalIcons, rlHorizontal, tvCourseTest, tvEvaluateTeacher, tvFeedBack, tvSmallWindow, tvUnCompleteTest);
    }
    // getResourceName gives the full package:type/entry name for the ID, which is easier to trace
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no reference was dereferenced, marking the absent
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
