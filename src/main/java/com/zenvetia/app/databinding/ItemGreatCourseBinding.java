/*
 * Binds a row laid out in a RelativeLayout, giving typed access to seven text views, an image view
 * and a nested RelativeLayout. bind checks the nine required children one at a time in a fixed
 * order and stops at the first absent one. It turns that child's id into a resource name for the
 * NullPointerException message. When every child is present, bind passes them, with the root cast
 * to RelativeLayout, into the private constructor, and the call must follow that constructor's
 * argument order.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ItemGreatCourseBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final android.widget.RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView courseMaterial;

  @androidx.annotation.NonNull
  public final android.widget.TextView courseRightBtn;

  @androidx.annotation.NonNull
  public final android.widget.TextView courseRightBtn2;

  @androidx.annotation.NonNull
  public final android.widget.TextView courseTitle;

  @androidx.annotation.NonNull
  public final android.widget.TextView homeWork;

  @androidx.annotation.NonNull
  public final android.widget.RelativeLayout homeworkHolder;

  @androidx.annotation.NonNull
  public final android.widget.TextView isAttendance;

  /**
   * Typed as a SimpleDraweeView, so the matching view in the layout must be of that class or the
   * assignment after its lookup throws ClassCastException.
   */
  @androidx.annotation.NonNull
  public final com.facebook.drawee.view.SimpleDraweeView teacherAvatar;

  @androidx.annotation.NonNull
  public final android.widget.TextView teacherName;

  /**
   * Parameters come in a different order from the field declarations: isAttendance comes before
   * homeworkHolder, and bind passes its values in this order.
   */
  private ItemGreatCourseBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView courseMaterial,
      @androidx.annotation.NonNull android.widget.TextView courseRightBtn,
      @androidx.annotation.NonNull android.widget.TextView courseRightBtn2,
      @androidx.annotation.NonNull android.widget.TextView courseTitle,
      @androidx.annotation.NonNull android.widget.TextView homeWork,
      @androidx.annotation.NonNull android.widget.TextView isAttendance,
      @androidx.annotation.NonNull android.widget.RelativeLayout homeworkHolder,
      @androidx.annotation.NonNull com.facebook.drawee.view.SimpleDraweeView teacherAvatar,
      @androidx.annotation.NonNull android.widget.TextView teacherName) {
    this.rootView = rootView;
    this.courseMaterial = courseMaterial;
    this.courseRightBtn = courseRightBtn;
    this.courseRightBtn2 = courseRightBtn2;
    this.courseTitle = courseTitle;
    this.homeWork = homeWork;
    this.isAttendance = isAttendance;
    this.homeworkHolder = homeworkHolder;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static com.zenvetia.app.databinding.ItemGreatCourseBinding bind(
      @androidx.annotation.NonNull View rootView) {

    // A loaded patch that handles this method supplies the binding instead, skipping every lookup
    // below.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,1165,new Class[]{View.class},com.zenvetia.app.databinding.ItemGreatCourseBinding.class);
    if(result.isSupported){
      return (com.zenvetia.app.databinding.ItemGreatCourseBinding)result.result;
    }
    // Tracks the id of the lookup in progress, and a break leaves it on the failing child. If
    // home_work and teacher_name were both absent, the checks stop at home_work, so only that name
    // is reported.
    int id;
    missingId: {
      id = R.id.course_material;
      TextView courseMaterial = ViewBindings.findChildViewById(rootView, id);
      if (courseMaterial == null) {
        break missingId;
      }

      id = R.id.course_right_btn;
      TextView courseRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseRightBtn == null) {
        break missingId;
      }

      id = R.id.course_right_btn2;
      TextView courseRightBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (courseRightBtn2 == null) {
        break missingId;
      }

      id = R.id.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.home_work;
      TextView homeWork = ViewBindings.findChildViewById(rootView, id);
      if (homeWork == null) {
        break missingId;
      }

      id = R.id.is_attendance;
      TextView isAttendance = ViewBindings.findChildViewById(rootView, id);
      if (isAttendance == null) {
        break missingId;
      }

      // The homeworkHolder field is found under the id rl_homework_all_course_holder, not under an
      // id matching its field name.
      id = R.id.rl_homework_all_course_holder;
      RelativeLayout homeworkHolder = ViewBindings.findChildViewById(rootView, id);
      if (homeworkHolder == null) {
        break missingId;
      }

      id = R.id.teacher_avatar;
      SimpleDraweeView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.id.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      return new ItemGreatCourseBinding((RelativeLayout) rootView, courseMaterial, courseRightBtn,
          courseRightBtn2, courseTitle, homeWork, isAttendance, homeworkHolder, teacherAvatar,
          teacherName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
