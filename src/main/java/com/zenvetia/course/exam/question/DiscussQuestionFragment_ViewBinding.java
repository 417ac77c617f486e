/*
 * Binds the ten required views under a discussion question fragment's root view. These are a
 * title, a body, an options list, a scroll container, a text input with its surrounding layout and
 * count text, and an analysis view with a content text and its layout. The fragment uses them
 * through its own fields between construction and unbind. unbind nulls every field and throws if
 * it has already run, because it clears the target reference first.
 */
package com.zenvetia.course.exam.question;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;
import com.zenvetia.course.exam.ExamAnalysisView;
import com.zenvetia.course.exam.ExamQuestionView;

public class DiscussQuestionFragment_ViewBinding implements Unbinder {
  private DiscussQuestionFragment target;

  @UiThread
  public DiscussQuestionFragment_ViewBinding(DiscussQuestionFragment target, View source) {
    this.target = target;

    target.questionTitle = Utils.findRequiredViewAsType(source, R.id.question_title, "field 'questionTitle'", QuestionTitleView.class);
    target.questionBody = Utils.findRequiredViewAsType(source, R.id.question_body, "field 'questionBody'", ExamQuestionView.class);
    target.questionOptions = Utils.findRequiredViewAsType(source, R.id.question_options, "field 'questionOptions'", RecyclerView.class);
    target.questionScrollview = Utils.findRequiredViewAsType(source, R.id.question_scrollview, "field 'questionScrollview'", NestedScrollView.class);
    // The input, its container and the count text are bound one after another, but nothing here
    // links the count to the input text, since no text watcher is attached.
    target.discussQuestionInput = Utils.findRequiredViewAsType(source, R.id.discuss_question_input, "field 'discussQuestionInput'", EditText.class);
    target.discussQuestionInputRelt = Utils.findRequiredViewAsType(source, R.id.discuss_question_input_relt, "field 'discussQuestionInputRelt'", RelativeLayout.class);
    target.discussQuestionCount = Utils.findRequiredViewAsType(source, R.id.discuss_question_count, "field 'discussQuestionCount'", TextView.class);
    // questionAnalysis uses the same id as in the choice-question binding, so any layout bound
    // here must supply an ExamAnalysisView at that id.
    target.questionAnalysis = Utils.findRequiredViewAsType(source, R.id.question_analysis, "field 'questionAnalysis'", ExamAnalysisView.class);
    target.discussQuestionAnalyContent = Utils.findRequiredViewAsType(source, R.id.discuss_question_analy_content, "field 'discussQuestionAnalyContent'", TextView.class);
    target.discussQuestionAnalyLlyt = Utils.findRequiredViewAsType(source, R.id.discuss_question_analy_llyt, "field 'discussQuestionAnalyLlyt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check above,
    // rather than write the nulls a second time.
    this.target = null;

    target.questionTitle = null;
    target.questionBody = null;
    target.questionOptions = null;
    target.questionScrollview = null;
    target.discussQuestionInput = null;
    target.discussQuestionInputRelt = null;
    target.discussQuestionCount = null;
    target.questionAnalysis = null;
    target.discussQuestionAnalyContent = null;
    target.discussQuestionAnalyLlyt = null;

  }
}
