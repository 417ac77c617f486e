/*
 * Binds the views of one inflated layout to typed, final fields: six views that include a
 * CustomViewPager, then four groups that each hold a RelativeLayout, a TextView and a plain View,
 * then five more views. The two inflate overloads build the view tree and hand it to bind, while
 * bind alone can wrap a tree built elsewhere. bind checks twenty-three child ids in a fixed order
 * and either builds the object or throws NullPointerException naming the first absent id. Every
 * static entry point first asks the Robust PatchProxy whether a patched body should answer
 * instead.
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
import com.zenvetia.core.ui.customView.CustomViewPager;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityDownloadDoneBinding implements ViewBinding {
  /**
   * Static hook read by each PatchProxy.proxy call in this class; when the proxy reports a call as
   * supported, that call returns the proxy's result instead of running its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityDownloadDoneLayout;

  @NonNull
  public final RelativeLayout activityDownloadDoneTitle;

  /**
   * Declared with the core CustomViewPager type, so the view found under its id must be that class
   * or a subclass.
   */
  @NonNull
  public final CustomViewPager activityDownloadDoneViewpager;

  @NonNull
  public final ImageView activityDownloadReturnImage;

  @NonNull
  public final TextView activityDownloadReturnText;

  @NonNull
  public final TextView activityDownloadRightText;

  /**
   * First of four groups with one shape, a RelativeLayout, a TextView and a plain View; the
   * course, courseware and resource groups that follow repeat it and are looked up in that same
   * order.
   */
  @NonNull
  public final RelativeLayout courseHistoryBtnAudio;

  @NonNull
  public final TextView courseHistoryBtnAudioText;

  /**
   * Held as a plain View, so bind accepts any view class under this id; the three matching fields
   * in the other groups behave the same way.
   */
  @NonNull
  public final View courseHistoryBtnAudioView;

  @NonNull
  public final RelativeLayout courseHistoryBtnCourse;

  @NonNull
  public final TextView courseHistoryBtnCourseText;

  @NonNull
  public final View courseHistoryBtnCourseView;

  @NonNull
  public final RelativeLayout courseHistoryBtnCourseware;

  @NonNull
  public final TextView courseHistoryBtnCoursewareText;

  @NonNull
  public final View courseHistoryBtnCoursewareView;

  @NonNull
  public final RelativeLayout courseHistoryBtnResource;

  @NonNull
  public final TextView courseHistoryBtnResourceText;

  @NonNull
  public final View courseHistoryBtnResourceView;

  /**
   * The last five fields are looked up after all four groups, so a missing one is reported only
   * when the earlier eighteen views are present.
   */
  @NonNull
  public final ImageView fragmentDownloadDoneIvNowLogo;

  @NonNull
  public final RelativeLayout fragmentDownloadDoneRlNow;

  @NonNull
  public final TextView fragmentDownloadDoneTvNowStream;

  @NonNull
  public final TextView fragmentDownloadDoneTvNowText;

  @NonNull
  public final TextView fragmentDownloadDoneTvSpace;

  /**
   * Private: bind is the only caller, and it passes a found view for each of the twenty-three
   * fields plus the root cast to RelativeLayout.
   */
  private ActivityDownloadDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityDownloadDoneLayout,
      @NonNull RelativeLayout activityDownloadDoneTitle,
      @NonNull CustomViewPager activityDownloadDoneViewpager,
      @NonNull ImageView activityDownloadReturnImage, @NonNull TextView activityDownloadReturnText,
      @NonNull TextView activityDownloadRightText, @NonNull RelativeLayout courseHistoryBtnAudio,
      @NonNull TextView courseHistoryBtnAudioText, @NonNull View courseHistoryBtnAudioView,
      @NonNull RelativeLayout courseHistoryBtnCourse, @NonNull TextView courseHistoryBtnCourseText,
      @NonNull View courseHistoryBtnCourseView,
      @NonNull RelativeLayout courseHistoryBtnCourseware,
      @NonNull TextView courseHistoryBtnCoursewareText,
      @NonNull View courseHistoryBtnCoursewareView,
      @NonNull RelativeLayout courseHistoryBtnResource,
      @NonNull TextView courseHistoryBtnResourceText,
      @NonNull View courseHistoryBtnResourceView, @NonNull ImageView fragmentDownloadDoneIvNowLogo,
      @NonNull RelativeLayout fragmentDownloadDoneRlNow,
      @NonNull TextView fragmentDownloadDoneTvNowStream,
      @NonNull TextView fragmentDownloadDoneTvNowText,
      @NonNull TextView fragmentDownloadDoneTvSpace) {
    this.rootView = rootView;
    this.activityDownloadDoneLayout = activityDownloadDoneLayout;
    this.activityDownloadDoneTitle = activityDownloadDoneTitle;
    this.activityDownloadDoneViewpager = activityDownloadDoneViewpager;
    this.activityDownloadReturnImage = activityDownloadReturnImage;
    this.activityDownloadReturnText = activityDownloadReturnText;
    this.activityDownloadRightText = activityDownloadRightText;
    this.courseHistoryBtnAudio = courseHistoryBtnAudio;
    this.courseHistoryBtnAudioText = courseHistoryBtnAudioText;
    this.courseHistoryBtnAudioView = courseHistoryBtnAudioView;
    this.courseHistoryBtnCourse = courseHistoryBtnCourse;
    this.courseHistoryBtnCourseText = courseHistoryBtnCourseText;
    this.courseHistoryBtnCourseView = courseHistoryBtnCourseView;
    this.courseHistoryBtnCourseware = courseHistoryBtnCourseware;
    this.courseHistoryBtnCoursewareText = courseHistoryBtnCoursewareText;
    this.courseHistoryBtnCoursewareView = courseHistoryBtnCoursewareView;
    this.courseHistoryBtnResource = courseHistoryBtnResource;
    this.courseHistoryBtnResourceText = courseHistoryBtnResourceText;
    this.courseHistoryBtnResourceView = courseHistoryBtnResourceView;
    this.fragmentDownloadDoneIvNowLogo = fragmentDownloadDoneIvNowLogo;
    this.fragmentDownloadDoneRlNow = fragmentDownloadDoneRlNow;
    this.fragmentDownloadDoneTvNowStream = fragmentDownloadDoneTvNowStream;
    this.fragmentDownloadDoneTvNowText = fragmentDownloadDoneTvNowText;
    this.fragmentDownloadDoneTvSpace = fragmentDownloadDoneTvSpace;
  }

  /**
   * Returns the root held since construction, which is the view passed to bind or the one inflated
   * for this binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result is returned unchanged, skipping the delegation below.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18312, new Class[]{LayoutInflater.class}, ActivityDownloadDoneBinding.class);
    if (result.isSupported) {
      return (ActivityDownloadDoneBinding) result.result;
    }
    // Same as the three-argument form with a null parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels to the proxy boxed as a Byte of 1 or 0, while the declared parameter
    // type stays Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 18313, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityDownloadDoneBinding.class);
    if (result.isSupported) {
      return (ActivityDownloadDoneBinding) result.result;
    }
    // Inflates without attaching even when attachToParent is true; the parent, if any, only
    // supplies layout params, and attaching is left to the next step.
    View root = inflater.inflate(LayoutIds.activity_download_done, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // If bind throws here, a root requested with attachToParent true has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadDoneBinding bind(@NonNull View rootView) {
    // Patched results bypass every lookup and the missing-view check below.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18314, new Class[]{View.class}, ActivityDownloadDoneBinding.class);
    if (result.isSupported) {
      return (ActivityDownloadDoneBinding) result.result;
    }
    // On leaving the block, id holds the view id that was not found.
    int id;
    // Labelled block acting as a single failure exit: any break skips the constructor call and
    // falls through to the exception, with id still set to the lookup that failed.
    missingId: {
      id = ViewIds.activity_download_done_layout;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of another class under this id throws ClassCastException rather than breaking out.
      LinearLayout activityDownloadDoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadDoneLayout == null) {
        break missingId;
      }

      id = ViewIds.activity_download_done_title;
      RelativeLayout activityDownloadDoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadDoneTitle == null) {
        break missingId;
      }

      id = ViewIds.activity_download_done_viewpager;
      // Example: if the first two views exist but no view carries
      // activity_download_done_viewpager, this break leaves id at that value and the message names
      // its resource.
      CustomViewPager activityDownloadDoneViewpager = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadDoneViewpager == null) {
        break missingId;
      }

      id = ViewIds.activity_download_return_image;
      ImageView activityDownloadReturnImage = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadReturnImage == null) {
        break missingId;
      }

      id = ViewIds.activity_download_return_text;
      TextView activityDownloadReturnText = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadReturnText == null) {
        break missingId;
      }

      id = ViewIds.activity_download_right_text;
      TextView activityDownloadRightText = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadRightText == null) {
        break missingId;
      }

      id = ViewIds.course_history_btn_audio;
      RelativeLayout courseHistoryBtnAudio = ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryBtnAudio == null) {
        break missingId;
      }

      id = ViewIds.course_history_btn_audio_text;
      TextView courseHistoryBtnAudioText = ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryBtnAudioText == null) {
        break missingId;
      }

      id = ViewIds.course_history_btn_audio_view;
      // A null result is the only way this plain View lookup fails, since no type check applies to
      // it.
      View courseHistoryBtnAudioView = ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryBtnAudioView == null) {
        break missingId;
      }

      id = ViewIds.course_history_btn_course;
      RelativeLayout courseHistoryBtnCourse = ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryBtnCourse == null) {
        break missingId;
      }

      id = ViewIds.course_history_btn_course_text;
      TextView courseHistoryBtnCourseText = ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryBtnCourseText == null) {
        break missingId;
      }

      id = ViewIds.course_history_btn_course_view;
      View courseHistoryBtnCourseView = ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryBtnCourseView == null) {
        break missingId;
      }

      id = ViewIds.course_history_btn_courseware;
      RelativeLayout courseHistoryBtnCourseware = ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryBtnCourseware == null) {
        break missingId;
      }

      id = ViewIds.course_history_btn_courseware_text;
      TextView courseHistoryBtnCoursewareText = ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryBtnCoursewareText == null) {
        break missingId;
      }

      id = ViewIds.course_history_btn_courseware_view;
      View courseHistoryBtnCoursewareView = ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryBtnCoursewareView == null) {
        break missingId;
      }

      id = ViewIds.course_history_btn_resource;
      RelativeLayout courseHistoryBtnResource = ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryBtnResource == null) {
        break missingId;
      }

      id = ViewIds.course_history_btn_resource_text;
      TextView courseHistoryBtnResourceText = ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryBtnResourceText == null) {
        break missingId;
      }

      id = ViewIds.course_history_btn_resource_view;
      View courseHistoryBtnResourceView = ViewBindings.findChildViewById(rootView, id);
      if (courseHistoryBtnResourceView == null) {
        break missingId;
      }

      id = ViewIds.fragment_download_done_iv_now_logo;
      ImageView fragmentDownloadDoneIvNowLogo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDownloadDoneIvNowLogo == null) {
        break missingId;
      }

      id = ViewIds.fragment_download_done_rl_now;
      RelativeLayout fragmentDownloadDoneRlNow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDownloadDoneRlNow == null) {
        break missingId;
      }

      id = ViewIds.fragment_download_done_tv_now_stream;
      TextView fragmentDownloadDoneTvNowStream = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDownloadDoneTvNowStream == null) {
        break missingId;
      }

      id = ViewIds.fragment_download_done_tv_now_text;
      TextView fragmentDownloadDoneTvNowText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDownloadDoneTvNowText == null) {
        break missingId;
      }

      // Last check; once it passes, every one of the twenty-three lookups has returned a view.
      id = ViewIds.fragment_download_done_tv_space;
      TextView fragmentDownloadDoneTvSpace = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDownloadDoneTvSpace == null) {
        break missingId;
      }

      // The raw rootView is cast to RelativeLayout only here, after all lookups, so a root of
      // another class fails with ClassCastException, not with the missing-view error.
      return new ActivityDownloadDoneBinding((RelativeLayout) rootView, activityDownloadDoneLayout,
          activityDownloadDoneTitle, activityDownloadDoneViewpager, activityDownloadReturnImage,
          activityDownloadReturnText, activityDownloadRightText, courseHistoryBtnAudio,
          courseHistoryBtnAudioText, courseHistoryBtnAudioView, courseHistoryBtnCourse,
          courseHistoryBtnCourseText, courseHistoryBtnCourseView, courseHistoryBtnCourseware,
          courseHistoryBtnCoursewareText, courseHistoryBtnCoursewareView, courseHistoryBtnResource,
          courseHistoryBtnResourceText, courseHistoryBtnResourceView, fragmentDownloadDoneIvNowLogo,
          fragmentDownloadDoneRlNow, fragmentDownloadDoneTvNowStream,
          fragmentDownloadDoneTvNowText, fragmentDownloadDoneTvSpace);
    }
    // getResourceName turns the stored id into a package:type/entry string for the message; it can
    // itself throw if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
