/*
 * Binds the RecyclerView with id activity_exam_ranklist_rv_rank under the given root view into
 * ExamRankListActivity.rvRank, and unbind() clears that field again; the constructor must run
 * before the activity touches rvRank.
 */
package com.zenvetia.course.exam;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class ExamRankListActivity_ViewBinding implements Unbinder {
  private ExamRankListActivity target;

  @UiThread
  public ExamRankListActivity_ViewBinding(ExamRankListActivity target, View source) {
    this.target = target;

    target.rvRank = Utils.findRequiredViewAsType(source, CourseResourceIds.activity_exam_ranklist_rv_rank, "field 'rvRank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRankListActivity target = this.target;
    // Reading and nulling this.target first makes a second unbind() throw instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRank = null;
  }
}
