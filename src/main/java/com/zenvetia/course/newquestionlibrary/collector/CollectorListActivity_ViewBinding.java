/*
 * Attaches a CollectorListActivity to a PostRecyclerView list, an empty-state layout and an
 * untyped view at col_list_aty_pop, all found in source. unbind nulls all three fields and may run
 * only once per binding.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;

public class CollectorListActivity_ViewBinding implements Unbinder {
  private CollectorListActivity target;

  @UiThread
  public CollectorListActivity_ViewBinding(CollectorListActivity target, View source) {
    this.target = target;

    // A view at col_detail_list_new that is not a PostRecyclerView, or no view there at all,
    // throws IllegalStateException naming 'mList'.
    target.mList = Utils.findRequiredViewAsType(source, CourseResourceIds.col_detail_list_new, "field 'mList'", PostRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, CourseResourceIds.question_empty_view, "field 'mEmptyView'", ZenvetiaNoNetworkLayout.class);
    // findRequiredView only checks that the view exists, not its class.
    target.mClassifyView = Utils.findRequiredView(source, CourseResourceIds.col_list_aty_pop, "field 'mClassifyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectorListActivity target = this.target;
    // A null target signals an earlier unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mEmptyView = null;
    target.mClassifyView = null;
  }
}
