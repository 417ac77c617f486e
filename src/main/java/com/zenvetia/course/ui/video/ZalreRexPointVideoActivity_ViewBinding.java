/*
 * Looks up each view of the point video screen under a root view by resource id, casts it to the
 * class given and assigns it into the activity field. unbind sets those fields and the target
 * reference back to null. Every id and class here is also bound, with the same field name, by the
 * live video binding, so a layout that satisfies that binding also satisfies this one. A few
 * lookups come in a different order, which affects only which missing id is reported first.
 * Construction must precede any use of the fields, and unbind must follow the last use.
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

/**
 * Binds 28 fields for ZalreRexPointVideoActivity, without the gift animation views. Each field
 * bound here must also be nulled in unbind, or the activity keeps that view after unbinding.
 */
public class ZalreRexPointVideoActivity_ViewBinding<T extends ZalreRexPointVideoActivity> implements Unbinder {
  /**
   * Null only after unbind has finished; that null is what makes a second unbind throw.
   */
  protected T target;

  /**
   * Meant for the main thread per the annotation. Fields are written directly on target, so they
   * must be visible to this class from the same package.
   */
  @UiThread
  public ZalreRexPointVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws ButterKnife's IllegalStateException, naming the quoted field, if the id
    // is missing under source or the view is not of the class given. The exception leaves the
    // constructor, and fields assigned on earlier lines keep their views.
    target.rl_float = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_float, "field 'rl_float'", RelativeLayout.class);
    target.rl_mainVideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_mainvideo, "field 'rl_mainVideo'", RelativeLayout.class);
    target.ll_switches = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_ll_switch, "field 'll_switches'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_viewpager, "field 'viewPager'", ViewPager.class);
    target.danmakuView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_danmakuview, "field 'danmakuView'", DanmakuView.class);
    target.rl_subvideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_subvideo, "field 'rl_subvideo'", RelativeLayout.class);
    target.rlWhole = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_whole, "field 'rlWhole'", RelativeLayout.class);
    target.rl_warning = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_warning, "field 'rl_warning'", LinearLayout.class);
    target.tabChat = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_tab_chat, "field 'tabChat'", Button.class);
    target.tabQuizz = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_tab_quizz, "field 'tabQuizz'", Button.class);
    target.tabFeedBack = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_tab_feedback, "field 'tabFeedBack'", Button.class);
    target.rl_window = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_window, "field 'rl_window'", RelativeLayout.class);
    // GenseeVideoLayout is not imported, so it resolves within this package.
    target.rl_windowLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_window_layout, "field 'rl_windowLayout'", GenseeVideoLayout.class);
    target.im_closeTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_close_teacher, "field 'im_closeTeacher'", ImageView.class);
    target.rlDocView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_docview, "field 'rlDocView'", RelativeLayout.class);
    target.immediately_layout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_layout, "field 'immediately_layout'", RelativeLayout.class);
    target.immediately_text = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_immediately_text, "field 'immediately_text'", TextView.class);
    target.immediately_image = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_immediately_imageview, "field 'immediately_image'", ImageView.class);
    target.progressBar_loading = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_loading_image, "field 'progressBar_loading'", ProgressBar.class);
    target.im_openTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_open_teacher_window_image, "field 'im_openTeacher'", ImageView.class);
    // Looked up later here than in the live video binding; the order only changes which missing id
    // fails first.
    target.tabIntrod = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_tab_introd, "field 'tabIntrod'", Button.class);
    target.rl_chooseLine = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_guide_the_figure_choose_line, "field 'rl_chooseLine'", RelativeLayout.class);
    target.fl_subvideolayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_rl_subvideo_layout, "field 'fl_subvideolayout'", VideoLayout.class);
    target.im_subCloseVideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_Zalrerex_video_subvideo_close_teacher, "field 'im_subCloseVideo'", ImageView.class);
    // Bound as an ImageButton, so the activity field must accept that class.
    target.redEnvelopeImage = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_red_envelope_image, "field 'redEnvelopeImage'", ImageButton.class);
    target.btnFeedBack = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_open_feed_back, "field 'btnFeedBack'", ImageView.class);
    target.tabRanking = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_tab_ranking, "field 'tabRanking'", Button.class);
    target.changeLineImage = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_zalrerex_video_change_line_image, "field 'changeLineImage'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // this.target is null only after an earlier unbind has completed, so a repeated call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity's fields read null. Activity code that dereferences
    // them later throws NullPointerException.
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
    target.rl_window = null;
    target.rl_windowLayout = null;
    target.im_closeTeacher = null;
    target.rlDocView = null;
    target.immediately_layout = null;
    target.immediately_text = null;
    target.immediately_image = null;
    target.progressBar_loading = null;
    target.im_openTeacher = null;
    target.tabIntrod = null;
    target.rl_chooseLine = null;
    target.fl_subvideolayout = null;
    target.im_subCloseVideo = null;
    target.redEnvelopeImage = null;
    target.btnFeedBack = null;
    target.tabRanking = null;
    target.changeLineImage = null;

    // Done last, so the guard above fails any later call.
    this.target = null;
  }
}
