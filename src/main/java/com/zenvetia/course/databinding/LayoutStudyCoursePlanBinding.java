/*
 * Holds typed references to the study course plan layout's views. inflate produces the view tree
 * and hands it to bind, which resolves each child by id before building the binding, so any
 * instance has every field set. Every public static method first consults PatchProxy and, when its
 * result reports isSupported, returns that result instead. The overload without a parent inflates
 * detached, and the three-argument overload attaches only on request.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.ui.vip.vipCourse.StudyPlanBarView;

import app.resources.ViewIds;
import app.resources.LayoutIds;

/**
 * Binding for layout_study_course_plan. The root is a NestedScrollView, and all eight children are
 * required, including the ZenvetiaNoNetworkLayout and the StudyPlanBarView; none is nullable.
 */
public final class LayoutStudyCoursePlanBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout layoutEmpty;

  @NonNull
  public final LinearLayout llHasData;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final StudyPlanBarView studyPlanBar;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseProgress;

  @NonNull
  public final TextView tvUnStart;

  private LayoutStudyCoursePlanBinding(@NonNull NestedScrollView rootView,
      @NonNull ZenvetiaNoNetworkLayout layoutEmpty, @NonNull LinearLayout llHasData,
      @NonNull LinearLayout llHead, @NonNull RecyclerView rvCourseList,
      @NonNull StudyPlanBarView studyPlanBar, @NonNull TextView tvCourseCount,
      @NonNull TextView tvCourseProgress, @NonNull TextView tvUnStart) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.llHasData = llHasData;
    this.llHead = llHead;
    this.rvCourseList = rvCourseList;
    this.studyPlanBar = studyPlanBar;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseProgress = tvCourseProgress;
    this.tvUnStart = tvUnStart;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudyCoursePlanBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19815, new Class[]{LayoutInflater.class}, LayoutStudyCoursePlanBinding.class);
      if (proxyResult.isSupported) {
          return (LayoutStudyCoursePlanBinding) proxyResult.result;
      }
      // With a null parent and false, the root gets no parent layout params and is not attached.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudyCoursePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // The attach flag reaches PatchProxy as a Byte, 1 for true and 0 for false, against a
      // declared Boolean.TYPE.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19816, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutStudyCoursePlanBinding.class);
      if (proxyResult.isSupported) {
          return (LayoutStudyCoursePlanBinding) proxyResult.result;
      }
      // Inflates without attaching so the parent only contributes layout params. Attaching is done
      // by addView, which throws NullPointerException if attachToParent is true and parent is
      // null.
      View root = inflater.inflate(LayoutIds.layout_study_course_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudyCoursePlanBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19817, new Class[]{View.class}, LayoutStudyCoursePlanBinding.class);
      if (proxyResult.isSupported) {
          return (LayoutStudyCoursePlanBinding) proxyResult.result;
      }
    // id lives outside the labeled block, so after any break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, layout_empty first and tv_un_start last. Only the first
      // missing view is reported, even if several are absent.
      id = ViewIds.layout_empty;
      ZenvetiaNoNetworkLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = ViewIds.ll_has_data;
      LinearLayout llHasData = ViewBindings.findChildViewById(rootView, id);
      if (llHasData == null) {
        break missingId;
      }

      id = ViewIds.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
        break missingId;
      }

      id = ViewIds.rv_course_list;
      RecyclerView rvCourseList = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseList == null) {
        break missingId;
      }

      // A view found under this id that is not a StudyPlanBarView is not filtered out here.
      // Assigning it to the typed local throws ClassCastException.
      id = ViewIds.study_plan_bar;
      StudyPlanBarView studyPlanBar = ViewBindings.findChildViewById(rootView, id);
      if (studyPlanBar == null) {
        break missingId;
      }

      id = ViewIds.tv_course_count;
      TextView tvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = ViewIds.tv_course_progress;
      TextView tvCourseProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseProgress == null) {
        break missingId;
      }

      // Example: if the first seven lookups succeed and this one fails, id equals
      // ViewIds.tv_un_start when the break leaves the block, and the thrown message ends with that
      // resource name.
      id = ViewIds.tv_un_start;
      TextView tvUnStart = ViewBindings.findChildViewById(rootView, id);
      if (tvUnStart == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all eight lookups have passed. A root of
      // another type throws ClassCastException here.
      return new LayoutStudyCoursePlanBinding((NestedScrollView) rootView, layoutEmpty, llHasData,
          llHead, rvCourseList, studyPlanBar, tvCourseCount, tvCourseProgress, tvUnStart);
    }
    // getResourceName converts the failing id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
