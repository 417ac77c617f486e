/*
 * Binds the view fields of a GenseePointVideoActivity to views found in its inflated layout and
 * clears them when asked. The constructor resolves each field by resource id with a type check and
 * writes the view straight into the activity. unbind() nulls the same fields and then drops its
 * own target reference. The expected sequence is one construction followed by one unbind().
 */
package com.zenvetia.course.ui.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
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

/**
 * The generic bound T lets a subclass of the activity share this binding.
 */
public class GenseePointVideoActivity_ViewBinding<T extends GenseePointVideoActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null state is how repeated unbinding is
   * detected.
   */
  protected T target;

  /**
   * Runs on the UI thread after the layout is inflated into source. Any required view that is
   * missing or has the wrong type makes the constructor throw, naming the field from the quoted
   * text.
   */
  @UiThread
  public GenseePointVideoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.docView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_gsdocview, "field 'docView'", GSDocViewGx.class);
    target.rl_float = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_float, "field 'rl_float'", RelativeLayout.class);
    target.rl_mainVideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_mainvideo, "field 'rl_mainVideo'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_view_video, "field 'videoView'", GSVideoView.class);
    target.ll_switches = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_ll_switch, "field 'll_switches'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_viewpager, "field 'viewPager'", ViewPager.class);
    target.danmakuView = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_danmakuview, "field 'danmakuView'", DanmakuView.class);
    target.rl_subvideo = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_subvideo, "field 'rl_subvideo'", RelativeLayout.class);
    // Many ids here match the onlive binding, so both activities' layouts must provide views of
    // the same types for those shared ids.
    target.tabIntrod = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_tab_introd, "field 'tabIntrod'", Button.class);
    target.rlWhole = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_whole, "field 'rlWhole'", RelativeLayout.class);
    target.rl_warning = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_warning, "field 'rl_warning'", LinearLayout.class);
    target.tabChat = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_tab_chat, "field 'tabChat'", Button.class);
    target.tabQuizz = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_tab_quizz, "field 'tabQuizz'", Button.class);
    target.tabFeedBack = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_tab_feedback, "field 'tabFeedBack'", Button.class);
    target.rl_window = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_window, "field 'rl_window'", RelativeLayout.class);
    // The layout element for this id must be a GenseeVideoLayout, since the lookup casts to that
    // class.
    target.rl_windowLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_window_layout, "field 'rl_windowLayout'", GenseeVideoLayout.class);
    target.im_closeTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_close_teacher, "field 'im_closeTeacher'", ImageView.class);
    target.immediately_layout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_layout, "field 'immediately_layout'", RelativeLayout.class);
    target.immediately_text = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_immediately_text, "field 'immediately_text'", TextView.class);
    target.immediately_image = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_immediately_imageview, "field 'immediately_image'", ImageView.class);
    target.progressBar_loading = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_loading_image, "field 'progressBar_loading'", ProgressBar.class);
    // A second ProgressBar with its own caching id. A layout without that id fails binding even if
    // the loading bar is present.
    target.progressBar_caching_loading = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_caching_image, "field 'progressBar_caching_loading'", ProgressBar.class);
    target.im_openTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_open_teacher_window_image, "field 'im_openTeacher'", ImageView.class);
    target.rl_chooseLine = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_guide_the_figure_choose_line, "field 'rl_chooseLine'", RelativeLayout.class);
    // Requires the custom VideoLayout type at this id; a plain layout element fails the cast
    // check.
    target.rl_subvideoLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_rl_subvideo_layout, "field 'rl_subvideoLayout'", VideoLayout.class);
    target.im_subvideoCloseTeacher = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_subvideo_close_teacher, "field 'im_subvideoCloseTeacher'", ImageView.class);
    target.btnFeedBack = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_open_feed_back, "field 'btnFeedBack'", ImageView.class);
    target.tabRanking = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_gensee_video_tab_ranking, "field 'tabRanking'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears each field set in the constructor so the activity no longer references its views. New
    // bindings need a matching null here.
    target.docView = null;
    target.rl_float = null;
    target.rl_mainVideo = null;
    target.videoView = null;
    target.ll_switches = null;
    target.viewPager = null;
    target.danmakuView = null;
    target.rl_subvideo = null;
    target.tabIntrod = null;
    target.rlWhole = null;
    target.rl_warning = null;
    target.tabChat = null;
    target.tabQuizz = null;
    target.tabFeedBack = null;
    target.rl_window = null;
    target.rl_windowLayout = null;
    target.im_closeTeacher = null;
    target.immediately_layout = null;
    target.immediately_text = null;
    target.immediately_image = null;
    target.progressBar_loading = null;
    target.progressBar_caching_loading = null;
    target.im_openTeacher = null;
    target.rl_chooseLine = null;
    target.rl_subvideoLayout = null;
    target.im_subvideoCloseTeacher = null;
    target.btnFeedBack = null;
    target.tabRanking = null;

    // Done after the fields are cleared so that a later call hits the guard above.
    this.target = null;
  }
}
