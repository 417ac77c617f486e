/*
 * Fills the view fields of a GenseeOnliveVideoActivity from an inflated view tree and later clears
 * them again. The constructor looks up each view by its resource id in CourseResourceIds.Id,
 * checks its type and stores it straight into the matching field on the activity. unbind()
 * reverses this by nulling those same fields, so the object keeps state only through the target
 * reference. The intended order is one construction after the layout exists, then at most one
 * unbind() call.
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

import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ui.danmaku.DanmakuView;
import com.zenvetia.course.ui.video.gift.VideoOnliveFullScreenAnimation;

/**
 * Ties one activity instance to its views; T may be a subclass, so a subclass of the activity can
 * reuse these bindings.
 */
public class GenseeOnliveVideoActivity_ViewBinding<T extends GenseeOnliveVideoActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind() runs, then turns null; unbind() uses that null to spot
   * a second call.
   */
  protected T target;

  /**
   * Must run on the UI thread once source holds the inflated layout, because the lookups search
   * source's view tree at call time.
   */
  @UiThread
  public GenseeOnliveVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view with the given id under source and casts it
    // to the given class. If the view is missing or has a different type, it throws, and the
    // quoted "field '...'" text names the field in the error. The fields are assigned from this
    // class, so none of them can be private on the activity.
    target.docView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_gsdocview, "field 'docView'", GSDocViewGx.class);
    target.rl_float = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_float, "field 'rl_float'", RelativeLayout.class);
    target.rl_mainVideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_mainvideo, "field 'rl_mainVideo'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_view_video, "field 'videoView'", GSVideoView.class);
    target.ll_switches = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_ll_switch, "field 'll_switches'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_viewpager, "field 'viewPager'", ViewPager.class);
    target.danmakuView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_danmakuview, "field 'danmakuView'", DanmakuView.class);
    target.rl_subvideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_subvideo, "field 'rl_subvideo'", RelativeLayout.class);
    target.rlWhole = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_whole, "field 'rlWhole'", RelativeLayout.class);
    // The view bound here is typed LinearLayout, so the layout's view with this id must be a
    // LinearLayout (or subclass) even though the field name starts with rl_.
    target.rl_warning = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_warning, "field 'rl_warning'", LinearLayout.class);
    target.tabChat = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_tab_chat, "field 'tabChat'", Button.class);
    target.tabQuizz = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_tab_quizz, "field 'tabQuizz'", Button.class);
    target.tabFeedBack = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_tab_feedback, "field 'tabFeedBack'", Button.class);
    target.tabIntrod = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_tab_introd, "field 'tabIntrod'", Button.class);
    target.rl_window = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_window, "field 'rl_window'", RelativeLayout.class);
    // Binds the view as the custom GenseeVideoLayout type, so the layout must declare that class
    // (or a subclass) for this id, not a plain RelativeLayout.
    target.rl_windowLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_window_layout, "field 'rl_windowLayout'", GenseeVideoLayout.class);
    target.im_closeTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_close_teacher, "field 'im_closeTeacher'", ImageView.class);
    target.immediately_layout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_layout, "field 'immediately_layout'", RelativeLayout.class);
    target.immediately_text = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_immediately_text, "field 'immediately_text'", TextView.class);
    target.immediately_image = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_immediately_imageview, "field 'immediately_image'", ImageView.class);
    target.progressBar_loading = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_loading_image, "field 'progressBar_loading'", ProgressBar.class);
    target.showChooswLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_ll_line_layout, "field 'showChooswLayout'", LinearLayout.class);
    target.showChooseText = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_tx_show_choose, "field 'showChooseText'", TextView.class);
    // These ids come from the choose_line_ group rather than the activity_gensee_video_ prefix,
    // yet they are looked up under the same source, so that group must be inside this activity's
    // layout.
    target.rlChooseLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.choose_line_layout, "field 'rlChooseLayout'", LinearLayout.class);
    // The line-choice text views are bound one field per id. Adding a new option means adding a
    // lookup here and a matching null in unbind().
    target.txCnc = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.choose_line_cnc_land, "field 'txCnc'", TextView.class);
    target.txCmc = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.choose_line_cmc_land, "field 'txCmc'", TextView.class);
    target.txCtc = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.choose_line_ctc_land, "field 'txCtc'", TextView.class);
    target.txUsa = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.choose_line_usa_land, "field 'txUsa'", TextView.class);
    target.txGdctc = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.choose_line_gdctc_land, "field 'txGdctc'", TextView.class);
    target.txGwbn = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.choose_line_gwbn_land, "field 'txGwbn'", TextView.class);
    target.im_openTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_open_teacher_window_image, "field 'im_openTeacher'", ImageView.class);
    target.rl_chooseLine = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_guide_the_figure_choose_line, "field 'rl_chooseLine'", RelativeLayout.class);
    target.rl_subvideoLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_subvideo_layout, "field 'rl_subvideoLayout'", VideoLayout.class);
    target.im_subvideoCloseTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_subvideo_close_teacher, "field 'im_subvideoCloseTeacher'", ImageView.class);
    // Typed ImageButton rather than ImageView, so the layout element for this id must be an
    // ImageButton or a subclass of it.
    target.redEnvelopeImage = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_red_envelope_image, "field 'redEnvelopeImage'", ImageButton.class);
    target.giftShowLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_gift_show_layout, "field 'giftShowLayout'", LinearLayout.class);
    target.tabRanking = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_tab_ranking, "field 'tabRanking'", Button.class);
    target.btnFeedBack = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_open_feed_back, "field 'btnFeedBack'", ImageView.class);
    // The view here must be a VideoOnliveFullScreenAnimation. A plain layout with this id fails
    // the type check when the activity is bound.
    target.fullScreenAnimLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_gift_full_screen_anim_layout, "field 'fullScreenAnimLayout'", VideoOnliveFullScreenAnimation.class);
    target.fullScreenLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_gift_full_screen_anim, "field 'fullScreenLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, in the same order, so the activity stops holding its
    // views after unbind. A field added to the constructor needs a matching line here.
    target.docView = null;
    target.rl_float = null;
    target.rl_mainVideo = null;
    target.videoView = null;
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
    target.immediately_layout = null;
    target.immediately_text = null;
    target.immediately_image = null;
    target.progressBar_loading = null;
    target.showChooswLayout = null;
    target.showChooseText = null;
    target.rlChooseLayout = null;
    target.txCnc = null;
    target.txCmc = null;
    target.txCtc = null;
    target.txUsa = null;
    target.txGdctc = null;
    target.txGwbn = null;
    target.im_openTeacher = null;
    target.rl_chooseLine = null;
    target.rl_subvideoLayout = null;
    target.im_subvideoCloseTeacher = null;
    target.redEnvelopeImage = null;
    target.giftShowLayout = null;
    target.tabRanking = null;
    target.btnFeedBack = null;
    target.fullScreenAnimLayout = null;
    target.fullScreenLayout = null;

    // Clearing target last lets the guard above reject any later unbind() call.
    this.target = null;
  }
}
