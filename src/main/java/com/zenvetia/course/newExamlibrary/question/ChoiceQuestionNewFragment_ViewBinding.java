/*
 * Binding for the newer choice-question fragment, layered on the base binding. The super
 * constructor binds the five views first, then this class looks up the same five ids again and
 * assigns them through the subclass type. unbind clears the subclass fields and then delegates to
 * the base unbind, which is required by its call-super contract and performs its own one-time
 * check.
 */
package com.zenvetia.course.newExamlibrary.question;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.newExamlibrary.NewExamAnalysisView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

public class ChoiceQuestionNewFragment_ViewBinding extends ChoiceQuestionOldFragment_ViewBinding {
  /**
   * Named differently from the base class's private target, so each level tracks its own bound
   * state.
   */
  private ChoiceQuestionNewFragment target2;

  @UiThread
  public ChoiceQuestionNewFragment_ViewBinding(ChoiceQuestionNewFragment target2, View source) {
    // Must come first: the base binding fills its fields and records its own target before the
    // lookups below run.
    super(target2, source);
    this.target2 = target2;

    // The ids match those the base binding uses, so each lookup resolves to the same view instance
    // the super constructor found.
    target2.choiceQuestionTitle = Utils.findRequiredViewAsType(source, CourseResourceIds.choice_question_title, "field 'choiceQuestionTitle'", QuestionTitleView.class);
    target2.choiceQuestionBody = Utils.findRequiredViewAsType(source, CourseResourceIds.choice_question_body, "field 'choiceQuestionBody'", NewExamQuestionView.class);
    target2.choiceQuestionOptions = Utils.findRequiredViewAsType(source, CourseResourceIds.choice_question_options, "field 'choiceQuestionOptions'", RecyclerView.class);
    target2.choiceQuestionScrollview = Utils.findRequiredViewAsType(source, CourseResourceIds.choice_question_scrollview, "field 'choiceQuestionScrollview'", NestedScrollView.class);
    target2.questionAnalysis = Utils.findRequiredViewAsType(source, CourseResourceIds.question_analysis, "field 'questionAnalysis'", NewExamAnalysisView.class);
  }

  @Override
  public void unbind() {
    ChoiceQuestionNewFragment target2 = this.target2;
    // A second unbind fails here, before super.unbind could run again.
    if (target2 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target2.choiceQuestionTitle = null;
    target2.choiceQuestionBody = null;
    target2.choiceQuestionOptions = null;
    target2.choiceQuestionScrollview = null;
    target2.questionAnalysis = null;

    // Called last so the base binding clears its fields and target after the subclass fields;
    // omitting it would leave the base references set.
    super.unbind();
  }
}
