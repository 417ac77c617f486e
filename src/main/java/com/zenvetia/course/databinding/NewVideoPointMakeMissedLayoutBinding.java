/*
 * Binds the new_video_point_make_missed_layout layout to a RelativeLayout root and eight typed
 * children. Among them are a LinearLayout, a ProgressBar, a PDFView from the barteksc pdfviewer
 * library, a nested RelativeLayout, a Fresco SimpleDraweeView and three TextViews. The
 * one-argument inflate delegates to the three-argument inflate, which inflates the layout and
 * hands the root to bind. bind looks the children up in a fixed order and either builds the
 * binding or throws for the first missing id. Every factory lets PatchProxy take over the call
 * through changeQuickRedirect before doing its own work.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.barteksc.pdfviewer.PDFView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class NewVideoPointMakeMissedLayoutBinding implements ViewBinding {
  /**
   * Shared by inflate, inflate and bind; each passes it to PatchProxy and returns the proxy's
   * result whenever isSupported is true.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot, which declares RelativeLayout as its type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityZalrerexVideoCourseFeedBackLayout;

  @NonNull
  public final ProgressBar activityZalrerexVideoMakeMissedPro;

  /**
   * Declared as PDFView, so the layout must hold that class under this id; another view type there
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final PDFView activityZalrerexVideoMakeMissedWebview;

  /**
   * A RelativeLayout child inside the layout, separate from rootView, which is also a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityZalrerexVideoMakeTitle;

  /**
   * The layout must hold a Fresco SimpleDraweeView under this id for the typed lookup in bind to
   * succeed.
   */
  @NonNull
  public final SimpleDraweeView activityZalrerexVideoReadBookImage;

  @NonNull
  public final TextView activityZalrerexVideoRecommendedCourseTime;

  @NonNull
  public final TextView activityZalrerexVideoRecommendedReadTime;

  @NonNull
  public final TextView activityZalrerexVideoTeacherName;

  /**
   * The parameter order matches the order of the arguments bind passes; the last three are all
   * TextView, so swapping them would still compile.
   */
  private NewVideoPointMakeMissedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityZalrerexVideoCourseFeedBackLayout,
      @NonNull ProgressBar activityZalrerexVideoMakeMissedPro,
      @NonNull PDFView activityZalrerexVideoMakeMissedWebview,
      @NonNull RelativeLayout activityZalrerexVideoMakeTitle,
      @NonNull SimpleDraweeView activityZalrerexVideoReadBookImage,
      @NonNull TextView activityZalrerexVideoRecommendedCourseTime,
      @NonNull TextView activityZalrerexVideoRecommendedReadTime,
      @NonNull TextView activityZalrerexVideoTeacherName) {
    this.rootView = rootView;
    this.activityZalrerexVideoCourseFeedBackLayout = activityZalrerexVideoCourseFeedBackLayout;
    this.activityZalrerexVideoMakeMissedPro = activityZalrerexVideoMakeMissedPro;
    this.activityZalrerexVideoMakeMissedWebview = activityZalrerexVideoMakeMissedWebview;
    this.activityZalrerexVideoMakeTitle = activityZalrerexVideoMakeTitle;
    this.activityZalrerexVideoReadBookImage = activityZalrerexVideoReadBookImage;
    this.activityZalrerexVideoRecommendedCourseTime = activityZalrerexVideoRecommendedCourseTime;
    this.activityZalrerexVideoRecommendedReadTime = activityZalrerexVideoRecommendedReadTime;
    this.activityZalrerexVideoTeacherName = activityZalrerexVideoTeacherName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVideoPointMakeMissedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19901, new Class[]{LayoutInflater.class}, NewVideoPointMakeMissedLayoutBinding.class);
   if(proxyResult.isSupported){
     return (NewVideoPointMakeMissedLayoutBinding)proxyResult.result;
    } else {
      // Calls the three-argument overload with a null parent and no attach, so the root has no
      // parent layout params.
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static NewVideoPointMakeMissedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent?1:0))}, null, changeQuickRedirect, true, 19902, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, NewVideoPointMakeMissedLayoutBinding.class);
    if(proxyResult.isSupported){
     return (NewVideoPointMakeMissedLayoutBinding)proxyResult.result;
    } else {
      // attachToParent is kept false here so that inflate returns the layout's own root; attaching
      // is done by addView below, and passing parent still applies its layout params to the root.
      View root = inflater.inflate(LayoutIds.new_video_point_make_missed_layout, parent, false);
      // parent must be non-null when this is true, because addView is called on it with no check.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static NewVideoPointMakeMissedLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19903, new Class[]{View.class}, NewVideoPointMakeMissedLayoutBinding.class);
    if(proxyResult.isSupported){
     return (NewVideoPointMakeMissedLayoutBinding)proxyResult.result;
    } else {
      // id is updated before each lookup, so after a break it holds the id that was not found.
      int id;
      missingId: {
        // Lookups run in field order, and the first missing one stops the search; if both
        // make_missed_pro and teacher_name were absent, only
        // activity_zalrerex_video_make_missed_pro would be reported.
        id = ViewIds.activity_zalrerex_video_course_feed_back_layout;
        LinearLayout activityZalrerexVideoCourseFeedBackLayout = ViewBindings.findChildViewById(rootView, id);
        if (activityZalrerexVideoCourseFeedBackLayout == null) {
          break missingId;
        }

        id = ViewIds.activity_zalrerex_video_make_missed_pro;
        ProgressBar activityZalrerexVideoMakeMissedPro = ViewBindings.findChildViewById(rootView, id);
        if (activityZalrerexVideoMakeMissedPro == null) {
          break missingId;
        }

        id = ViewIds.activity_zalrerex_video_make_missed_webview;
        PDFView activityZalrerexVideoMakeMissedWebview = ViewBindings.findChildViewById(rootView, id);
        if (activityZalrerexVideoMakeMissedWebview == null) {
          break missingId;
        }

        id = ViewIds.activity_zalrerex_video_make_title;
        RelativeLayout activityZalrerexVideoMakeTitle = ViewBindings.findChildViewById(rootView, id);
        if (activityZalrerexVideoMakeTitle == null) {
          break missingId;
        }

        id = ViewIds.activity_zalrerex_video_read_book_image;
        SimpleDraweeView activityZalrerexVideoReadBookImage = ViewBindings.findChildViewById(rootView, id);
        if (activityZalrerexVideoReadBookImage == null) {
          break missingId;
        }

        id = ViewIds.activity_zalrerex_video_recommended_course_time;
        TextView activityZalrerexVideoRecommendedCourseTime = ViewBindings.findChildViewById(rootView, id);
        if (activityZalrerexVideoRecommendedCourseTime == null) {
          break missingId;
        }

        id = ViewIds.activity_zalrerex_video_recommended_read_time;
        TextView activityZalrerexVideoRecommendedReadTime = ViewBindings.findChildViewById(rootView, id);
        if (activityZalrerexVideoRecommendedReadTime == null) {
          break missingId;
        }

        id = ViewIds.activity_zalrerex_video_teacher_name;
        TextView activityZalrerexVideoTeacherName = ViewBindings.findChildViewById(rootView, id);
        if (activityZalrerexVideoTeacherName == null) {
          break missingId;
        }

        // Runs only when all eight lookups succeed; the cast to RelativeLayout throws if the root
        // is another type.
        return new NewVideoPointMakeMissedLayoutBinding((RelativeLayout) rootView,
            activityZalrerexVideoCourseFeedBackLayout, activityZalrerexVideoMakeMissedPro,
            activityZalrerexVideoMakeMissedWebview, activityZalrerexVideoMakeTitle,
            activityZalrerexVideoReadBookImage, activityZalrerexVideoRecommendedCourseTime,
            activityZalrerexVideoRecommendedReadTime, activityZalrerexVideoTeacherName);
      }
      // getResourceName gives the readable name of id, which is appended to the
      // NullPointerException message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
