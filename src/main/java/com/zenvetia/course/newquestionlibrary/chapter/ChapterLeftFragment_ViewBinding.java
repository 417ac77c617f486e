/*
 * Attaches a ChapterLeftFragment to two RecyclerViews, an empty-state layout, and a LinearLayout
 * holding a record-name TextView and a continue TextView, all found in the fragment's source view.
 * unbind reverses this by nulling each field and dropping the binding's own reference to the
 * fragment.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;

public class ChapterLeftFragment_ViewBinding implements Unbinder {
  private ChapterLeftFragment target;

  @UiThread
  public ChapterLeftFragment_ViewBinding(ChapterLeftFragment target, View source) {
    this.target = target;

    // Lookups run in the listed order, and a missing or mistyped view throws at once, leaving any
    // later fields unassigned.
    target.rvLeft = Utils.findRequiredViewAsType(source, CourseResourceIds.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, CourseResourceIds.rv_right, "field 'rvRight'", RecyclerView.class);
    // viewNoData must be a ZenvetiaNoNetworkLayout; any other type makes the cast check throw
    // IllegalStateException naming the field.
    target.viewNoData = Utils.findRequiredViewAsType(source, CourseResourceIds.view_no_data, "field 'viewNoData'", ZenvetiaNoNetworkLayout.class);
    target.llLast = Utils.findRequiredViewAsType(source, CourseResourceIds.ll_last_practise, "field 'llLast'", LinearLayout.class);
    target.tvRecordName = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_record_name, "field 'tvRecordName'", TextView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, CourseResourceIds.tv_continue, "field 'tvContinue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting this.target to null first is what lets the check above reject a second unbind.
    this.target = null;

    // These six assignments mirror the six lookups in the constructor one for one.
    target.rvLeft = null;
    target.rvRight = null;
    target.viewNoData = null;
    target.llLast = null;
    target.tvRecordName = null;
    target.tvContinue = null;
  }
}
