/*
 * Copies the feedback fragment's rating views into its fields and later clears them. The
 * constructor looks up twenty-one views by id under the given root and stores each one, typed, in
 * the target fragment. unbind drops all of those references and the target itself. Construction
 * has to happen after the root view exists and before the fragment touches any of these fields,
 * and unbind is meant to run once, when the view goes away.
 */
package com.zenvetia.course.ui.video;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;
import com.zenvetia.course.ui.customView.CustomRatingBar;

/** Binds the rating panel's views for VideoFeedBackFragment (ButterKnife.bind(this, rootView)). */
public class VideoFeedBackFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled. unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private VideoFeedBackFragment target;

  /**
   * source is the root the views are searched under. Utils.findRequiredViewAsType throws
   * IllegalStateException when an id is absent or the view has another type, and the quoted field
   * text is what that message names. A layout change that drops or retypes one of these ids
   * therefore fails here, at bind time, rather than later as a null field.
   */
  public VideoFeedBackFragment_ViewBinding(VideoFeedBackFragment target, View source) {
    this.target = target;
    target.beforSumbitRatingbar = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_sumbit_ratingbar, "field 'beforSumbitRatingbar'", CustomRatingBar.class);
    target.afterSumbitRatingbar = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_after_sumbit_ratingbar, "field 'afterSumbitRatingbar'", CustomRatingBar.class);
    target.sumbitBtn = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_sumbit_btn, "field 'sumbitBtn'", Button.class);
    target.fragmentVideoFeedbackMyUpImage = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_my_up_image, "field 'fragmentVideoFeedbackMyUpImage'", ImageView.class);
    target.afterMyContent = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_my_content, "field 'afterMyContent'", TextView.class);
    target.submitText = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_sumbiting_content, "field 'submitText'", TextView.class);
    target.fragmentVideoFeedbackAfterSumbitImage = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_after_sumbit_image, "field 'fragmentVideoFeedbackAfterSumbitImage'", ImageView.class);
    target.fragmentVideoFeedbackAnnouncementContent = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_announcement_content, "field 'fragmentVideoFeedbackAnnouncementContent'", TextView.class);
    // LineAdaptiveLayout needs no import because it sits in this same package; both
    // comment-section views use it.
    target.beforeTheCommentsSection = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_the_comments_section, "field 'beforeTheCommentsSection'", LineAdaptiveLayout.class);
    target.afterMycontentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_after_mycontent_layout, "field 'afterMycontentLayout'", LineAdaptiveLayout.class);
    // By their ids, the views fall into groups for the state before submitting, while submitting
    // and after submitting, plus the prompt, announcement and no-data views. Each group's
    // container and its children are bound separately.
    target.sumbitingViewLayout = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_sumbiting_image_layout, "field 'sumbitingViewLayout'", LinearLayout.class);
    target.beforeSumbitLayout = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_no_sumbit_layout, "field 'beforeSumbitLayout'", RelativeLayout.class);
    target.afterSumbitLayout = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_after_sumbit_layout, "field 'afterSumbitLayout'", RelativeLayout.class);
    target.afterMyEditContentLayout = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_my_edit_content_layout, "field 'afterMyEditContentLayout'", RelativeLayout.class);
    target.fragmentVideoFeedbackAnnouncementLayout = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_announcement_layout, "field 'fragmentVideoFeedbackAnnouncementLayout'", LinearLayout.class);
    target.fragmentVideoFeedbackAfterLineLayout = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_after_line_layout, "field 'fragmentVideoFeedbackAfterLineLayout'", LinearLayout.class);
    target.fragmentVideoFeedbackPromptLayout = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_prompt_layout, "field 'fragmentVideoFeedbackPromptLayout'", RelativeLayout.class);
    target.sumbitingImage = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_sumbiting_image, "field 'sumbitingImage'", ImageView.class);
    target.fragmentVideoFeedbackImageInit = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_image_init, "field 'fragmentVideoFeedbackImageInit'", ImageView.class);
    target.sumbitEdit = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_sumbit_edit, "field 'sumbitEdit'", EditText.class);
    target.llNoDate = Utils.findRequiredViewAsType(source, R.id.fragment_video_feedback_no_data, "field 'llNoDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoFeedBackFragment target = this.target;
    // A second unbind fails loudly instead of silently doing nothing, because the target was
    // already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Each bound field goes back to null, so the fragment no longer keeps the old view tree alive
    // after its view is destroyed.
    target.beforSumbitRatingbar = null;
    target.afterSumbitRatingbar = null;
    target.sumbitBtn = null;
    target.fragmentVideoFeedbackMyUpImage = null;
    target.afterMyContent = null;
    target.submitText = null;
    target.fragmentVideoFeedbackAfterSumbitImage = null;
    target.fragmentVideoFeedbackAnnouncementContent = null;
    target.beforeTheCommentsSection = null;
    target.afterMycontentLayout = null;
    target.sumbitingViewLayout = null;
    target.beforeSumbitLayout = null;
    target.afterSumbitLayout = null;
    target.afterMyEditContentLayout = null;
    target.fragmentVideoFeedbackAnnouncementLayout = null;
    target.fragmentVideoFeedbackAfterLineLayout = null;
    target.fragmentVideoFeedbackPromptLayout = null;
    target.sumbitingImage = null;
    target.fragmentVideoFeedbackImageInit = null;
    target.sumbitEdit = null;
    target.llNoDate = null;
  }
}
