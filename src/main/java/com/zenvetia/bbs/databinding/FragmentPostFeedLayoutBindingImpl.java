/*
 * Concrete binding for the post-feed layout: it maps the inflated tree into two slots, passes them
 * to the superclass fields and keeps one dirty flag guarded by its own lock. With no variables or
 * observable fields, a rebind only clears that flag.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenvetia.bbs.ViewIds;

public class FragmentPostFeedLayoutBindingImpl extends FragmentPostFeedLayoutBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Is -1 until the constructor's invalidateAll sets it to 1, and stays 1 while a rebind is
   * pending; executeBindings sets it to 0.
   */
  private long mDirtyFlags;

  static {
    // Index 1 of the bindings array is reserved for the view with ViewIds.recycler_view; index 0
    // holds the root, which is why the constructor casts bindings[0] to SmartRefreshLayout.
    sViewsWithIds.put(ViewIds.recycler_view, 1);
  }

  public FragmentPostFeedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentPostFeedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView)bindings[1], (SmartRefreshLayout)bindings[0]);
    this.mDirtyFlags = -1L;
    // Clears the root view's plain tag after mapBindings has read it.
    this.smartRefresh.setTag((Object)null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public void invalidateAll() {
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8166, new Class[0], Void.TYPE).isSupported) {
      synchronized(this) {
        // Set under the lock so hasPendingBindings sees it; requestRebind runs after the lock is
        // released.
        this.mDirtyFlags = 1L;
      }

      this.requestRebind();
    }
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.mDirtyFlags != 0L;
    }
  }

  /**
   * Accepts no variables: it returns true for any id without storing anything.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void executeBindings() {
    // Nothing is bound, so executing only marks the binding clean until the next invalidateAll.
    synchronized(this) {
      this.mDirtyFlags = 0L;
    }
  }
}
