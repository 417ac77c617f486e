/*
 * Binding for the discussion-question fragment: the constructor finds thirteen views by id and
 * stores them in the fragment, and it wires one of them, the capture text view, to a click
 * listener built from this binding and the fragment. unbind, valid once, nulls every field and
 * then detaches that listener so the view no longer references the fragment. All lookups require
 * the ids to exist with the stated types.
 */
package com.zenvetia.course.newExamlibrary.question;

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

import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.newExamlibrary.NewExamAnalysisView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

public class NewDiscussQuestionFragment_ViewBinding implements Unbinder {
  private NewDiscussQuestionFragment target;

  /**
   * Holds the capture view independently of the fragment's field, so unbind can still reach it
   * after tvCapture has been nulled.
   */
  private View captureClickView;

  @UiThread
  public NewDiscussQuestionFragment_ViewBinding(NewDiscussQuestionFragment target, View source) {
    this.target = target;

    target.questionTitle = Utils.findRequiredViewAsType(source, CourseResourceIds.question_title, "field 'questionTitle'", QuestionTitleView.class);
    target.questionBody = Utils.findRequiredViewAsType(source, CourseResourceIds.question_body, "field 'questionBody'", NewExamQuestionView.class);
    target.questionOptions = Utils.findRequiredViewAsType(source, CourseResourceIds.question_options, "field 'questionOptions'", RecyclerView.class);
    target.questionScrollview = Utils.findRequiredViewAsType(source, CourseResourceIds.question_scrollview, "field 'questionScrollview'", NestedScrollView.class);
    target.discussQuestionInput = Utils.findRequiredViewAsType(source, CourseResourceIds.discuss_question_input, "field 'discussQuestionInput'", EditText.class);
    target.discussQuestionInputRelt = Utils.findRequiredViewAsType(source, CourseResourceIds.discuss_question_input_relt, "field 'discussQuestionInputRelt'", RelativeLayout.class);
    target.discussQuestionCount = Utils.findRequiredViewAsType(source, CourseResourceIds.discuss_question_count, "field 'discussQuestionCount'", TextView.class);
    target.questionAnalysis = Utils.findRequiredViewAsType(source, CourseResourceIds.question_analysis, "field 'questionAnalysis'", NewExamAnalysisView.class);
    target.discussQuestionAnalyContent = Utils.findRequiredViewAsType(source, CourseResourceIds.discuss_question_analy_content, "field 'discussQuestionAnalyContent'", TextView.class);
    target.discussQuestionAnalyLlyt = Utils.findRequiredViewAsType(source, CourseResourceIds.discuss_question_analy_llyt, "field 'discussQuestionAnalyLlyt'", LinearLayout.class);
    target.tvNonsupportAnswerTips = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_nonsupport_answer_tips, "field 'tvNonsupportAnswerTips'", TextView.class);
    // The view is fetched untyped first because it is needed both as the click target and, after
    // the cast below, as the fragment's TextView field.
    View captureView = Utils.findRequiredView(source, CourseResourceIds.tv_capture, "field 'tvCapture' and method 'onViewClicked'");
    // Throws if the view with this id is not a TextView; the message names the field for that
    // failure.
    target.tvCapture = Utils.castView(captureView, CourseResourceIds.tv_capture, "field 'tvCapture'", TextView.class);
    // Stored before the listener is set so that unbind can always remove exactly the listener
    // attached here.
    captureClickView = captureView;
    // The listener receives both this binding and the fragment, so it keeps the fragment reachable
    // for as long as it stays attached.
    captureView.setOnClickListener(new CaptureClickListener(this, target));
    // Looked up after the capture wiring; order does not matter for the lookups, only that every
    // id is present.
    target.discussQuestionCountAll = Utils.findRequiredViewAsType(source, CourseResourceIds.discuss_question_count_all, "field 'discussQuestionCountAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDiscussQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first turns any second unbind into an IllegalStateException at the
    // check above.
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
    target.tvNonsupportAnswerTips = null;
    target.tvCapture = null;
    target.discussQuestionCountAll = null;

    // Detaching the listener drops the view's hold on the listener and through it on the fragment;
    // skipping this would keep the fragment alive while the view lives.
    captureClickView.setOnClickListener(null);
    // Releases the binding's own reference to the view after the listener has been removed.
    captureClickView = null;
  }
}
