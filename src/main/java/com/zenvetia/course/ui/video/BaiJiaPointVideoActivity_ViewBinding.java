/*
 * Binds the views of a BaiJiaPointVideoActivity layout to that activity's fields and later clears
 * them again. The constructor looks up twenty-six views under source by resource id and assigns
 * each, cast to its expected class, to a field of target. unbind sets those same twenty-six fields
 * to null and then drops target. The two methods share only the target field, and the intended
 * order is one construction followed by at most one unbind, because a second unbind throws.
 */
package com.zenvetia.course.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.baijiahulian.player.BJPlayerView;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ui.danmaku.DanmakuView;

/**
 * The bound T may be BaiJiaPointVideoActivity or any subclass of it. The fields are assigned
 * directly, so they must be visible from this package and cannot be private.
 */
public class BaiJiaPointVideoActivity_ViewBinding<T extends BaiJiaPointVideoActivity> implements Unbinder {
    /**
     * Holds the activity from construction until unbind and is null afterwards. unbind relies on
     * that null to detect a repeated call.
     */
    protected T target;

    /**
     * source must already contain the inflated layout when this runs. Every lookup is required:
     * findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
     * not found under source or the view is not of the given class. A layout that drops or retypes
     * one of these views therefore fails here, at bind time, instead of leaving a null field to
     * fail later.
     */
    @UiThread
    public BaiJiaPointVideoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // No lookup depends on another, so the order of these lines does not matter. The quoted
        // text only feeds the error message and should match the field name.
        target.rlDocView = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_docview, "field 'rlDocView'", FrameLayout.class);
        target.immediately_image = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_immediately_imageview, "field 'immediately_image'", ImageView.class);
        target.immediately_text = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_immediately_text, "field 'immediately_text'", TextView.class);
        target.progressBar_loading = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_loading_image, "field 'progressBar_loading'", ProgressBar.class);
        target.immediately_layout = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_layout, "field 'immediately_layout'", RelativeLayout.class);
        target.rl_float = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_float, "field 'rl_float'", RelativeLayout.class);
        target.im_openTeacher = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_open_teacher_window_image, "field 'im_openTeacher'", ImageView.class);
        target.rl_mainVideo = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_mainvideo, "field 'rl_mainVideo'", RelativeLayout.class);
        target.danmakuView = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_danmakuview, "field 'danmakuView'", DanmakuView.class);
        target.rl_subvideo = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_subvideo, "field 'rl_subvideo'", FrameLayout.class);
        // The class argument is what the found view is checked and cast against. If a field's
        // declared type changes, the argument here must change with it, or the assignment will not
        // compile.
        target.rl_subvideoLayout = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_subvideo_layout, "field 'rl_subvideoLayout'", VideoLayout.class);
        target.tabIntrod = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_tab_introd, "field 'tabIntrod'", Button.class);
        target.tabChat = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_tab_chat, "field 'tabChat'", Button.class);
        target.tabQuizz = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_tab_quizz, "field 'tabQuizz'", Button.class);
        target.tabFeedBack = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_tab_feedback, "field 'tabFeedBack'", Button.class);
        target.ll_switches = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_ll_switch, "field 'll_switches'", LinearLayout.class);
        target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_viewpager, "field 'viewPager'", ViewPager.class);
        target.rl_window = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_window, "field 'rl_window'", FrameLayout.class);
        // This field is cast to GenseeVideoLayout and playerView below to BJPlayerView. The views
        // at these ids in the layout must be of those classes or their subclasses.
        target.rl_windowLayout = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_window_layout, "field 'rl_windowLayout'", GenseeVideoLayout.class);
        target.playerView = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_player, "field 'playerView'", BJPlayerView.class);
        target.showChooseLine = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_choose_line_hand, "field 'showChooseLine'", ImageView.class);
        target.rlWhole = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_whole, "field 'rlWhole'", RelativeLayout.class);
        target.im_closeTeacher = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_close_teacher, "field 'im_closeTeacher'", ImageView.class);
        target.im_subvideoCloseTeacher = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_subvideo_close_teacher, "field 'im_subvideoCloseTeacher'", ImageView.class);
        target.tabRanking = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_tab_ranking, "field 'tabRanking'", Button.class);
        target.btnFeedBack = butterknife.internal.Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_open_feed_back, "field 'btnFeedBack'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call reaches this line with target already null and fails loudly instead of
        // passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field assigned in the constructor is nulled here, so the activity no longer
        // references the views after unbind. A view added to the constructor must also be added to
        // this list, or its field keeps the view after unbind.
        target.rlDocView = null;
        target.immediately_image = null;
        target.immediately_text = null;
        target.progressBar_loading = null;
        target.immediately_layout = null;
        target.rl_float = null;
        target.im_openTeacher = null;
        target.rl_mainVideo = null;
        target.danmakuView = null;
        target.rl_subvideo = null;
        target.rl_subvideoLayout = null;
        target.tabIntrod = null;
        target.tabChat = null;
        target.tabQuizz = null;
        target.tabFeedBack = null;
        target.ll_switches = null;
        target.viewPager = null;
        target.rl_window = null;
        target.rl_windowLayout = null;
        target.playerView = null;
        target.showChooseLine = null;
        target.rlWhole = null;
        target.im_closeTeacher = null;
        target.im_subvideoCloseTeacher = null;
        target.tabRanking = null;
        target.btnFeedBack = null;

        // target is cleared only after every field has been reset. This is what makes a later
        // unbind hit the exception above.
        this.target = null;
    }
}
