/*
 * Binds the same five ids and field names used for ChoiceQuestionFragment, which are the title,
 * body, options list, scroll container and analysis view, into the fields of
 * ManyToManyOptionFragment. A layout used by either fragment must therefore provide these ids with
 * these view types. Every view is required and typed, so construction throws if any is missing or
 * of another class. No listeners are attached, and unbind only nulls the fields and throws on a
 * second call.
 */
package com.zenvetia.course.exam.question;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;
import com.zenvetia.course.exam.ExamAnalysisView;
import com.zenvetia.course.exam.ExamQuestionView;

public class ManyToManyOptionFragment_ViewBinding implements Unbinder {
  private ManyToManyOptionFragment target;

  @UiThread
  public ManyToManyOptionFragment_ViewBinding(ManyToManyOptionFragment target, View source) {
    this.target = target;

    target.choiceQuestionTitle = Utils.findRequiredViewAsType(source, R.id.choice_question_title, "field 'choiceQuestionTitle'", QuestionTitleView.class);
    target.choiceQuestionBody = Utils.findRequiredViewAsType(source, R.id.choice_question_body, "field 'choiceQuestionBody'", ExamQuestionView.class);
    // The options list is bound only as a RecyclerView; no adapter or layout manager is set here.
    target.choiceQuestionOptions = Utils.findRequiredViewAsType(source, R.id.choice_question_options, "field 'choiceQuestionOptions'", RecyclerView.class);
    target.choiceQuestionScrollview = Utils.findRequiredViewAsType(source, R.id.choice_question_scrollview, "field 'choiceQuestionScrollview'", NestedScrollView.class);
    target.questionAnalysis = Utils.findRequiredViewAsType(source, R.id.question_analysis, "field 'questionAnalysis'", ExamAnalysisView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManyToManyOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.choiceQuestionTitle = null;
    target.choiceQuestionBody = null;
    target.choiceQuestionOptions = null;
    target.choiceQuestionScrollview = null;
    target.questionAnalysis = null;
  }
}
