/*
 * Gives typed access to the views of the activity_transcript_share layout, so callers reach each
 * child through a field instead of a lookup by id. Both inflate overloads end in bind. bind looks
 * up every required child in a fixed order and builds the object only when all of them are found;
 * the first missing id ends the search with a NullPointerException that names it. Each static
 * factory first hands the call to the Robust PatchProxy, which can return a patch's result
 * instead. Every field is final and set once, so a binding never changes after creation.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.ui.studyReport.views.YScrollView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Implementing ViewBinding lets generic code get the root view through getRoot without knowing
 * this concrete layout.
 */
public final class ActivityTranscriptShareBinding implements ViewBinding {
  /**
   * Public and non-final so it can be assigned from outside the class; every static factory passes
   * it to PatchProxy.proxy to decide whether a patch takes over the call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Top element of the layout; bind casts the given root to RelativeLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final SimpleDraweeView iconUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShareLogo;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ZenvetiaNoNetworkLayout noInfo;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final RelativeLayout rlListen;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout ryExerciseCount;

  @NonNull
  public final RecyclerView ryGradeList;

  @NonNull
  public final YScrollView scrollviewShare;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvExamDate;

  @NonNull
  public final TextView tvExerciseCount;

  @NonNull
  public final TextView tvLevelTip;

  @NonNull
  public final TextView tvListenTime;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityTranscriptShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnShare, @NonNull SimpleDraweeView iconUser, @NonNull ImageView ivBack,
      @NonNull ImageView ivLevelIcon, @NonNull ImageView ivQrCode, @NonNull ImageView ivShareLogo,
      @NonNull LinearLayout llShare, @NonNull ZenvetiaNoNetworkLayout noInfo,
      @NonNull RelativeLayout rlCourse, @NonNull RelativeLayout rlListen,
      @NonNull RelativeLayout rlLogo, @NonNull RelativeLayout ryExerciseCount,
      @NonNull RecyclerView ryGradeList, @NonNull YScrollView scrollviewShare,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull TextView tvCourseCount,
      @NonNull TextView tvExamDate, @NonNull TextView tvExerciseCount,
      @NonNull TextView tvLevelTip, @NonNull TextView tvListenTime,
      @NonNull TextView tvShareTitle, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.iconUser = iconUser;
    this.ivBack = ivBack;
    this.ivLevelIcon = ivLevelIcon;
    this.ivQrCode = ivQrCode;
    this.ivShareLogo = ivShareLogo;
    this.llShare = llShare;
    this.noInfo = noInfo;
    this.rlCourse = rlCourse;
    this.rlListen = rlListen;
    this.rlLogo = rlLogo;
    this.ryExerciseCount = ryExerciseCount;
    this.ryGradeList = ryGradeList;
    this.scrollviewShare = scrollviewShare;
    this.toolbar = toolbar;
    this.tvCourseCount = tvCourseCount;
    this.tvExamDate = tvExamDate;
    this.tvExerciseCount = tvExerciseCount;
    this.tvLevelTip = tvLevelTip;
    this.tvListenTime = tvListenTime;
    this.tvShareTitle = tvShareTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as RelativeLayout through a covariant
    // override of ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityTranscriptShareBinding inflate(@NonNull LayoutInflater inflater) {
    // When a loaded patch supports this method, the proxy result carries isSupported and the
    // patch's value, and the normal path below is skipped.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18576, new Class[]{LayoutInflater.class}, ActivityTranscriptShareBinding.class);
    if (proxyResult.isSupported) return (ActivityTranscriptShareBinding) proxyResult.result;
    // Delegates with no parent and attachToParent false, so the null parent is never dereferenced
    // by addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranscriptShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it can travel in the Object
    // array given to the proxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18577, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityTranscriptShareBinding.class);
    if (proxyResult.isSupported) return (ActivityTranscriptShareBinding) proxyResult.result;
    // Inflates with attach set to false so the returned view is the layout root itself; with true
    // the inflater would return the parent, and bind would search and cast the wrong view. Passing
    // the parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(LayoutIds.activity_transcript_share, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranscriptShareBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18578, new Class[]{View.class}, ActivityTranscriptShareBinding.class);
    if (proxyResult.isSupported) return (ActivityTranscriptShareBinding) proxyResult.result;
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each step sets id before searching under rootView, and the first null breaks out and skips
    // the remaining lookups. For example, if btn_share is found but icon_user is not, id holds
    // ViewIds.icon_user at the break and the message names that id.
    missingId: {
      id = ViewIds.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = ViewIds.icon_user;
      SimpleDraweeView iconUser = ViewBindings.findChildViewById(rootView, id);
      if (iconUser == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = ViewIds.iv_share_logo;
      ImageView ivShareLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShareLogo == null) {
        break missingId;
      }

      id = ViewIds.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = ViewIds.no_info;
      ZenvetiaNoNetworkLayout noInfo = ViewBindings.findChildViewById(rootView, id);
      if (noInfo == null) {
        break missingId;
      }

      id = ViewIds.rl_course;
      RelativeLayout rlCourse = ViewBindings.findChildViewById(rootView, id);
      if (rlCourse == null) {
        break missingId;
      }

      id = ViewIds.rl_listen;
      RelativeLayout rlListen = ViewBindings.findChildViewById(rootView, id);
      if (rlListen == null) {
        break missingId;
      }

      id = ViewIds.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = ViewIds.ry_exercise_count;
      RelativeLayout ryExerciseCount = ViewBindings.findChildViewById(rootView, id);
      if (ryExerciseCount == null) {
        break missingId;
      }

      id = ViewIds.ry_grade_list;
      RecyclerView ryGradeList = ViewBindings.findChildViewById(rootView, id);
      if (ryGradeList == null) {
        break missingId;
      }

      id = ViewIds.scrollview_share;
      YScrollView scrollviewShare = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewShare == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tv_course_count;
      TextView tvCourseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = ViewIds.tv_exam_date;
      TextView tvExamDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExamDate == null) {
        break missingId;
      }

      id = ViewIds.tv_exercise_count;
      TextView tvExerciseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseCount == null) {
        break missingId;
      }

      id = ViewIds.tv_level_tip;
      TextView tvLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelTip == null) {
        break missingId;
      }

      id = ViewIds.tv_listen_time;
      TextView tvListenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvListenTime == null) {
        break missingId;
      }

      id = ViewIds.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view, so no field of the new binding is ever
      // null.
      return new ActivityTranscriptShareBinding((RelativeLayout) rootView, btnShare, iconUser,
          ivBack, ivLevelIcon, ivQrCode, ivShareLogo, llShare, noInfo, rlCourse, rlListen, rlLogo,
          ryExerciseCount, ryGradeList, scrollviewShare, toolbar, tvCourseCount, tvExamDate,
          tvExerciseCount, tvLevelTip, tvListenTime, tvShareTitle, tvUserName);
    }
    // Turns the numeric id of the first missing view into its full resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: the method either returns a complete object or
    // throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
