/*
 * Wraps an inflated study-plan bar layout whose root is a RelativeLayout. It exposes two nested
 * RelativeLayouts, an ImageView, a Fresco SimpleDraweeView and a TextView as typed final fields.
 * The one-argument inflate delegates to the three-argument one, which inflates the layout and
 * passes the root to bind. bind finds each child by id and returns the holder, or throws naming
 * the first missing id. Each static entry point first lets PatchProxy with changeQuickRedirect
 * supply the result instead.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ViewStudyPlanBarBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout courseTotalCount;

  @NonNull
  public final ImageView openCourseCount;

  @NonNull
  public final RelativeLayout rlAvater;

  @NonNull
  public final SimpleDraweeView sdAvatar;

  @NonNull
  public final TextView tvAttendCourse;

  /**
   * Private, so instances come only from bind once all five children have been found.
   */
  private ViewStudyPlanBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout courseTotalCount, @NonNull ImageView openCourseCount,
      @NonNull RelativeLayout rlAvater, @NonNull SimpleDraweeView sdAvatar,
      @NonNull TextView tvAttendCourse) {
    this.rootView = rootView;
    this.courseTotalCount = courseTotalCount;
    this.openCourseCount = openCourseCount;
    this.rlAvater = rlAvater;
    this.sdAvatar = sdAvatar;
    this.tvAttendCourse = tvAttendCourse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStudyPlanBarBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20187, new Class[]{LayoutInflater.class}, ViewStudyPlanBarBinding.class);
    if (result.isSupported) {
      return (ViewStudyPlanBarBinding) result.result;
    }
    // No parent and no attach, so the root returned is detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStudyPlanBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent?1:0))}, null, changeQuickRedirect, true, 20188, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewStudyPlanBarBinding.class);
    if (result.isSupported) {
      return (ViewStudyPlanBarBinding) result.result;
    }
    // Inflates with attach false and adds separately below; parent still supplies layout params,
    // and attachToParent true with a null parent fails at parent.addView.
    View root = inflater.inflate(LayoutIds.view_study_plan_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStudyPlanBarBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20189, new Class[]{View.class}, ViewStudyPlanBarBinding.class);
    if (result.isSupported) {
      return (ViewStudyPlanBarBinding) result.result;
    }
    // Leaving the block means the child view with the current id is missing.
    int id;
    missingId: {
      // Lookups stop at the first miss, leaving id on that child; if course_total_count is found
      // but open_course_count is not, the exception names open_course_count.
      id = ViewIds.course_total_count;
      RelativeLayout courseTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (courseTotalCount == null) {
        break missingId;
      }

      id = ViewIds.open_course_count;
      ImageView openCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (openCourseCount == null) {
        break missingId;
      }

      id = ViewIds.rl_avater;
      RelativeLayout rlAvater = ViewBindings.findChildViewById(rootView, id);
      if (rlAvater == null) {
        break missingId;
      }

      id = ViewIds.sd_avatar;
      // findChildViewById's return is cast by inference, so a view with this id that is not a
      // SimpleDraweeView throws ClassCastException here.
      SimpleDraweeView sdAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sdAvatar == null) {
        break missingId;
      }

      id = ViewIds.tv_attend_course;
      TextView tvAttendCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendCourse == null) {
        break missingId;
      }

      // Reached only when all five children exist; throws ClassCastException if the root is not a
      // RelativeLayout.
      return new ViewStudyPlanBarBinding((RelativeLayout) rootView, courseTotalCount, openCourseCount,
          rlAvater, sdAvatar, tvAttendCourse);
    }
    // Converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
