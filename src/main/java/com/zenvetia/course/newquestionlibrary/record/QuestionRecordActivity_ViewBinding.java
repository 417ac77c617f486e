/*
 * Looks up the question-record screen's recycler list, spacer and no-data layout in a root view
 * and stores them on the activity, then nulls them again on unbind. The constructor must run
 * before the activity reads those fields, and unbind may run only once.
 */
package com.zenvetia.course.newquestionlibrary.record;

import android.view.View;
import android.widget.Space;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;

public class QuestionRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private QuestionRecordActivity target;

  @UiThread
  public QuestionRecordActivity_ViewBinding(QuestionRecordActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, CourseResourceIds.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.space = Utils.findRequiredViewAsType(source, CourseResourceIds.view_space, "field 'space'", Space.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, CourseResourceIds.view_no_data, "field 'viewNoData'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionRecordActivity target = this.target;
    // Checked before anything is cleared, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.space = null;
    target.viewNoData = null;
  }
}
