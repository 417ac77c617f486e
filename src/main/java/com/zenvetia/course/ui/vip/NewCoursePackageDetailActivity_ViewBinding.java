/*
 * Binds the views of NewCoursePackageDetailActivity from its inflated layout and releases them
 * again, following the ButterKnife Unbinder pattern. The constructor finds each view by resource
 * id, casts it to the field's type and assigns it straight into the target's fields, so those
 * fields must be reachable from this package. unbind() undoes every assignment and must run at
 * most once per binding, because a second call throws. Calls must come in this order: construct
 * after the layout is inflated, then unbind once when the views are no longer needed.
 */
package com.zenvetia.course.ui.vip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.R;

public class NewCoursePackageDetailActivity_ViewBinding<T extends NewCoursePackageDetailActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it is held until unbind() clears it, and that null is
   * what marks the binding as spent.
   */
  protected T target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the requested class,
   * so a layout change that drops or retypes a view fails here rather than later with a null
   * field.
   */
  @UiThread
  public NewCoursePackageDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The description string only feeds the error message naming the field, so it must match the
    // field name for that message to point at the right place.
    target.activtyNewCoursePacakgeAttendanceImage = Utils.findRequiredViewAsType(source, R.id.activty_new_course_pacakge_attendance_image, "field 'activtyNewCoursePacakgeAttendanceImage'", ImageView.class);
    target.activityNewCoursePackageAttendanceProgress = Utils.findRequiredViewAsType(source, R.id.activity_new_course_package_attendance_progress, "field 'activityNewCoursePackageAttendanceProgress'", TextView.class);
    target.activityNewCoursePackageCourseAttendanceLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_course_package_course_attendance_layout, "field 'activityNewCoursePackageCourseAttendanceLayout'", RelativeLayout.class);
    target.activityNewCoursePackageHomeworkImage = Utils.findRequiredViewAsType(source, R.id.activity_new_course_package_homework_image, "field 'activityNewCoursePackageHomeworkImage'", ImageView.class);
    target.activityNewCoursePackageHomeworkProgress = Utils.findRequiredViewAsType(source, R.id.activity_new_course_package_homework_progress, "field 'activityNewCoursePackageHomeworkProgress'", TextView.class);
    target.activityNewCoursePackageHomeworkDoneLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_course_package_homework_done_layout, "field 'activityNewCoursePackageHomeworkDoneLayout'", RelativeLayout.class);
    target.activtyNewCoursePacakgeExamImage = Utils.findRequiredViewAsType(source, R.id.activty_new_course_pacakge_exam_image, "field 'activtyNewCoursePacakgeExamImage'", ImageView.class);
    target.activityNewCoursePackageExamProgress = Utils.findRequiredViewAsType(source, R.id.activity_new_course_package_exam_progress, "field 'activityNewCoursePackageExamProgress'", TextView.class);
    target.activityNewCoursePackageExamDoneLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_course_package_exam_done_layout, "field 'activityNewCoursePackageExamDoneLayout'", RelativeLayout.class);
    target.activityNewCoursePackageList = Utils.findRequiredViewAsType(source, R.id.activity_new_course_package_list, "field 'activityNewCoursePackageList'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The no-network layout and the no-data image are looked up by ids whose names differ from
    // their fields; the binding only cares that these ids exist in the inflated layout.
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.activity_course_package_batch_no_data, "field 'noNetworkLayout'", ZenvetiaNoNetworkLayout.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.fragment_video_download_done_listview_empty, "field 'nodataLayout'", ImageView.class);
    // reportEnter is found without a type cast, so the activity receives it as a plain View and
    // can use only View methods on it.
    target.reportEnter = Utils.findRequiredView(source, R.id.activity_new_course_report, "field 'reportEnter'");
  }

  /**
   * Subclasses that override unbind must call super so these fields are cleared as well.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.activtyNewCoursePacakgeAttendanceImage = null;
    target.activityNewCoursePackageAttendanceProgress = null;
    target.activityNewCoursePackageCourseAttendanceLayout = null;
    target.activityNewCoursePackageHomeworkImage = null;
    target.activityNewCoursePackageHomeworkProgress = null;
    target.activityNewCoursePackageHomeworkDoneLayout = null;
    target.activtyNewCoursePacakgeExamImage = null;
    target.activityNewCoursePackageExamProgress = null;
    target.activityNewCoursePackageExamDoneLayout = null;
    target.activityNewCoursePackageList = null;
    target.toolbar = null;
    target.noNetworkLayout = null;
    target.nodataLayout = null;
    target.reportEnter = null;

    // Dropping the reference lets the activity be collected and arms the guard against a repeated
    // unbind.
    this.target = null;
  }
}
