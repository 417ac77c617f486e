/*
 * Connects a cloze question fragment to seven required views under its root view: score and name
 * texts, the question body, a pager for options, a split view, a sliding layout and a text view. A
 * missing id or a wrong type throws during construction, so no field is left null. unbind clears
 * all seven fields and drops the target. No listeners are set, so nothing on the views needs
 * detaching.
 */
package com.zenvetia.course.exam.question;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;
import com.zenvetia.course.exam.ExamQuestionView;
import com.zenvetia.course.exam.SplitView;

public class ClozeQuestionFragment_ViewBinding implements Unbinder {
  private ClozeQuestionFragment target;

  @UiThread
  public ClozeQuestionFragment_ViewBinding(ClozeQuestionFragment target, View source) {
    this.target = target;

    target.clozeQuestionTitleScore = Utils.findRequiredViewAsType(source, R.id.cloze_question_title_score, "field 'clozeQuestionTitleScore'", TextView.class);
    target.clozeQuestionTitleName = Utils.findRequiredViewAsType(source, R.id.cloze_question_title_name, "field 'clozeQuestionTitleName'", TextView.class);
    target.clozeQuestionBody = Utils.findRequiredViewAsType(source, R.id.cloze_question_body, "field 'clozeQuestionBody'", ExamQuestionView.class);
    target.clozeOptionViewpager = Utils.findRequiredViewAsType(source, R.id.cloze_option_viewpager, "field 'clozeOptionViewpager'", ViewPager.class);
    // The layout id cloze_question_splitview differs from the field name clozeOptionSplitview, so
    // renaming either one means keeping the id and the quoted description in step.
    target.clozeOptionSplitview = Utils.findRequiredViewAsType(source, R.id.cloze_question_splitview, "field 'clozeOptionSplitview'", SplitView.class);
    target.examSynthesiseQuestionSlidingLayout = Utils.findRequiredViewAsType(source, R.id.exam_synthesise_question_sliding_layout, "field 'examSynthesiseQuestionSlidingLayout'", RelativeLayout.class);
    // The field is typed as TextView despite its name, so the view at this id must be a TextView
    // or the cast fails.
    target.questionSlidingImage = Utils.findRequiredViewAsType(source, R.id.exam_synthesise_question_sliding_image, "field 'questionSlidingImage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClozeQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clozeQuestionTitleScore = null;
    target.clozeQuestionTitleName = null;
    target.clozeQuestionBody = null;
    target.clozeOptionViewpager = null;
    target.clozeOptionSplitview = null;
    target.examSynthesiseQuestionSlidingLayout = null;
    target.questionSlidingImage = null;
  }
}
