/*
 * Reads 26 views out of a root view by resource id, casts each and stores it into the activity.
 * unbind clears the same fields and the target reference. Sixteen of the ids are also bound by
 * both the live and point video bindings; the other ten, from teacherName to missedPro, are bound
 * only here. No tab buttons, pager, switch row or chooseLine view are bound, so this layout need
 * not contain those ids. The constructor must run before the fields are used, and unbind after the
 * last use.
 */
package com.zenvetia.course.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ui.danmaku.DanmakuView;

/**
 * Binds 26 views for ZalrerexMakeMissedLessonActivity. It reuses many zalrerex and gensee ids and
 * adds the teacher, time, feedback, title, web view and progress ones. The set of fields bound
 * here and the set nulled in unbind must stay the same.
 */
public class ZalrerexMakeMissedLessonActivity_ViewBinding<T extends ZalrerexMakeMissedLessonActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared as the last step of unbind; the guard in unbind checks for
   * that null.
   */
  protected T target;

  /**
   * Annotated for the main thread. Fields are written directly on target, so they must be
   * reachable from this class in the same package.
   */
  @UiThread
  public ZalrerexMakeMissedLessonActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife throws IllegalStateException, naming the quoted field, if source has no view
    // with this id or the view is not of the class given. When that happens, the assignments made
    // on earlier lines remain on the activity.
    target.rlDocView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_docview, "field 'rlDocView'", RelativeLayout.class);
    target.immediately_image = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_immediately_imageview, "field 'immediately_image'", ImageView.class);
    target.immediately_text = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_immediately_text, "field 'immediately_text'", TextView.class);
    target.progressBar_loading = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_loading_image, "field 'progressBar_loading'", ProgressBar.class);
    target.immediately_layout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_layout, "field 'immediately_layout'", RelativeLayout.class);
    target.rl_float = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_float, "field 'rl_float'", RelativeLayout.class);
    target.im_openTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_open_teacher_window_image, "field 'im_openTeacher'", ImageView.class);
    target.rl_mainVideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_mainvideo, "field 'rl_mainVideo'", RelativeLayout.class);
    target.im_closeTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_close_teacher, "field 'im_closeTeacher'", ImageView.class);
    target.rl_window = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_window, "field 'rl_window'", RelativeLayout.class);
    // Neither GenseeVideoLayout nor VideoLayout, used a few lines further down, is imported, so
    // both resolve in this package.
    target.rl_windowLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_window_layout, "field 'rl_windowLayout'", GenseeVideoLayout.class);
    target.rl_subvideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_subvideo, "field 'rl_subvideo'", RelativeLayout.class);
    target.danmakuView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_danmakuview, "field 'danmakuView'", DanmakuView.class);
    target.im_subCloseVideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_Zalrerex_video_subvideo_close_teacher, "field 'im_subCloseVideo'", ImageView.class);
    target.fl_subvideolayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_subvideo_layout, "field 'fl_subvideolayout'", VideoLayout.class);
    // This lookup and the nine after it, through missedPro, use ids that neither of the other two
    // bindings touches.
    target.teacherName = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_teacher_name, "field 'teacherName'", TextView.class);
    target.recommendedReadTime = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_recommended_read_time, "field 'recommendedReadTime'", TextView.class);
    target.txCourseTime = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_recommended_course_time, "field 'txCourseTime'", TextView.class);
    target.btnfeedBackLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_course_feed_back_layout, "field 'btnfeedBackLayout'", LinearLayout.class);
    target.flFeedBack = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_make_missed_lesson_feed_back, "field 'flFeedBack'", FrameLayout.class);
    target.feedBackLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_make_missed_lesson_feed_back_layout, "field 'feedBackLayout'", LinearLayout.class);
    target.feedBackCancel = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_make_missed_lesson_feed_back_cancel, "field 'feedBackCancel'", ImageView.class);
    target.activityZalrerexVideoMakeTitle = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_make_title, "field 'activityZalrerexVideoMakeTitle'", RelativeLayout.class);
    // Cast to android.webkit.WebView; the binding only stores the reference and configures nothing
    // on it.
    target.pdfWebView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_make_missed_webview, "field 'pdfWebView'", WebView.class);
    target.missedPro = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_make_missed_pro, "field 'missedPro'", ProgressBar.class);
    // Placed last here, but it uses the same id and ImageView class as in the live and point video
    // bindings.
    target.btnFeedBack = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_open_feed_back, "field 'btnFeedBack'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target null, because the last step below clears it, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments each field reads null in the activity, and any later dereference
    // throws NullPointerException.
    target.rlDocView = null;
    target.immediately_image = null;
    target.immediately_text = null;
    target.progressBar_loading = null;
    target.immediately_layout = null;
    target.rl_float = null;
    target.im_openTeacher = null;
    target.rl_mainVideo = null;
    target.im_closeTeacher = null;
    target.rl_window = null;
    target.rl_windowLayout = null;
    target.rl_subvideo = null;
    target.danmakuView = null;
    target.im_subCloseVideo = null;
    target.fl_subvideolayout = null;
    target.teacherName = null;
    target.recommendedReadTime = null;
    target.txCourseTime = null;
    target.btnfeedBackLayout = null;
    target.flFeedBack = null;
    target.feedBackLayout = null;
    target.feedBackCancel = null;
    target.activityZalrerexVideoMakeTitle = null;
    target.pdfWebView = null;
    target.missedPro = null;
    target.btnFeedBack = null;

    // Runs only after all 26 fields are cleared, so the guard rejects any further call.
    this.target = null;
  }
}
