/*
 * Binds the answer-sheet fragment's views from its root: two RelativeLayouts, a LinearLayout, a
 * Button, a RecyclerView, a title TextView and a back ImageView. The before-test and after-test
 * layouts are both required, so a single inflated layout must contain both ids. unbind() nulls all
 * seven fields and fails if called again.
 */
package com.zenvetia.course.exam.answerSheet;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class ExamAnswerSheetFragment_ViewBinding implements Unbinder {
  private ExamAnswerSheetFragment target;

  @UiThread
  public ExamAnswerSheetFragment_ViewBinding(ExamAnswerSheetFragment target, View source) {
    this.target = target;

    target.itemExamAnswerSheetAfterTestLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.item_exam_answer_sheet_after_test_layout, "field 'itemExamAnswerSheetAfterTestLayout'", RelativeLayout.class);
    target.itemExamAnswerSheetBeforeTestLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.item_exam_answer_sheet_before_test_layout, "field 'itemExamAnswerSheetBeforeTestLayout'", LinearLayout.class);
    // The field is named itemExamAnswerSheetSend while its id is item_exam_answer_sheet_send_exam;
    // both must stay in step with the layout and with unbind().
    target.itemExamAnswerSheetSend = Utils.findRequiredViewAsType(source, CourseResourceIds.item_exam_answer_sheet_send_exam, "field 'itemExamAnswerSheetSend'", Button.class);
    target.itemExamAnswerSheetRecycler = Utils.findRequiredViewAsType(source, CourseResourceIds.item_exam_answer_sheet_recyclerview, "field 'itemExamAnswerSheetRecycler'", RecyclerView.class);
    target.itemExamAnswerSheetAfterTitle = Utils.findRequiredViewAsType(source, CourseResourceIds.item_exam_answer_sheet_after_title_exam_name, "field 'itemExamAnswerSheetAfterTitle'", TextView.class);
    // actionbarButtonBack does not follow the item_exam_answer_sheet naming, yet the back button
    // must still sit inside the source view passed in, since the lookup searches only there.
    target.actionBackBtn = Utils.findRequiredViewAsType(source, CourseResourceIds.actionbarButtonBack, "field 'actionBackBtn'", ImageView.class);
    // titleLayout and itemExamAnswerSheetAfterTitle use ids sharing the after_title prefix, but
    // each is looked up on its own under source.
    target.titleLayout = Utils.findRequiredViewAsType(source, CourseResourceIds.item_exam_answer_sheet_after_title_layout, "field 'titleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamAnswerSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemExamAnswerSheetAfterTestLayout = null;
    target.itemExamAnswerSheetBeforeTestLayout = null;
    target.itemExamAnswerSheetSend = null;
    target.itemExamAnswerSheetRecycler = null;
    target.itemExamAnswerSheetAfterTitle = null;
    target.actionBackBtn = null;
    target.titleLayout = null;
  }
}
