/*
 * Binding for the older choice-question fragment: it finds the title, question body, options list,
 * scroll container and analysis view by id, assigns them to the fragment's fields, and clears them
 * on unbind. It also serves as the parent of the newer fragment's binding, which calls this
 * constructor first and this unbind last.
 */
package com.zenvetia.course.newExamlibrary.question;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.newExamlibrary.NewExamAnalysisView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

public class ChoiceQuestionOldFragment_ViewBinding implements Unbinder {
  private ChoiceQuestionOldFragment target;

  @UiThread
  public ChoiceQuestionOldFragment_ViewBinding(ChoiceQuestionOldFragment target, View source) {
    // Recorded so that unbind can find the fragment and detect a repeat call.
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, so the fragment's layout must
    // provide all five views with these exact types.
    target.choiceQuestionTitle = Utils.findRequiredViewAsType(source, CourseResourceIds.choice_question_title, "field 'choiceQuestionTitle'", QuestionTitleView.class);
    target.choiceQuestionBody = Utils.findRequiredViewAsType(source, CourseResourceIds.choice_question_body, "field 'choiceQuestionBody'", NewExamQuestionView.class);
    target.choiceQuestionOptions = Utils.findRequiredViewAsType(source, CourseResourceIds.choice_question_options, "field 'choiceQuestionOptions'", RecyclerView.class);
    target.choiceQuestionScrollview = Utils.findRequiredViewAsType(source, CourseResourceIds.choice_question_scrollview, "field 'choiceQuestionScrollview'", NestedScrollView.class);
    target.questionAnalysis = Utils.findRequiredViewAsType(source, CourseResourceIds.question_analysis, "field 'questionAnalysis'", NewExamAnalysisView.class);
  }

  /**
   * Marked call-super: subclasses such as the newer fragment's binding must delegate here, or
   * these five fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChoiceQuestionOldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a repeated call throws at the check rather than
    // proceeding.
    this.target = null;

    target.choiceQuestionTitle = null;
    target.choiceQuestionBody = null;
    target.choiceQuestionOptions = null;
    target.choiceQuestionScrollview = null;
    target.questionAnalysis = null;
  }
}
