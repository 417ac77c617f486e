/*
 * Declares the view references of the data-binding form of the subject-selection layout: two text
 * views, a RecyclerView and an included toolbar binding. A generated subclass supplies all of
 * them.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.databinding.ToolbarBinding;

public abstract class ActivityHomeLearnSelectSubjectBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView majorNameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView selectSubjectText;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Parameter order, not field order, is what the subclass must match: majorNameText,
   * recyclerView, selectSubjectText, then toolbar.
   */
  public ActivityHomeLearnSelectSubjectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView majorNameText, RecyclerView recyclerView,
      TextView selectSubjectText, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.majorNameText = majorNameText;
    this.recyclerView = recyclerView;
    this.selectSubjectText = selectSubjectText;
    this.toolbar = toolbar;
  }
}
