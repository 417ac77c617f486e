/*
 * Fills a recent-watch row holder with its section header parts, course and subject labels, time
 * text, progress bar and delete checkbox, all looked up in the row view. The adapter's ViewHolder
 * constructor triggers this through ButterKnife.bind. As a result, each inflated row is bound once
 * and is later reused through the view tag.
 */
package com.zenvetia.course.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.course.CourseResourceIds;

public class RecentWatchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecentWatchListAdapter.ViewHolder target;

  @UiThread
  public RecentWatchListAdapter$ViewHolder_ViewBinding(RecentWatchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llRecordTag = Utils.findRequiredViewAsType(source, CourseResourceIds.ll_record_tag, "field 'llRecordTag'", LinearLayout.class);
    // Uses the untyped lookup because the field is a plain View, whose background drawable the
    // adapter swaps for each section.
    target.circleBackground = Utils.findRequiredView(source, CourseResourceIds.tag_circle_view, "field 'circleBackground'");
    target.tvRecordTag = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_record_tag, "field 'tvRecordTag'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, CourseResourceIds.watch_record_tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvSubjectName = Utils.findRequiredViewAsType(source, CourseResourceIds.watch_record_tv_subject_name, "field 'tvSubjectName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, CourseResourceIds.watch_record_tv_time, "field 'tvTime'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, CourseResourceIds.watch_record_pb_Progress, "field 'pbProgress'", ProgressBar.class);
    // The checkbox is bound even outside delete mode; the adapter toggles its visibility per row.
    target.cbDelete = Utils.findRequiredViewAsType(source, CourseResourceIds.cb_delete_status, "field 'cbDelete'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentWatchListAdapter.ViewHolder target = this.target;
    // A second unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRecordTag = null;
    target.circleBackground = null;
    target.tvRecordTag = null;
    target.tvCourseName = null;
    target.tvSubjectName = null;
    target.tvTime = null;
    target.pbProgress = null;
    target.cbDelete = null;
  }
}
