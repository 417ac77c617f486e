/*
 * Binds the record list activity's post recycler view and no-data layout from a root view into the
 * activity's fields, and nulls them on unbind so the activity stops holding those views.
 */
package com.zenvetia.course.newquestionlibrary.record;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;

public class RecordListActivity_ViewBinding implements Unbinder {
  private RecordListActivity target;

  @UiThread
  public RecordListActivity_ViewBinding(RecordListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the requested class;
    // the quoted field text names the field in that error.
    target.rvReocrd = Utils.findRequiredViewAsType(source, CourseResourceIds.rv_record_list, "field 'rvReocrd'", PostRecyclerView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, CourseResourceIds.view_no_data, "field 'viewNoData'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvReocrd = null;
    target.viewNoData = null;
  }
}
