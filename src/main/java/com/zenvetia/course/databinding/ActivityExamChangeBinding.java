/*
 * Wraps the activity_exam_change layout and exposes twelve typed views plus the root, including
 * two RecyclerViews, a no-network layout, a no-data block and an included toolbar. inflate creates
 * the layout and passes its root to bind, which looks up every child in a fixed order. bind throws
 * a NullPointerException naming the first id it cannot find, so a successful binding never holds a
 * null field. Each static method first offers the call to PatchProxy with the shared
 * changeQuickRedirect field and runs its own body only when that is unsupported.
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

public final class ActivityExamChangeBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as the project's ZenvetiaNoNetworkLayout type; the layout must declare that class at
   * empty_view or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final ZenvetiaNoNetworkLayout emptyView;

  /**
   * Despite the iv prefix, this is bound and cast as a TextView, so the layout must supply a
   * TextView or subclass at iv_current_subject_name.
   */
  @NonNull
  public final TextView ivCurrentSubjectName;

  @NonNull
  public final ImageView ivNoDataBelow;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RelativeLayout rlCurrent;

  @NonNull
  public final RecyclerView rvChange;

  @NonNull
  public final RecyclerView rvCurrentList;

  /**
   * A nested binding for the included toolbar, not a View; its children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvChangeCourseTime;

  @NonNull
  public final TextView tvExamDate;

  @NonNull
  public final TextView tvNoDataBelowTip;

  @NonNull
  public final TextView tvTipCourse;

  /**
   * Private, so instances come only from bind or a PatchProxy result. The argument order must
   * match the call at the end of bind, where several arguments share the TextView and RecyclerView
   * types and a swap would still compile.
   */
  private ActivityExamChangeBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout emptyView, @NonNull TextView ivCurrentSubjectName,
      @NonNull ImageView ivNoDataBelow, @NonNull LinearLayout noData,
      @NonNull RelativeLayout rlCurrent, @NonNull RecyclerView rvChange,
      @NonNull RecyclerView rvCurrentList, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvChangeCourseTime, @NonNull TextView tvExamDate,
      @NonNull TextView tvNoDataBelowTip, @NonNull TextView tvTipCourse) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivCurrentSubjectName = ivCurrentSubjectName;
    this.ivNoDataBelow = ivNoDataBelow;
    this.noData = noData;
    this.rlCurrent = rlCurrent;
    this.rvChange = rvChange;
    this.rvCurrentList = rvCurrentList;
    this.toolbar = toolbar;
    this.tvChangeCourseTime = tvChangeCourseTime;
    this.tvExamDate = tvExamDate;
    this.tvNoDataBelowTip = tvNoDataBelowTip;
    this.tvTipCourse = tvTipCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shared by the static methods below and handed to each PatchProxy call, which decides from it
   * whether to return a replacement result.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ActivityExamChangeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result;
    if ((result = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect, true, 18321, new Class[]{LayoutInflater.class}, ActivityExamChangeBinding.class)).isSupported)
    {
      return(ActivityExamChangeBinding)result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result;
    // attachToParent reaches PatchProxy as a Byte of 1 or 0; if the call is supported, the patched
    // result is returned and nothing is inflated.
    if ((result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18322,  new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityExamChangeBinding.class)).isSupported)
    {
      return(ActivityExamChangeBinding)result.result;
    }
    // Inflated with attachToRoot false so the returned view is the layout root that bind needs.
    // parent, if given, only supplies layout params here.
    View root = inflater.inflate(LayoutIds.activity_exam_change, parent, false);
    // The manual add requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamChangeBinding bind(@NonNull View rootView) {
    PatchProxyResult result;
    if ((result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18323,  new Class[]{View.class}, ActivityExamChangeBinding.class)).isSupported)
    {
      return(ActivityExamChangeBinding)result.result;
    }
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Every lookup sets id before searching, so a break carries the failing id out of the block.
    // With twelve lookups in order, only the first missing one is reported; if empty_view and
    // tv_tip_course are both absent, the message names empty_view.
    missingId: {
      id = ViewIds.empty_view;
      // findChildViewById searches rootView's descendants, not rootView, and returns null when
      // nothing matches.
      ZenvetiaNoNetworkLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.iv_current_subject_name;
      TextView ivCurrentSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentSubjectName == null) {
        break missingId;
      }

      id = ViewIds.iv_no_data_below;
      ImageView ivNoDataBelow = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataBelow == null) {
        break missingId;
      }

      id = ViewIds.no_data;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = ViewIds.rl_current;
      RelativeLayout rlCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrent == null) {
        break missingId;
      }

      id = ViewIds.rv_change;
      RecyclerView rvChange = ViewBindings.findChildViewById(rootView, id);
      if (rvChange == null) {
        break missingId;
      }

      id = ViewIds.rv_current_list;
      RecyclerView rvCurrentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrentList == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // The toolbar include is looked up as a plain View because ToolbarBinding.bind does its own
      // checks. A view missing inside the toolbar throws from there with that binding's message.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.tv_change_course_time;
      TextView tvChangeCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCourseTime == null) {
        break missingId;
      }

      id = ViewIds.tv_exam_date;
      TextView tvExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDate == null) {
        break missingId;
      }

      id = ViewIds.tv_no_data_below_tip;
      TextView tvNoDataBelowTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataBelowTip == null) {
        break missingId;
      }

      id = ViewIds.tv_tip_course;
      TextView tvTipCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvTipCourse == null) {
        break missingId;
      }

      // Reached only when all lookups passed, so every constructor argument is non-null.
      return new ActivityExamChangeBinding((LinearLayout) rootView, emptyView, ivCurrentSubjectName,
          ivNoDataBelow, noData, rlCurrent, rvChange, rvCurrentList, binding_toolbar,
          tvChangeCourseTime, tvExamDate, tvNoDataBelowTip, tvTipCourse);
    }
    // getResourceName turns the int id into package:id/entry text. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
