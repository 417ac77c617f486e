/*
 * Attaches a CollectorClassifyFragment to a group RecyclerView, a child RecyclerView, an
 * empty-state layout and a container view, all found in its source view. The constructor fills the
 * four fields in order, and unbind nulls the same four. Calling unbind a second time throws.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.CourseResourceIds;

public class CollectorClassifyFragment_ViewBinding implements Unbinder {
  private CollectorClassifyFragment target;

  @UiThread
  public CollectorClassifyFragment_ViewBinding(CollectorClassifyFragment target, View source) {
    this.target = target;

    // The group and child lists sit at separate ids, and each must be a RecyclerView or the lookup
    // throws.
    target.mGroupList = Utils.findRequiredViewAsType(source, CourseResourceIds.col_detail_list_classify_group, "field 'mGroupList'", RecyclerView.class);
    target.mChildList = Utils.findRequiredViewAsType(source, CourseResourceIds.col_detail_list_classify_child, "field 'mChildList'", RecyclerView.class);
    // The question_empty_view id is also bound by the collector list activity and fragment, always
    // as a ZenvetiaNoNetworkLayout.
    target.mEmptyView = Utils.findRequiredViewAsType(source, CourseResourceIds.question_empty_view, "field 'mEmptyView'", ZenvetiaNoNetworkLayout.class);
    // The container is looked up without a type check, so the field gets whatever View sits at
    // col_detail_list_layout.
    target.mListLayout = Utils.findRequiredView(source, CourseResourceIds.col_detail_list_layout, "field 'mListLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectorClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes any later unbind fail at the null check.
    this.target = null;

    target.mGroupList = null;
    target.mChildList = null;
    target.mEmptyView = null;
    target.mListLayout = null;
  }
}
