/*
 * Binds the live video activity to its layout in one pass. The constructor resolves thirty-two
 * required views under the source root, checks each against its class and writes it into the
 * activity field named in the quoted description. unbind nulls all thirty-two fields and then
 * forgets the activity. A missing or wrongly typed view aborts construction with an error that
 * names the field. unbind is allowed once per successful construction.
 */
package com.zenvetia.course.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ui.danmaku.DanmakuView;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation;

public class BaiJiaOnliveVideoActivity_ViewBinding<T extends BaiJiaOnliveVideoActivity> implements Unbinder {
    /**
     * The activity being bound. It holds a value only between construction and the single
     * permitted unbind.
     */
    protected T target;

    /**
     * Marked for the main thread because every lookup walks the activity's view hierarchy.
     */
    @UiThread
    public BaiJiaOnliveVideoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // The same document view id is bound in BaiJiaMakeMissedLessonActivity_ViewBinding to a
        // field of a different name, and both bindings expect a FrameLayout there.
        target.flDocView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_docview, "field 'flDocView'", FrameLayout.class);
        target.immediately_image = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_immediately_imageview, "field 'immediately_image'", ImageView.class);
        target.immediately_text = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_immediately_text, "field 'immediately_text'", TextView.class);
        target.progressBar_loading = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_loading_image, "field 'progressBar_loading'", ProgressBar.class);
        target.immediately_layout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_layout, "field 'immediately_layout'", RelativeLayout.class);
        target.rl_float = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_float, "field 'rl_float'", RelativeLayout.class);
        target.im_openTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_open_teacher_window_image, "field 'im_openTeacher'", ImageView.class);
        target.rl_mainVideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_mainvideo, "field 'rl_mainVideo'", RelativeLayout.class);
        // Lookups are plain id searches with a type check. Their order only decides which field
        // was the last to be assigned when a later one fails.
        target.danmakuView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_danmakuview, "field 'danmakuView'", DanmakuView.class);
        target.rl_subvideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_subvideo, "field 'rl_subvideo'", FrameLayout.class);
        // The view under this id must be a VideoLayout or a subclass. The rl_windowLayout lookup
        // below likewise needs a GenseeVideoLayout, so a plain container in the layout fails the
        // cast check.
        target.fl_subvideoLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_subvideo_layout, "field 'fl_subvideoLayout'", VideoLayout.class);
        // The five tab buttons are each required. A layout that drops one tab throws here instead
        // of leaving that button field null.
        target.tabChat = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_tab_chat, "field 'tabChat'", Button.class);
        target.tabQuizz = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_tab_quizz, "field 'tabQuizz'", Button.class);
        target.tabFeedBack = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_tab_feedback, "field 'tabFeedBack'", Button.class);
        target.tabRanking = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_tab_ranking, "field 'tabRanking'", Button.class);
        target.tabIntrod = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_tab_introd, "field 'tabIntrod'", Button.class);
        target.ll_switches = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_ll_switch, "field 'll_switches'", LinearLayout.class);
        // ViewPager comes from androidx, so the layout must declare that class, or a subclass,
        // under this id for the type check to pass.
        target.viewPager = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_viewpager, "field 'viewPager'", ViewPager.class);
        target.flWindow = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_window, "field 'flWindow'", FrameLayout.class);
        target.rl_windowLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_rl_window_layout, "field 'rl_windowLayout'", GenseeVideoLayout.class);
        target.showChooseLine = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_choose_line_hand, "field 'showChooseLine'", ImageView.class);
        target.rlWhole = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_whole, "field 'rlWhole'", RelativeLayout.class);
        target.im_closeTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_close_teacher, "field 'im_closeTeacher'", ImageView.class);
        target.im_subvideoCloseTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_subvideo_close_teacher, "field 'im_subvideoCloseTeacher'", ImageView.class);
        target.chooseLinelayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.choose_line_layout, "field 'chooseLinelayout'", LinearLayout.class);
        // The two line-choice labels are bound separately from their container above it, so both
        // the container id and each label id must be present.
        target.udpLand = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.choose_line_UDP_land, "field 'udpLand'", TextView.class);
        target.tcpLand = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.choose_line_TCP_land, "field 'tcpLand'", TextView.class);
        // Declared as an ImageButton in the type check, so an ImageView-only declaration in the
        // layout would fail even though ImageButton extends ImageView.
        target.redEnvelopeImage = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_red_envelope_image, "field 'redEnvelopeImage'", ImageButton.class);
        target.giftShowLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_gift_show_layout, "field 'giftShowLayout'", LinearLayout.class);
        target.btnFeedBack = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_open_feed_back, "field 'btnFeedBack'", ImageView.class);
        // This lookup requires the custom full-screen animation type, while the next one binds a
        // separate container under a different id as a RelativeLayout.
        target.fullScreenAnimLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_gift_full_screen_anim_layout, "field 'fullScreenAnimLayout'", VideoOnliveFullScreenAnimation.class);
        // This is the last of the thirty-two lookups; each one has a matching null assignment in
        // unbind.
        target.fullScreenLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_baijia_video_gift_full_screen_anim, "field 'fullScreenLayout'", RelativeLayout.class);
    }

    /**
     * A subclass overriding unbind has to call through to this method so the bound fields still
     * get cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // The target is null only after an earlier unbind, so this turns a double release into an
        // immediate IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Each field set by the constructor is reset so the activity drops its references to the
        // views. Any later use of these fields sees null.
        target.flDocView = null;
        target.immediately_image = null;
        target.immediately_text = null;
        target.progressBar_loading = null;
        target.immediately_layout = null;
        target.rl_float = null;
        target.im_openTeacher = null;
        target.rl_mainVideo = null;
        target.danmakuView = null;
        target.rl_subvideo = null;
        target.fl_subvideoLayout = null;
        // The tab buttons, pager and switch container are cleared along with the rest. Listeners
        // the activity attached to them are not removed by this method.
        target.tabChat = null;
        target.tabQuizz = null;
        target.tabFeedBack = null;
        target.tabRanking = null;
        target.tabIntrod = null;
        target.ll_switches = null;
        target.viewPager = null;
        target.flWindow = null;
        target.rl_windowLayout = null;
        target.showChooseLine = null;
        target.rlWhole = null;
        target.im_closeTeacher = null;
        target.im_subvideoCloseTeacher = null;
        target.chooseLinelayout = null;
        target.udpLand = null;
        target.tcpLand = null;
        target.redEnvelopeImage = null;
        target.giftShowLayout = null;
        target.btnFeedBack = null;
        target.fullScreenAnimLayout = null;
        target.fullScreenLayout = null;

        // Clearing this last means the check at the top of unbind will reject any repeat call.
        this.target = null;
    }
}
