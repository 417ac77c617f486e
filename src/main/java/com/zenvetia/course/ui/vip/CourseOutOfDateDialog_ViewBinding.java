/*
 * Binds the three text views of CourseOutOfDateDialog by resource id when the dialog calls
 * ButterKnife.bind, and unbind releases them. Every lookup is required, so a layout that lacks one
 * of these ids, or uses another view type, fails at binding time, before setViews uses the fields.
 */
package com.zenvetia.course.ui.vip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.R;

public class CourseOutOfDateDialog_ViewBinding implements Unbinder {
  private CourseOutOfDateDialog target;

  @UiThread
  public CourseOutOfDateDialog_ViewBinding(CourseOutOfDateDialog target, View source) {
    this.target = target;

    target.dialogQuestionDetailTvContent = Utils.findRequiredViewAsType(source, R.id.dialog_question_detail_tv_content, "field 'dialogQuestionDetailTvContent'", TextView.class);
    target.dialogQuestionDetailTvConfirm = Utils.findRequiredViewAsType(source, R.id.dialog_question_detail_tv_confirm, "field 'dialogQuestionDetailTvConfirm'", TextView.class);
    target.dialogQuestionDetailTvCancle = Utils.findRequiredViewAsType(source, R.id.dialog_question_detail_tv_cancle, "field 'dialogQuestionDetailTvCancle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseOutOfDateDialog target = this.target;
    // Only one unbind is allowed. The target is cleared by the first call, so a repeat call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogQuestionDetailTvContent = null;
    target.dialogQuestionDetailTvConfirm = null;
    target.dialogQuestionDetailTvCancle = null;
  }
}
