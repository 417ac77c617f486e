/*
 * Holds direct references to the views of LayoutIds.activity_mangment_downloading: a LinearLayout
 * root with a RelativeLayout, an ImageView, two TextViews, four RelativeLayout, TextView and View
 * groups (audio, course, courseware and resource), and a CustomViewPager. Callers either call an
 * inflate method, which inflates the layout and passes its root to bind, or call bind on a root
 * they already hold. bind finds every view by id and throws if any is absent, so a returned
 * binding has no null field. Each static method first offers its call to PatchProxy with the
 * shared changeQuickRedirect field and returns that result instead when isSupported is set.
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

public final class ActivityMangmentDownloadingBinding implements ViewBinding {
  /**
   * Static hook read by every PatchProxy.proxy call below; each call site passes it with its own
   * integer, and the body after the proxy check runs only when the returned result is not marked
   * isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The same View object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All view fields are final and set once by the private constructor, which bind calls only after
   * every lookup has returned non-null.
   */
  @NonNull
  public final RelativeLayout activityDownloadDoneTitle;

  @NonNull
  public final ImageView activityDownloadReturnImage;

  @NonNull
  public final TextView activityDownloadReturnText;

  @NonNull
  public final TextView activityDownloadRightText;

  @NonNull
  public final RelativeLayout activityMangmentBtnAudio;

  @NonNull
  public final TextView activityMangmentBtnAudioText;

  @NonNull
  public final View activityMangmentBtnAudioView;

  @NonNull
  public final RelativeLayout activityMangmentBtnCourse;

  @NonNull
  public final TextView activityMangmentBtnCourseText;

  @NonNull
  public final View activityMangmentBtnCourseView;

  @NonNull
  public final RelativeLayout activityMangmentBtnCourseware;

  @NonNull
  public final TextView activityMangmentBtnCoursewareText;

  @NonNull
  public final View activityMangmentBtnCoursewareView;

  @NonNull
  public final RelativeLayout activityMangmentBtnResource;

  @NonNull
  public final TextView activityMangmentBtnResourceText;

  @NonNull
  public final View activityMangmentBtnResourceView;

  @NonNull
  public final CustomViewPager activityMangmentViewPager;

  /**
   * Stores the arguments without checking them; its only caller is bind, which has already
   * rejected a null for each one.
   */
  private ActivityMangmentDownloadingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityDownloadDoneTitle,
      @NonNull ImageView activityDownloadReturnImage,
      @NonNull TextView activityDownloadReturnText, @NonNull TextView activityDownloadRightText,
      @NonNull RelativeLayout activityMangmentBtnAudio,
      @NonNull TextView activityMangmentBtnAudioText, @NonNull View activityMangmentBtnAudioView,
      @NonNull RelativeLayout activityMangmentBtnCourse,
      @NonNull TextView activityMangmentBtnCourseText, @NonNull View activityMangmentBtnCourseView,
      @NonNull RelativeLayout activityMangmentBtnCourseware,
      @NonNull TextView activityMangmentBtnCoursewareText,
      @NonNull View activityMangmentBtnCoursewareView,
      @NonNull RelativeLayout activityMangmentBtnResource,
      @NonNull TextView activityMangmentBtnResourceText,
      @NonNull View activityMangmentBtnResourceView,
      @NonNull CustomViewPager activityMangmentViewPager) {
    this.rootView = rootView;
    this.activityDownloadDoneTitle = activityDownloadDoneTitle;
    this.activityDownloadReturnImage = activityDownloadReturnImage;
    this.activityDownloadReturnText = activityDownloadReturnText;
    this.activityDownloadRightText = activityDownloadRightText;
    this.activityMangmentBtnAudio = activityMangmentBtnAudio;
    this.activityMangmentBtnAudioText = activityMangmentBtnAudioText;
    this.activityMangmentBtnAudioView = activityMangmentBtnAudioView;
    this.activityMangmentBtnCourse = activityMangmentBtnCourse;
    this.activityMangmentBtnCourseText = activityMangmentBtnCourseText;
    this.activityMangmentBtnCourseView = activityMangmentBtnCourseView;
    this.activityMangmentBtnCourseware = activityMangmentBtnCourseware;
    this.activityMangmentBtnCoursewareText = activityMangmentBtnCoursewareText;
    this.activityMangmentBtnCoursewareView = activityMangmentBtnCoursewareView;
    this.activityMangmentBtnResource = activityMangmentBtnResource;
    this.activityMangmentBtnResourceText = activityMangmentBtnResourceText;
    this.activityMangmentBtnResourceView = activityMangmentBtnResourceView;
    this.activityMangmentViewPager = activityMangmentViewPager;
  }

  /**
   * Returns LinearLayout rather than View, so callers can use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityMangmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // When a replacement installed through changeQuickRedirect reports isSupported, its result is
    // returned and the inflation below is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 18455, new Class[]{LayoutInflater.class}, ActivityMangmentDownloadingBinding.class);
    if (result.isSupported) {
      return (ActivityMangmentDownloadingBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; attachToParent true requires a non-null parent, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityMangmentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean goes into the Object array as a Byte while the Class array still names
    // boolean.class; for example, attachToParent true arrives as Byte 1.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 18456,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityMangmentDownloadingBinding.class);
    if (result.isSupported) {
      return (ActivityMangmentDownloadingBinding) result.result;
    }
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs; a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(LayoutIds.activity_mangment_downloading, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so if bind then throws, the root is already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the seventeen child views in a fixed order; the first id not found ends the search
   * and is reported, and the ids after it are not checked.
   */
  @NonNull
  public static ActivityMangmentDownloadingBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 18457, new Class[]{View.class}, ActivityMangmentDownloadingBinding.class);
    if (result.isSupported) {
      return (ActivityMangmentDownloadingBinding) result.result;
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the labeled block and skips the return, so control reaches the throw below
    // with id still set to the view that was missing.
    missingId: {
      id = ViewIds.activity_download_done_title;
      // findChildViewById returns null when the id is not under rootView; a view of a different
      // class with this id passes the null check and fails with a ClassCastException at this
      // assignment.
      RelativeLayout activityDownloadDoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityDownloadDoneTitle == null) {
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

      id = ViewIds.activity_mangment_btn_audio;
      RelativeLayout activityMangmentBtnAudio = ViewBindings.findChildViewById(rootView, id);
      if (activityMangmentBtnAudio == null) {
        break missingId;
      }

      id = ViewIds.activity_mangment_btn_audio_text;
      TextView activityMangmentBtnAudioText = ViewBindings.findChildViewById(rootView, id);
      if (activityMangmentBtnAudioText == null) {
        break missingId;
      }

      id = ViewIds.activity_mangment_btn_audio_view;
      // Typed as plain View, so a view of any class with this id is accepted.
      View activityMangmentBtnAudioView = ViewBindings.findChildViewById(rootView, id);
      if (activityMangmentBtnAudioView == null) {
        break missingId;
      }

      id = ViewIds.activity_mangment_btn_course;
      RelativeLayout activityMangmentBtnCourse = ViewBindings.findChildViewById(rootView, id);
      if (activityMangmentBtnCourse == null) {
        break missingId;
      }

      id = ViewIds.activity_mangment_btn_course_text;
      TextView activityMangmentBtnCourseText = ViewBindings.findChildViewById(rootView, id);
      if (activityMangmentBtnCourseText == null) {
        break missingId;
      }

      id = ViewIds.activity_mangment_btn_course_view;
      View activityMangmentBtnCourseView = ViewBindings.findChildViewById(rootView, id);
      if (activityMangmentBtnCourseView == null) {
        break missingId;
      }

      id = ViewIds.activity_mangment_btn_courseware;
      RelativeLayout activityMangmentBtnCourseware = ViewBindings.findChildViewById(rootView, id);
      if (activityMangmentBtnCourseware == null) {
        break missingId;
      }

      id = ViewIds.activity_mangment_btn_courseware_text;
      TextView activityMangmentBtnCoursewareText = ViewBindings.findChildViewById(rootView, id);
      if (activityMangmentBtnCoursewareText == null) {
        break missingId;
      }

      id = ViewIds.activity_mangment_btn_courseware_view;
      View activityMangmentBtnCoursewareView = ViewBindings.findChildViewById(rootView, id);
      if (activityMangmentBtnCoursewareView == null) {
        break missingId;
      }

      id = ViewIds.activity_mangment_btn_resource;
      RelativeLayout activityMangmentBtnResource = ViewBindings.findChildViewById(rootView, id);
      if (activityMangmentBtnResource == null) {
        break missingId;
      }

      id = ViewIds.activity_mangment_btn_resource_text;
      TextView activityMangmentBtnResourceText = ViewBindings.findChildViewById(rootView, id);
      if (activityMangmentBtnResourceText == null) {
        break missingId;
      }

      id = ViewIds.activity_mangment_btn_resource_view;
      View activityMangmentBtnResourceView = ViewBindings.findChildViewById(rootView, id);
      if (activityMangmentBtnResourceView == null) {
        break missingId;
      }

      id = ViewIds.activity_mangment_viewPager;
      // The view at this id must be a CustomViewPager or a subclass of it.
      CustomViewPager activityMangmentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityMangmentViewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here, even after every child was found.
      return new ActivityMangmentDownloadingBinding((LinearLayout) rootView,
          activityDownloadDoneTitle, activityDownloadReturnImage, activityDownloadReturnText,
          activityDownloadRightText, activityMangmentBtnAudio, activityMangmentBtnAudioText,
          activityMangmentBtnAudioView, activityMangmentBtnCourse, activityMangmentBtnCourseText,
          activityMangmentBtnCourseView, activityMangmentBtnCourseware,
          activityMangmentBtnCoursewareText, activityMangmentBtnCoursewareView,
          activityMangmentBtnResource, activityMangmentBtnResourceText,
          activityMangmentBtnResourceView, activityMangmentViewPager);
    }
    // getResourceName turns the stored id into its full package:type/entry name; for example, if
    // activity_download_return_text is missing, the first two lookups succeeded and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull result of bind and of both
    // inflate methods that call it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
