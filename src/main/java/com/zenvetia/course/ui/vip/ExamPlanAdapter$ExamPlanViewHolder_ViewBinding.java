/*
 * Fills the views of one exam-plan list row into an ExamPlanAdapter.ExamPlanViewHolder and clears
 * them again on unbind. The holder's constructor triggers the binding through ButterKnife.bind,
 * and ExamPlanAdapter.bindItem then reads these fields for each row. The constructor runs once per
 * row view, and unbind clears the same set of fields.
 */
package com.zenvetia.course.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;
import com.zenvetia.course.ui.customView.ExamChangeItemChain;

public class ExamPlanAdapter$ExamPlanViewHolder_ViewBinding<T extends ExamPlanAdapter.ExamPlanViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every field is required: a missing id or a view of the wrong class throws during construction,
   * and each quoted field name is only used in that message.
   */
  @UiThread
  public ExamPlanAdapter$ExamPlanViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.exam_plan_time, "field 'time'", TextView.class);
    target.am = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.exam_plan_amorpm, "field 'am'", TextView.class);
    target.nameAm = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.exam_plan_name, "field 'nameAm'", TextView.class);
    target.btnChangeAm = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.exam_plan_btn, "field 'btnChangeAm'", Button.class);
    target.statusAm = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.exam_plan_status, "field 'statusAm'", TextView.class);
    target.pm = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.exam_plan_amorpm2, "field 'pm'", TextView.class);
    target.namePm = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.exam_plan_name2, "field 'namePm'", TextView.class);
    target.btnChangePm = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.exam_plan_btn2, "field 'btnChangePm'", Button.class);
    target.statusPm = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.exam_plan_status2, "field 'statusPm'", TextView.class);
    // The two half-day containers are bound as plain View, so any layout type works; bindItem only
    // toggles their visibility.
    target.pmLayout = Utils.findRequiredView(source, CourseResourceIds.Id.exam_plan_pmlayout, "field 'pmLayout'");
    target.amLayout = Utils.findRequiredView(source, CourseResourceIds.Id.exam_plan_amlayout, "field 'amLayout'");
    // chain must be an ExamChangeItemChain, because bindItem calls its setShowHalf method.
    target.chain = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.exam_plan_chain, "field 'chain'", ExamChangeItemChain.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws here instead of repeating the
    // clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.time = null;
    target.am = null;
    target.nameAm = null;
    target.btnChangeAm = null;
    target.statusAm = null;
    target.pm = null;
    target.namePm = null;
    target.btnChangePm = null;
    target.statusPm = null;
    target.pmLayout = null;
    target.amLayout = null;
    target.chain = null;

    this.target = null;
  }
}
