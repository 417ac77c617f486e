/*
 * Looks up three TextViews under the header's root view and stores them in
 * ExamRankListHeaderView's tvFirst, tvSec and tvThird fields; unbind() releases all three so the
 * header no longer holds them.
 */
package com.zenvetia.course.exam;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class ExamRankListHeaderView_ViewBinding implements Unbinder {
  private ExamRankListHeaderView target;

  @UiThread
  public ExamRankListHeaderView_ViewBinding(ExamRankListHeaderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id is
    // missing or the view is not a TextView, so the layout must contain all three ids.
    target.tvSec = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_ranklist_tv_sec, "field 'tvSec'", TextView.class);
    target.tvFirst = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_ranklist_tv_first, "field 'tvFirst'", TextView.class);
    target.tvThird = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_ranklist_tv_third, "field 'tvThird'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRankListHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSec = null;
    target.tvFirst = null;
    target.tvThird = null;
  }
}
