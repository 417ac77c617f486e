/*
 * Connects the missed-lesson video activity to its layout. The constructor finds twenty-seven
 * required views under the source root, checks each against the class named in its call and stores
 * it in the matching activity field. unbind nulls the same twenty-seven fields and then drops the
 * activity reference. Most ids carry the activity_baijia_video_ prefix and are also looked up by
 * BaiJiaOnliveVideoActivity_ViewBinding, so both activities' layouts must define views under these
 * ids. Calls must come in order: construct once, then unbind once.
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

import com.baijiahulian.player.BJPlayerView;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ui.danmaku.DanmakuView;

public class BaiJiaMakeMissedLessonActivity_ViewBinding<T extends BaiJiaMakeMissedLessonActivity> implements Unbinder {
    /**
     * The bound activity, set by the constructor and nulled at the end of unbind. unbind uses its
     * null state to detect a repeated call.
     */
    protected T target;

    /**
     * View lookups touch the view hierarchy, so this constructor is marked for the main thread.
     */
    @UiThread
    public BaiJiaMakeMissedLessonActivity_ViewBinding(T target, View source) {
        // The reference is saved before any lookup. If a later lookup throws, the fields already
        // assigned stay set on the activity, and no binding is returned to unbind them.
        this.target = target;

        // Each call finds the view by id under source and casts it to the given class. It throws,
        // naming the quoted field, if the id is missing or the type differs. Because this class
        // assigns the fields directly from the same package, the activity cannot declare them
        // private.
        target.rlDocView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_docview, "field 'rlDocView'", FrameLayout.class);
        target.immediately_image = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_immediately_imageview, "field 'immediately_image'", ImageView.class);
        target.immediately_text = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_immediately_text, "field 'immediately_text'", TextView.class);
        target.progressBar_loading = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_loading_image, "field 'progressBar_loading'", ProgressBar.class);
        target.immediately_layout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_layout, "field 'immediately_layout'", RelativeLayout.class);
        target.rl_float = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_float, "field 'rl_float'", RelativeLayout.class);
        target.im_openTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_open_teacher_window_image, "field 'im_openTeacher'", ImageView.class);
        target.rl_mainVideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_mainvideo, "field 'rl_mainVideo'", RelativeLayout.class);
        target.rl_subvideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_subvideo, "field 'rl_subvideo'", FrameLayout.class);
        // The check uses the exact class passed, so the view under this id must be a DanmakuView
        // or a subclass of it, or binding stops here.
        target.danmakuView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_danmakuview, "field 'danmakuView'", DanmakuView.class);
        target.im_subvideoCloseTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_subvideo_close_teacher, "field 'im_subvideoCloseTeacher'", ImageView.class);
        // Here and at the rl_windowLayout lookup, the class passed is a custom layout type rather
        // than the container type used elsewhere. The layout must declare VideoLayout and
        // GenseeVideoLayout, or subclasses, under these ids, or the cast check throws.
        target.rl_subvideoLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_subvideo_layout, "field 'rl_subvideoLayout'", VideoLayout.class);
        // The player view is found and checked like the others, so its id must also be present in
        // the layout.
        target.playerView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_player, "field 'playerView'", BJPlayerView.class);
        target.rl_window = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_window, "field 'rl_window'", FrameLayout.class);
        target.im_closeTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_close_teacher, "field 'im_closeTeacher'", ImageView.class);
        target.rl_windowLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_window_layout, "field 'rl_windowLayout'", GenseeVideoLayout.class);
        target.rlWhole = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_whole, "field 'rlWhole'", RelativeLayout.class);
        target.teacherName = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_teacher_name, "field 'teacherName'", TextView.class);
        target.recommendedReadTime = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_recommended_read_time, "field 'recommendedReadTime'", TextView.class);
        target.txCourseTime = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_recommended_course_time, "field 'txCourseTime'", TextView.class);
        target.btnfeedBackLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_course_feed_back_layout, "field 'btnfeedBackLayout'", LinearLayout.class);
        // flFeedBack, feedBackLayout and feedBackCancel come from three distinct ids. Each must
        // exist even if the activity only shows them later.
        target.flFeedBack = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_make_missed_lesson_feed_back, "field 'flFeedBack'", FrameLayout.class);
        target.feedBackLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_make_missed_lesson_feed_back_layout, "field 'feedBackLayout'", LinearLayout.class);
        target.feedBackCancel = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_make_missed_lesson_feed_back_cancel, "field 'feedBackCancel'", ImageView.class);
        target.activityBaijiaVideoMakeTitle = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_make_title, "field 'activityBaijiaVideoMakeTitle'", RelativeLayout.class);
        target.pdfWebView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_make_missed_webview, "field 'pdfWebView'", WebView.class);
        // The lookups and the nulling in unbind mirror each other field for field. A view added
        // here needs a matching null below, or the activity keeps a reference to it after unbind.
        target.missedPro = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_make_missed_pro, "field 'missedPro'", ProgressBar.class);
    }

    /**
     * Any subclass that overrides unbind must call this method, or these fields are never
     * released.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The reference is cleared at the end of every successful unbind, so reaching this check a
        // second time always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field lets the activity release its view tree. Code in the activity
        // must not use these fields after this point.
        target.rlDocView = null;
        target.immediately_image = null;
        target.immediately_text = null;
        target.progressBar_loading = null;
        target.immediately_layout = null;
        target.rl_float = null;
        target.im_openTeacher = null;
        target.rl_mainVideo = null;
        target.rl_subvideo = null;
        target.danmakuView = null;
        target.im_subvideoCloseTeacher = null;
        target.rl_subvideoLayout = null;
        target.playerView = null;
        target.rl_window = null;
        target.im_closeTeacher = null;
        target.rl_windowLayout = null;
        target.rlWhole = null;
        target.teacherName = null;
        target.recommendedReadTime = null;
        target.txCourseTime = null;
        target.btnfeedBackLayout = null;
        target.flFeedBack = null;
        target.feedBackLayout = null;
        target.feedBackCancel = null;
        target.activityBaijiaVideoMakeTitle = null;
        target.pdfWebView = null;
        target.missedPro = null;

        // Dropped last, after all fields are cleared, so the binding no longer keeps the activity
        // alive.
        this.target = null;
    }
}
