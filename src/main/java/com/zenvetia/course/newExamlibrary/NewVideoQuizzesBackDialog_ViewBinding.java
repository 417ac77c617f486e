/*
 * Finds five text views of a quizzes dialog in a given view tree and stores them in the dialog's
 * package-visible fields, then clears them again on unbind. The constructor must run on the UI
 * thread, and unbind is valid at most once after it.
 */
package com.zenvetia.course.newExamlibrary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class NewVideoQuizzesBackDialog_ViewBinding implements Unbinder {
  private NewVideoQuizzesBackDialog target;

  @UiThread
  public NewVideoQuizzesBackDialog_ViewBinding(NewVideoQuizzesBackDialog target, View source) {
    // Kept so that unbind can reach the same dialog; it also acts as the marker that bindings are
    // still live.
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the source tree or the view is
    // not a TextView, so the layout must contain all five ids.
    target.itemQuizzesSubmitTitle = Utils.findRequiredViewAsType(source, CourseResourceIds.item_quizzes_submit_title, "field 'itemQuizzesSubmitTitle'", TextView.class);
    target.itemQuizzesSubmitContent = Utils.findRequiredViewAsType(source, CourseResourceIds.item_quizzes_submit_content, "field 'itemQuizzesSubmitContent'", TextView.class);
    target.itemQuizzesSubmitContentLine = Utils.findRequiredViewAsType(source, CourseResourceIds.item_quizzes_submit_content_line, "field 'itemQuizzesSubmitContentLine'", TextView.class);
    target.itemQuizzesSubmitCancel = Utils.findRequiredViewAsType(source, CourseResourceIds.item_quizzes_submit_cancel, "field 'itemQuizzesSubmitCancel'", TextView.class);
    target.itemQuizzesSubmitBtn = Utils.findRequiredViewAsType(source, CourseResourceIds.item_quizzes_submit_btn, "field 'itemQuizzesSubmitBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewVideoQuizzesBackDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails at the null check
    // instead of silently nulling twice.
    this.target = null;

    target.itemQuizzesSubmitTitle = null;
    target.itemQuizzesSubmitContent = null;
    target.itemQuizzesSubmitContentLine = null;
    target.itemQuizzesSubmitCancel = null;
    target.itemQuizzesSubmitBtn = null;
  }
}
