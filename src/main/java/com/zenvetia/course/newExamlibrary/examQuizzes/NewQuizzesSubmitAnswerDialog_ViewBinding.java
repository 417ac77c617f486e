/*
 * Generated view binding for the submit-answer dialog: the constructor looks up five text views by
 * id in the source view and writes them into the dialog's package-visible fields. unbind nulls
 * them again and may only be called once. The dialog's onCreate triggers the constructor, so the
 * layout set there must contain every id.
 */
package com.zenvetia.course.newExamlibrary.examQuizzes;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class NewQuizzesSubmitAnswerDialog_ViewBinding implements Unbinder {
  private NewQuizzesSubmitAnswerDialog target;

  @UiThread
  public NewQuizzesSubmitAnswerDialog_ViewBinding(NewQuizzesSubmitAnswerDialog target, View source) {
    // The stored target is what unbind checks to tell whether bindings are still live.
    this.target = target;

    target.itemQuizzesSubmitTitle = Utils.findRequiredViewAsType(source, CourseResourceIds.item_quizzes_submit_title, "field 'itemQuizzesSubmitTitle'", TextView.class);
    target.itemQuizzesSubmitContent = Utils.findRequiredViewAsType(source, CourseResourceIds.item_quizzes_submit_content, "field 'itemQuizzesSubmitContent'", TextView.class);
    target.itemQuizzesSubmitContentLine = Utils.findRequiredViewAsType(source, CourseResourceIds.item_quizzes_submit_content_line, "field 'itemQuizzesSubmitContentLine'", TextView.class);
    // The dialog attaches its own click listener to this view and the next one, so both must be
    // bound before initViews continues.
    target.itemQuizzesSubmitCancel = Utils.findRequiredViewAsType(source, CourseResourceIds.item_quizzes_submit_cancel, "field 'itemQuizzesSubmitCancel'", TextView.class);
    target.itemQuizzesSubmitBtn = Utils.findRequiredViewAsType(source, CourseResourceIds.item_quizzes_submit_btn, "field 'itemQuizzesSubmitBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQuizzesSubmitAnswerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any repeat unbind throw at the check above.
    this.target = null;

    target.itemQuizzesSubmitTitle = null;
    target.itemQuizzesSubmitContent = null;
    target.itemQuizzesSubmitContentLine = null;
    target.itemQuizzesSubmitCancel = null;
    target.itemQuizzesSubmitBtn = null;
  }
}
