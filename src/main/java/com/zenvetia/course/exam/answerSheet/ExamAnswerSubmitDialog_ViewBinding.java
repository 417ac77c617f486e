/*
 * Assigns the submit dialog's content, confirm, cancel and title TextViews from the dialog's root
 * view and clears them again in unbind(). It writes the dialog's fields directly, which works
 * because they are package-visible and both classes share a package; making them private would
 * break this binder.
 */
package com.zenvetia.course.exam.answerSheet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class ExamAnswerSubmitDialog_ViewBinding implements Unbinder {
  private ExamAnswerSubmitDialog target;

  @UiThread
  public ExamAnswerSubmitDialog_ViewBinding(ExamAnswerSubmitDialog target, View source) {
    this.target = target;

    target.dialogQuestionDetailTvContent = Utils.findRequiredViewAsType(source, CourseResourceIds.dialog_question_detail_tv_content, "field 'dialogQuestionDetailTvContent'", TextView.class);
    target.dialogQuestionDetailTvConfirm = Utils.findRequiredViewAsType(source, CourseResourceIds.dialog_question_detail_tv_confirm, "field 'dialogQuestionDetailTvConfirm'", TextView.class);
    // The field and id keep the spelling Cancle; renaming one side alone breaks the lookup or the
    // assignment.
    target.dialogQuestionDetailTvCancle = Utils.findRequiredViewAsType(source, CourseResourceIds.dialog_question_detail_tv_cancle, "field 'dialogQuestionDetailTvCancle'", TextView.class);
    target.dialogQuestionDetailTvTitle = Utils.findRequiredViewAsType(source, CourseResourceIds.dialog_question_detail_tv_title, "field 'dialogQuestionDetailTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamAnswerSubmitDialog target = this.target;
    // A second unbind() finds target already null and throws, so the dialog's fields are cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogQuestionDetailTvContent = null;
    target.dialogQuestionDetailTvConfirm = null;
    target.dialogQuestionDetailTvCancle = null;
    target.dialogQuestionDetailTvTitle = null;
  }
}
