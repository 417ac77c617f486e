/*
 * Abstract data-binding base for the mock exam list screen: a RecyclerView for the list, a
 * LinearLayout for the empty state and the toolbar binding. ActivityMockExamListBindingImpl fills
 * these fields.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.databinding.ToolbarBinding;

public abstract class ActivityMockExamListBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RecyclerView mockListRv;

  @NonNull
  public final LinearLayout mockNoDataLl;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Passes the component, root and field count to ViewDataBinding and stores the three views as
   * given; none of them is checked for null here.
   */
  public ActivityMockExamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mockListRv, LinearLayout mockNoDataLl, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mockListRv = mockListRv;
    this.mockNoDataLl = mockNoDataLl;
    this.toolbar = toolbar;
  }
}
