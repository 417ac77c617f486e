/*
 * Binds an AIPracticeResultActivity's five ball ImageViews, its score and tips TextViews and a
 * guide image, and attaches click listeners to the analysis and continue views. The binding keeps
 * those two clicked views in its own fields so that unbind can later detach their listeners.
 * unbind nulls the activity's view fields, removes both listeners and drops the stored views, and
 * it may be called only once.
 */
package com.zenvetia.course.newquestionlibrary.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class AIPracticeResultActivity_ViewBinding implements Unbinder {
  private AIPracticeResultActivity target;

  /**
   * Set only in the constructor and read in unbind, so unbind relies on the constructor having
   * finished.
   */
  private View analysisView;
  private View continueView;

  @UiThread
  public AIPracticeResultActivity_ViewBinding(AIPracticeResultActivity target, View source) {
    this.target = target;

    // Reused as a temporary for both click targets before each one is copied into its own field.
    View view;
    // ai_result_ball1 to ai_result_ball5 map in order to score1 to score5, and each must be an
    // ImageView or the lookup throws.
    target.score1 = Utils.findRequiredViewAsType(source, CourseResourceIds.ai_result_ball1, "field 'score1'", ImageView.class);
    target.score2 = Utils.findRequiredViewAsType(source, CourseResourceIds.ai_result_ball2, "field 'score2'", ImageView.class);
    target.score3 = Utils.findRequiredViewAsType(source, CourseResourceIds.ai_result_ball3, "field 'score3'", ImageView.class);
    target.score4 = Utils.findRequiredViewAsType(source, CourseResourceIds.ai_result_ball4, "field 'score4'", ImageView.class);
    target.score5 = Utils.findRequiredViewAsType(source, CourseResourceIds.ai_result_ball5, "field 'score5'", ImageView.class);
    target.textScore = Utils.findRequiredViewAsType(source, CourseResourceIds.ai_result_score, "field 'textScore'", TextView.class);
    target.textTips = Utils.findRequiredViewAsType(source, CourseResourceIds.ai_result_tips, "field 'textTips'", TextView.class);
    target.ivSequenceGuide = Utils.findRequiredViewAsType(source, CourseResourceIds.iv_sequence_guide, "field 'ivSequenceGuide'", ImageView.class);
    // The description "method 'onClick'" is what the thrown IllegalStateException quotes if
    // ai_result_analysis is missing.
    view = Utils.findRequiredView(source, CourseResourceIds.ai_result_analysis, "method 'onClick'");
    analysisView = view;
    // The listener is built with this binding and the target activity.
    view.setOnClickListener(new AnalysisClickListener(this, target));
    view = Utils.findRequiredView(source, CourseResourceIds.ai_result_continue, "method 'onClick'");
    continueView = view;
    view.setOnClickListener(new ContinueClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AIPracticeResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Without this guard, a second unbind would reach analysisView after it was already nulled.
    this.target = null;

    target.score1 = null;
    target.score2 = null;
    target.score3 = null;
    target.score4 = null;
    target.score5 = null;
    target.textScore = null;
    target.textTips = null;
    target.ivSequenceGuide = null;

    // Removing each listener before dropping the stored view means later clicks no longer reach
    // the listener objects built with the activity.
    analysisView.setOnClickListener(null);
    analysisView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}
