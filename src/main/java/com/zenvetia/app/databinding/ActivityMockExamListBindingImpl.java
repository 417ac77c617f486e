/*
 * Data-binding implementation for the mock exam list. The public constructor maps the inflated
 * tree into a four-slot array using sViewsWithIds, then the private one hands the slots to the
 * base class. It clears the root's tag and calls invalidateAll. The layout has no variables or
 * observed fields, so rebinding only resets the dirty flags and changes no view.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public class ActivityMockExamListBindingImpl extends ActivityMockExamListBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array: toolbar to 1, list to 2, empty-state
    // layout to 3; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.ViewIds.toolbar, 1);
    sViewsWithIds.put(R.ViewIds.mock_list_rv, 2);
    sViewsWithIds.put(R.ViewIds.mock_no_data_ll, 3);
  }
  /**
   * Starts with every bit set so that work counts as pending before the first invalidateAll.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMockExamListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Four slots: the root plus the three views with ids; there are no included layouts to
      // describe.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityMockExamListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
            );
        mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag now that mapping has read it, then tags the root so this binding
        // can be found from its view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 527, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Set under the lock because executeBindings clears the same field from whichever thread
        // runs the rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag, including the initial -1, means a rebind is still pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist in this layout, so every id is reported as set and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flags; no views are updated because nothing is bound.
        mDirtyFlags = 0;
    }
  }
}
