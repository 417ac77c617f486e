/*
 * Declares, for the data-binding form of the major-selection layout, the view references that the
 * generated subclass supplies: two RecyclerViews and an included toolbar binding.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.databinding.ToolbarBinding;

public abstract class ActivityHomeLearnSelectMajorBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Arguments are taken positionally from the subclass, which passes views it has already
   * resolved; the local field count goes straight to ViewDataBinding.
   */
  public ActivityHomeLearnSelectMajorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView1, RecyclerView recyclerView2,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.toolbar = toolbar;
  }
}
