/*
 * Connects ExamResultActivity to its result list, an empty-state LinearLayout and a refresh button
 * by id lookup under the source view, and lets unbind() drop those references once; a second
 * unbind() call throws IllegalStateException.
 */
package com.zenvetia.course.exam;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class ExamResultActivity_ViewBinding implements Unbinder {
  private ExamResultActivity target;

  @UiThread
  public ExamResultActivity_ViewBinding(ExamResultActivity target, View source) {
    this.target = target;

    target.rvResult = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_rv_result, "field 'rvResult'", RecyclerView.class);
    // llEmpty and btnRefresh are required just like rvResult, so the layout must carry all three
    // ids whether or not they are visible.
    target.llEmpty = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.btnRefresh = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_result_btn_refresh, "field 'btnRefresh'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResult = null;
    target.llEmpty = null;
    target.btnRefresh = null;
  }
}
