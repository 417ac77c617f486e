/*
 * Binds the views of a GenseeMakeMissedLessonActivity layout to that activity's fields and clears
 * them again on unbind. The constructor finds twenty-eight views under source by resource id,
 * checks each against its expected class, and stores it in the matching field of target, including
 * a document view, a video view, a WebView and three progress bars. unbind nulls the same
 * twenty-eight fields and then target. The only shared state is target, so construction must come
 * first and unbind may run only once.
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

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ui.danmaku.DanmakuView;

/**
 * T may be the activity or any subclass. The bound fields are written directly from here, so they
 * need at least package visibility.
 */
public class GenseeMakeMissedLessonActivity_ViewBinding<T extends GenseeMakeMissedLessonActivity> implements Unbinder {
    /**
     * Non-null between construction and unbind. unbind sets it to null and treats a null value as
     * a sign that it already ran.
     */
    protected T target;

    @UiThread
    public GenseeMakeMissedLessonActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The class passed here, GSDocViewGx, must match both the view declared in the layout and
        // the type of the docView field. The same holds for GSVideoView at videoView and WebView
        // at pdfWebView below.
        target.docView = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_gsdocview, "field 'docView'", GSDocViewGx.class);
        target.immediately_image = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_immediately_imageview, "field 'immediately_image'", ImageView.class);
        target.immediately_text = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_immediately_text, "field 'immediately_text'", TextView.class);
        target.progressBar_loading = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_loading_image, "field 'progressBar_loading'", ProgressBar.class);
        target.immediately_layout = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_layout, "field 'immediately_layout'", RelativeLayout.class);
        // progressBar_caching_loading and missedPro are ProgressBar views separate from
        // progressBar_loading, each found under its own id. Swapping ids between them would bind
        // the wrong bar without any error.
        target.progressBar_caching_loading = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_caching_image, "field 'progressBar_caching_loading'", ProgressBar.class);
        target.rl_float = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_float, "field 'rl_float'", RelativeLayout.class);
        target.im_openTeacher = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_open_teacher_window_image, "field 'im_openTeacher'", ImageView.class);
        target.rl_mainVideo = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_mainvideo, "field 'rl_mainVideo'", RelativeLayout.class);
        // Unlike the matching field in the BaiJia binding, rl_window and rl_subvideo are bound
        // here as RelativeLayout. Field types must follow this activity's own layout, not the
        // other activity's.
        target.rl_window = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_window, "field 'rl_window'", RelativeLayout.class);
        target.im_closeTeacher = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_close_teacher, "field 'im_closeTeacher'", ImageView.class);
        target.rl_windowLayout = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_window_layout, "field 'rl_windowLayout'", GenseeVideoLayout.class);
        target.videoView = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_view_video, "field 'videoView'", GSVideoView.class);
        target.rl_subvideo = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_subvideo, "field 'rl_subvideo'", RelativeLayout.class);
        target.danmakuView = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_danmakuview, "field 'danmakuView'", DanmakuView.class);
        target.im_subvideoCloseTeacher = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_subvideo_close_teacher, "field 'im_subvideoCloseTeacher'", ImageView.class);
        target.rl_subvideoLayout = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_subvideo_layout, "field 'rl_subvideoLayout'", VideoLayout.class);
        target.teacherName = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_teacher_name, "field 'teacherName'", TextView.class);
        target.recommendedReadTime = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_recommended_read_time, "field 'recommendedReadTime'", TextView.class);
        target.txCourseTime = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_recommended_course_time, "field 'txCourseTime'", TextView.class);
        // btnfeedBackLayout, flFeedBack, feedBackLayout and feedBackCancel are four distinct ids.
        // Each must exist in the layout even if a given screen state never shows it, because every
        // lookup here is required.
        target.btnfeedBackLayout = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_course_feed_back_layout, "field 'btnfeedBackLayout'", LinearLayout.class);
        target.flFeedBack = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_make_missed_lesson_feed_back, "field 'flFeedBack'", FrameLayout.class);
        target.feedBackLayout = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_make_missed_lesson_feed_back_layout, "field 'feedBackLayout'", LinearLayout.class);
        target.feedBackCancel = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_make_missed_lesson_feed_back_cancel, "field 'feedBackCancel'", ImageView.class);
        target.activityGenseeVideoMakeTitle = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_make_title, "field 'activityGenseeVideoMakeTitle'", RelativeLayout.class);
        target.pdfWebView = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_make_missed_webview, "field 'pdfWebView'", WebView.class);
        target.missedPro = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_make_missed_pro, "field 'missedPro'", ProgressBar.class);
        target.btnFeedBack = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_open_feed_back, "field 'btnFeedBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Resets every field set in the constructor, in the same order, so the activity holds no
        // view after unbind. Adding or removing a binding means editing both lists together.
        target.docView = null;
        target.immediately_image = null;
        target.immediately_text = null;
        target.progressBar_loading = null;
        target.immediately_layout = null;
        target.progressBar_caching_loading = null;
        target.rl_float = null;
        target.im_openTeacher = null;
        target.rl_mainVideo = null;
        target.rl_window = null;
        target.im_closeTeacher = null;
        target.rl_windowLayout = null;
        target.videoView = null;
        target.rl_subvideo = null;
        target.danmakuView = null;
        target.im_subvideoCloseTeacher = null;
        target.rl_subvideoLayout = null;
        target.teacherName = null;
        target.recommendedReadTime = null;
        target.txCourseTime = null;
        target.btnfeedBackLayout = null;
        target.flFeedBack = null;
        target.feedBackLayout = null;
        target.feedBackCancel = null;
        target.activityGenseeVideoMakeTitle = null;
        target.pdfWebView = null;
        target.missedPro = null;
        target.btnFeedBack = null;

        // Cleared last, after all the fields have been reset; this is what arms the check at the
        // top against a second call.
        this.target = null;
    }
}
