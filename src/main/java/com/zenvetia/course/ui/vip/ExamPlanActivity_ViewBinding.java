/*
 * Copies view references from a laid-out view tree into the fields of an ExamPlanActivity, so the
 * activity can use its list, warning bar, help panel, empty-state views and help texts by field
 * name. The constructor fills every field at once, and unbind later sets those same fields to
 * null. unbind may run only once for each constructed binding.
 */
package com.zenvetia.course.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class ExamPlanActivity_ViewBinding<T extends ExamPlanActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup goes through ButterKnife's required-view helpers, which throw if the id is absent
   * under source; the quoted field name is used only in that error message. The typed variant also
   * casts the view to the given class, so a layout whose view has another type fails here rather
   * than later.
   */
  @UiThread
  public ExamPlanActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mainList = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.course_change_list, "field 'mainList'", RecyclerView.class);
    // warningBar and helpView are looked up without a type argument, so any View subclass is
    // accepted for these two ids.
    target.warningBar = Utils.findRequiredView(source, CourseResourceIds.Id.course_change_warning, "field 'warningBar'");
    target.helpView = Utils.findRequiredView(source, CourseResourceIds.Id.course_change_help, "field 'helpView'");
    target.rlNodata = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_course_packagelist_rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_course_packagelist_iv_nodata, "field 'ivNodata'", ImageView.class);
    target.tvNodata = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.activity_course_packagelist_tv_nodata, "field 'tvNodata'", TextView.class);
    target.t11 = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.course_help_text11, "field 't11'", TextView.class);
    target.t12 = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.course_help_text12, "field 't12'", TextView.class);
    target.t21 = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.course_help_text21, "field 't21'", TextView.class);
    target.t22 = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.course_help_text22, "field 't22'", TextView.class);
    target.t31 = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.course_help_text31, "field 't31'", TextView.class);
    target.t32 = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.course_help_text32, "field 't32'", TextView.class);
    target.t41 = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.course_help_text41, "field 't41'", TextView.class);
    target.t42 = Utils.findRequiredViewAsType(source, CourseResourceIds.Id.course_help_text42, "field 't42'", TextView.class);
  }

  /**
   * Marked CallSuper so that subclasses overriding unbind still reach this body and clear these
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing this.target at the end makes a second call land here and throw, rather than
    // silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this block, any activity code that touches these fields dereferences null, so it must
    // not run once unbind has been called.
    target.mainList = null;
    target.warningBar = null;
    target.helpView = null;
    target.rlNodata = null;
    target.ivNodata = null;
    target.tvNodata = null;
    target.t11 = null;
    target.t12 = null;
    target.t21 = null;
    target.t22 = null;
    target.t31 = null;
    target.t32 = null;
    target.t41 = null;
    target.t42 = null;

    this.target = null;
  }
}
