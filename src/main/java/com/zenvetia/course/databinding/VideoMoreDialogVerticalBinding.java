/*
 * Binds the vertical "more" dialog layout to typed view fields. inflate loads
 * LayoutIds.video_more_dialog_vertical, and bind finds fifteen child views under a RelativeLayout
 * root and passes them to the private constructor. The one-argument inflate calls the
 * three-argument one, which calls bind, so each public static entry ends in bind unless
 * PatchProxy.proxy first reports a supported result. The returned object only holds the views for
 * the caller and keeps no other state.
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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class VideoMoreDialogVerticalBinding implements ViewBinding {

    /**
     * Static hook read by every public static method and passed to PatchProxy.proxy with that
     * method's own int. Nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewDialogCommonTitle commonTitle;

  @NonNull
  public final ImageView ivCourseTest;

  @NonNull
  public final ImageView ivEvaluateTeacher;

  @NonNull
  public final ImageView ivFeedBack;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final LinearLayout llCourseTest;

  @NonNull
  public final LinearLayout llEvaluateTeacher;

  @NonNull
  public final LinearLayout llFeedBack;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final RelativeLayout rlVertical;

  @NonNull
  public final TextView tvCourseTest;

  @NonNull
  public final TextView tvEvaluateTeacher;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvUnCompleteTest;

  private VideoMoreDialogVerticalBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewDialogCommonTitle commonTitle, @NonNull ImageView ivCourseTest,
      @NonNull ImageView ivEvaluateTeacher, @NonNull ImageView ivFeedBack,
      @NonNull ImageView ivSpeed, @NonNull LinearLayout llCourseTest,
      @NonNull LinearLayout llEvaluateTeacher, @NonNull LinearLayout llFeedBack,
      @NonNull LinearLayout llSpeed, @NonNull RelativeLayout rlVertical,
      @NonNull TextView tvCourseTest, @NonNull TextView tvEvaluateTeacher,
      @NonNull TextView tvFeedBack, @NonNull TextView tvSpeed, @NonNull TextView tvUnCompleteTest) {
    // Only bind calls this constructor, and only after each lookup has returned non-null. That is
    // why none of the public fields can hold null.
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.ivCourseTest = ivCourseTest;
    this.ivEvaluateTeacher = ivEvaluateTeacher;
    this.ivFeedBack = ivFeedBack;
    this.ivSpeed = ivSpeed;
    this.llCourseTest = llCourseTest;
    this.llEvaluateTeacher = llEvaluateTeacher;
    this.llFeedBack = llFeedBack;
    this.llSpeed = llSpeed;
    this.rlVertical = rlVertical;
    this.tvCourseTest = tvCourseTest;
    this.tvEvaluateTeacher = tvEvaluateTeacher;
    this.tvFeedBack = tvFeedBack;
    this.tvSpeed = tvSpeed;
    this.tvUnCompleteTest = tvUnCompleteTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMoreDialogVerticalBinding inflate(@NonNull LayoutInflater inflater) {

        // PatchProxy.proxy runs first with the argument array, the static hook, this method's int
        // and its parameter types. When the result reports isSupported, its result object is cast
        // and returned, and the normal body is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20059, new Class[]{LayoutInflater.class}, VideoMoreDialogVerticalBinding.class);

  if (result.isSupported) {

        return (VideoMoreDialogVerticalBinding) result.result;
  }

        return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMoreDialogVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {

        // The boolean goes into the argument array boxed as a Byte of 1 or 0, while its declared
        // type is listed as Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 20060, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, VideoMoreDialogVerticalBinding.class);

  if (result.isSupported) {

        return (VideoMoreDialogVerticalBinding) result.result;
  }

    // Passing the real parent with false lets the parent build the root's layout params without
    // adding the view; adding is done below only on request. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(LayoutIds.video_more_dialog_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so a layout missing any required id makes this call throw rather than
    // return.
    return bind(root);
  }

  @NonNull
  public static VideoMoreDialogVerticalBinding bind(@NonNull View rootView) {

        // The same redirect check as in inflate, made before any lookup starts.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20061, new Class[]{View.class}, VideoMoreDialogVerticalBinding.class);

  if (result.isSupported) {

        return (VideoMoreDialogVerticalBinding) result.result;
  }

    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this labeled block; reaching its end means all fifteen
    // views were found. Example: if iv_speed is absent, the four lookups before it succeed, id is
    // left as ViewIds.iv_speed, and the views after it are never searched.
    missingId: {
      id = ViewIds.common_title;
      ViewDialogCommonTitle commonTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonTitle == null) {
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

      id = ViewIds.iv_speed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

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

      id = ViewIds.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = ViewIds.rl_vertical;
      RelativeLayout rlVertical = ViewBindings.findChildViewById(rootView, id);
      if (rlVertical == null) {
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

      id = ViewIds.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = ViewIds.tv_un_complete_test;
      TextView tvUnCompleteTest = ViewBindings.findChildViewById(rootView, id);
      if (tvUnCompleteTest == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new VideoMoreDialogVerticalBinding((RelativeLayout) rootView, commonTitle,
          ivCourseTest, ivEvaluateTeacher, ivFeedBack, ivSpeed, llCourseTest, llEvaluateTeacher,
          llFeedBack, llSpeed, rlVertical, tvCourseTest, tvEvaluateTeacher, tvFeedBack, tvSpeed,
          tvUnCompleteTest);
    }
    // Only reached through a break, so id holds the first view that findChildViewById could not
    // find.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so it propagates out of bind and out of
    // both inflate overloads to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
