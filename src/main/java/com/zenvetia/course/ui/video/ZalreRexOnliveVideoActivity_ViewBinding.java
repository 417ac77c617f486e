/*
 * Looks up 31 views of the live video screen under a root view by resource id, casts each to the
 * class given and writes it straight into the matching activity field. unbind later writes null
 * into the same 31 fields and drops the target. The constructor must run before the activity reads
 * any of these fields, and unbind must come after the last use, because a read in between sees
 * either the bound view or null. Lookups run in the listed order and stop at the first one that
 * fails.
 */
package com.zenvetia.course.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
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

/**
 * Binds the views of a ZalreRexOnliveVideoActivity layout into its fields and releases them again.
 * One instance serves one target, and it cannot be reused after unbind, as the null check there
 * shows. Any field added to the constructor must also be nulled in unbind, or the activity keeps
 * that view after unbinding.
 */
public class ZalreRexOnliveVideoActivity_ViewBinding<T extends ZalreRexOnliveVideoActivity> implements Unbinder {
  /**
   * Set only by the constructor and cleared as the last step of unbind; its null state is what the
   * guard in unbind tests.
   */
  protected T target;

  /**
   * The annotation marks the constructor for the main thread, where Android views are handled.
   * source is the view whose subtree must hold every id below. The fields are assigned directly on
   * target, so they cannot be private to the activity class.
   */
  @UiThread
  public ZalreRexOnliveVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException, naming the quoted field,
    // when source has no view with this id or the view cannot be cast to the class given. A layout
    // change that drops or retypes any of these ids therefore fails at bind time, and fields
    // assigned on earlier lines stay set on the activity.
    target.rl_float = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_float, "field 'rl_float'", RelativeLayout.class);
    target.rl_mainVideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_mainvideo, "field 'rl_mainVideo'", RelativeLayout.class);
    target.ll_switches = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_ll_switch, "field 'll_switches'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_viewpager, "field 'viewPager'", ViewPager.class);
    target.danmakuView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_danmakuview, "field 'danmakuView'", DanmakuView.class);
    target.rl_subvideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_subvideo, "field 'rl_subvideo'", RelativeLayout.class);
    target.rlWhole = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_whole, "field 'rlWhole'", RelativeLayout.class);
    // The class argument, not the field name, decides the cast, so the activity field must accept
    // a LinearLayout here.
    target.rl_warning = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_warning, "field 'rl_warning'", LinearLayout.class);
    target.tabChat = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_tab_chat, "field 'tabChat'", Button.class);
    target.tabQuizz = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_tab_quizz, "field 'tabQuizz'", Button.class);
    target.tabFeedBack = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_tab_feedback, "field 'tabFeedBack'", Button.class);
    target.tabIntrod = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_tab_introd, "field 'tabIntrod'", Button.class);
    target.rl_window = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_window, "field 'rl_window'", RelativeLayout.class);
    // GenseeVideoLayout is not imported, so it resolves within this package; the view at this id
    // must be an instance of it.
    target.rl_windowLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_window_layout, "field 'rl_windowLayout'", GenseeVideoLayout.class);
    target.im_closeTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_close_teacher, "field 'im_closeTeacher'", ImageView.class);
    target.rlDocView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_docview, "field 'rlDocView'", RelativeLayout.class);
    // This id and the next three carry the gensee prefix instead of zalrerex, so the layout
    // inflated for this activity must contain ids from both groups.
    target.immediately_layout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_layout, "field 'immediately_layout'", RelativeLayout.class);
    target.immediately_text = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_immediately_text, "field 'immediately_text'", TextView.class);
    target.immediately_image = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_immediately_imageview, "field 'immediately_image'", ImageView.class);
    target.progressBar_loading = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_loading_image, "field 'progressBar_loading'", ProgressBar.class);
    target.im_openTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_open_teacher_window_image, "field 'im_openTeacher'", ImageView.class);
    target.rl_chooseLine = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_guide_the_figure_choose_line, "field 'rl_chooseLine'", RelativeLayout.class);
    target.fl_subvideolayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_subvideo_layout, "field 'fl_subvideolayout'", VideoLayout.class);
    target.im_subCloseVideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_Zalrerex_video_subvideo_close_teacher, "field 'im_subCloseVideo'", ImageView.class);
    target.redEnvelopeImage = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_red_envelope_image, "field 'redEnvelopeImage'", ImageButton.class);
    target.tabRanking = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_tab_ranking, "field 'tabRanking'", Button.class);
    target.btnFeedBack = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_open_feed_back, "field 'btnFeedBack'", ImageView.class);
    // The point video binding binds neither this view nor the next two, so only the live video
    // layout has to provide these ids; fullScreenAnimLayout must be a
    // VideoOnliveFullScreenAnimation view.
    target.fullScreenLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_gift_full_screen_anim, "field 'fullScreenLayout'", RelativeLayout.class);
    target.giftShowLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_gift_show_layout, "field 'giftShowLayout'", LinearLayout.class);
    target.fullScreenAnimLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_gift_full_screen_anim_layout, "field 'fullScreenAnimLayout'", VideoOnliveFullScreenAnimation.class);
    target.changeLineImage = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_change_line_image, "field 'changeLineImage'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Reads the field once into a local, so the null check and every assignment below work on the
    // same reference.
    T target = this.target;
    // The first call ends by nulling this.target. For example, bind then unbind then unbind again:
    // the second unbind throws IllegalStateException with this message instead of clearing nothing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // From here on each activity field reads null. Activity code that dereferences one of them
    // after unbind throws NullPointerException.
    target.rl_float = null;
    target.rl_mainVideo = null;
    target.ll_switches = null;
    target.viewPager = null;
    target.danmakuView = null;
    target.rl_subvideo = null;
    target.rlWhole = null;
    target.rl_warning = null;
    target.tabChat = null;
    target.tabQuizz = null;
    target.tabFeedBack = null;
    target.tabIntrod = null;
    target.rl_window = null;
    target.rl_windowLayout = null;
    target.im_closeTeacher = null;
    target.rlDocView = null;
    target.immediately_layout = null;
    target.immediately_text = null;
    target.immediately_image = null;
    target.progressBar_loading = null;
    target.im_openTeacher = null;
    target.rl_chooseLine = null;
    target.fl_subvideolayout = null;
    target.im_subCloseVideo = null;
    target.redEnvelopeImage = null;
    target.tabRanking = null;
    target.btnFeedBack = null;
    target.fullScreenLayout = null;
    target.giftShowLayout = null;
    target.fullScreenAnimLayout = null;
    target.changeLineImage = null;

    // Cleared only after every field, so the guard above trips on any later call.
    this.target = null;
  }
}
