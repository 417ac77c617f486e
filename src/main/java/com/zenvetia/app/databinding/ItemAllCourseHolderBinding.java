/*
 * View binding for one item of the all-course list. bind resolves seventeen required child views
 * of a ShadowConstraintLayout root and stores them in public final fields. These cover the course
 * title and material, teacher avatar and name, live time and countdown, attendance, homework,
 * download button and progress, and the fast-download area. The constructor is private, so bind is
 * the only way to get an instance, and bind passes only views it has checked to be non-null.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.ui.customView.CircleProgress;
import com.zenvetia.course.ui.Download.DownloadStateButton;

import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout;

/**
 * 全部课程Item
 */
public final class ItemAllCourseHolderBinding implements ViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept private. Callers reach it through getRoot, whose return type is this concrete layout
   * class rather than View.
   */
  @NonNull
  private final ShadowConstraintLayout rootView;

  @NonNull
  public final TextView courseMaterial;

  @NonNull
  public final ImageView courseRightButton;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView homeWork;

  @NonNull
  public final TextView attendanceStatus;

  /**
   * Project view types such as DownloadStateButton and CircleProgress are resolved by the same
   * generic lookup, which takes its result type from the assignment target.
   */
  @NonNull
  public final DownloadStateButton downloadButton;

  @NonNull
  public final ImageView goClassNowIcon;

  @NonNull
  public final TextView liveTime;

  @NonNull
  public final TextView liveTimeSuffix;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final CircleProgress downloadProgress;

  @NonNull
  public final ConstraintLayout homeworkLayout;

  @NonNull
  public final SimpleDraweeView teacherAvatar;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final ImageView todayLiveFlag;

  @NonNull
  public final TextView askmateText;

  @NonNull
  public final ConstraintLayout fastDownloadLayout;

  /**
   * Parameters come in the same order that bind resolves them, with the root first.
   */
  private ItemAllCourseHolderBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull TextView courseMaterial, @NonNull ImageView courseRightButton,
      @NonNull TextView courseTitle, @NonNull TextView homeWork, @NonNull TextView attendanceStatus,
      @NonNull DownloadStateButton downloadButton, @NonNull ImageView goClassNowIcon,
      @NonNull TextView liveTime, @NonNull TextView liveTimeSuffix,
      @NonNull LinearLayout countDownLayout, @NonNull CircleProgress downloadProgress,
      @NonNull ConstraintLayout homeworkLayout, @NonNull SimpleDraweeView teacherAvatar,
      @NonNull TextView teacherName, @NonNull ImageView todayLiveFlag,
      @NonNull TextView askmateText, @NonNull ConstraintLayout fastDownloadLayout) {
    this.rootView = rootView;
    this.courseMaterial = courseMaterial;
    this.courseRightButton = courseRightButton;
    this.courseTitle = courseTitle;
    this.homeWork = homeWork;
    this.attendanceStatus = attendanceStatus;
    this.downloadButton = downloadButton;
    this.goClassNowIcon = goClassNowIcon;
    this.liveTime = liveTime;
    this.liveTimeSuffix = liveTimeSuffix;
    this.countDownLayout = countDownLayout;
    this.downloadProgress = downloadProgress;
    this.homeworkLayout = homeworkLayout;
    this.teacherAvatar = teacherAvatar;
    this.teacherName = teacherName;
    this.todayLiveFlag = todayLiveFlag;
    this.askmateText = askmateText;
    this.fastDownloadLayout = fastDownloadLayout;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCourseHolderBinding bind(@NonNull View rootView) {
    // Static Robust hook with a null target. When a patch reports support, its result is returned
    // and no views are looked up.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1125, new Class[]{View.class}, ItemAllCourseHolderBinding.class);
    if (proxyResult.isSupported) {
      return (ItemAllCourseHolderBinding)proxyResult.result;
    }
    // Updated before every lookup, so after a break it identifies the first missing view in the
    // order below, not in layout order.
    int id;
    // Any lookup that returns null leaves this labeled block; falling through to the return
    // requires all seventeen views. Example: if only teacher_name is missing, the first thirteen
    // lookups succeed and the break happens with id equal to teacher_name. The last three lookups
    // are then never run.
    missingId: {
      id = R.ViewIds.course_material;
      TextView courseMaterial = ViewBindings.findChildViewById(rootView, id);
      if (courseMaterial == null) {
        break missingId;
      }

      id = R.ViewIds.course_right_btn;
      ImageView courseRightButton = ViewBindings.findChildViewById(rootView, id);
      if (courseRightButton == null) {
        break missingId;
      }

      id = R.ViewIds.course_title;
      TextView courseTitle = ViewBindings.findChildViewById(rootView, id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.ViewIds.home_work;
      TextView homeWork = ViewBindings.findChildViewById(rootView, id);
      if (homeWork == null) {
        break missingId;
      }

      id = R.ViewIds.is_attendance;
      TextView attendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStatus == null) {
        break missingId;
      }

      id = R.ViewIds.item_view_courseware_downloadbtn;
      // findChildViewById is generic, so a view with this id but a different class throws
      // ClassCastException at this assignment instead of breaking out.
      DownloadStateButton downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.ViewIds.iv_go_class_now;
      ImageView goClassNowIcon = ViewBindings.findChildViewById(rootView, id);
      if (goClassNowIcon == null) {
        break missingId;
      }

      id = R.ViewIds.live_time;
      TextView liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.ViewIds.live_time_suffix;
      TextView liveTimeSuffix = ViewBindings.findChildViewById(rootView, id);
      if (liveTimeSuffix == null) {
        break missingId;
      }

      id = R.ViewIds.ll_countDown;
      LinearLayout countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.ViewIds.pb_course_status_downloading_progress;
      CircleProgress downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.ViewIds.rl_homework_all_course_holder;
      ConstraintLayout homeworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkLayout == null) {
        break missingId;
      }

      id = R.ViewIds.teacher_avatar;
      SimpleDraweeView teacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatar == null) {
        break missingId;
      }

      id = R.ViewIds.teacher_name;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.ViewIds.today_live_flag_iv;
      ImageView todayLiveFlag = ViewBindings.findChildViewById(rootView, id);
      if (todayLiveFlag == null) {
        break missingId;
      }

      id = R.ViewIds.tv_askmate;
      TextView askmateText = ViewBindings.findChildViewById(rootView, id);
      if (askmateText == null) {
        break missingId;
      }

      id = R.ViewIds.video_fast_download_cl;
      ConstraintLayout fastDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (fastDownloadLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top-level view is not a
      // ShadowConstraintLayout.
      return new ItemAllCourseHolderBinding((ShadowConstraintLayout) rootView, courseMaterial,
          courseRightButton, courseTitle, homeWork, attendanceStatus, downloadButton,
          goClassNowIcon, liveTime, liveTimeSuffix, countDownLayout, downloadProgress,
          homeworkLayout, teacherAvatar, teacherName, todayLiveFlag, askmateText,
          fastDownloadLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message. An id with no
    // matching resource would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
