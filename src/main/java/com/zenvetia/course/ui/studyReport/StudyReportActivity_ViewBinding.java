/*
 * Wires the study report activity's view fields to views under a given root view, and clears them
 * again. The constructor finds each view by its id in CourseResourceIds, checks its class and
 * writes it straight into the activity's fields. unbind sets those same fields and the held target
 * to null. unbind must follow the constructor and works only once: a second call finds the target
 * already null and throws.
 */
package com.zenvetia.course.ui.studyReport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ui.studyReport.views.YScrollView;

public class StudyReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private StudyReportActivity target;

  @UiThread
  public StudyReportActivity_ViewBinding(StudyReportActivity target, View source) {
    this.target = target;

    // The quoted field description goes into the exception thrown when the id is missing from the
    // layout or the view has the wrong class.
    target.list = Utils.findRequiredViewAsType(source,
        CourseResourceIds.studyReportList, "field 'list'", RecyclerView.class);
    target.questionCount = Utils.findRequiredViewAsType(source,
        CourseResourceIds.report_list_count, "field 'questionCount'", TextView.class);
    target.courseTime = Utils.findRequiredViewAsType(source, CourseResourceIds.report_list_time,
        "field 'courseTime'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source,
        CourseResourceIds.report_scrollview, "field 'scrollView'", YScrollView.class);
    target.noNetworkLayoutOut = Utils.findRequiredViewAsType(source,
        CourseResourceIds.no_net_layout_out, "field 'noNetworkLayoutOut'", ZenvetiaNoNetworkLayout.class);
    target.noNetworkLayout_ = Utils.findRequiredViewAsType(source,
        CourseResourceIds.no_net_layout_, "field 'noNetworkLayout_'", ZenvetiaNoNetworkLayout.class);
    // Fetched without a class check, so any view with this id is accepted.
    target.noNetworkLayout = Utils.findRequiredView(source, CourseResourceIds.no_net_layout, "field 'noNetworkLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.questionCount = null;
    target.courseTime = null;
    target.scrollView = null;
    target.noNetworkLayoutOut = null;
    target.noNetworkLayout_ = null;
    target.noNetworkLayout = null;
  }
}
