/*
 * Concrete binding for the banner A layout: the constructor collects two views with mapBindings
 * (the root at index 0 and the RecyclerView that sViewsWithIds maps to index 1) and passes the
 * RecyclerView to the base class. It has no variables or observable fields, so its rebind cycle
 * only tracks one dirty flag: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;

public class LayoutHomeBannerABindingImpl extends LayoutHomeBannerABinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.recyclerView, 1);
  }
  /**
   * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll narrows it to
   * 0x1.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public LayoutHomeBannerABindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutHomeBannerABindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag mapBindings relied on to locate the root; setRootTag then stores this binding
    // on the root view so it can be found from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1368, new Class[0], Void.TYPE).isSupported) {
    return;
  }
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variableId without storing anything, since this binding holds no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
