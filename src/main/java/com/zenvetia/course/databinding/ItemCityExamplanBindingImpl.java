/*
 * Implements the city-row binding for a layout with no variables and no observable fields. The
 * constructor maps the view tree into a two-slot array, with the root at index 0 and the
 * tv_city_name TextView at index 1. It then marks the binding dirty and requests a rebind. Because
 * nothing is bound, executeBindings only clears the dirty flag, and hasPendingBindings reports
 * whether that flag is still set.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.resources.ViewIds;

public class ItemCityExamplanBindingImpl extends ItemCityExamplanBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 1 is reserved for tv_city_name, and slot 0 is implicitly the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_city_name, 1);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ItemCityExamplanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 2 matches the two slots described by sViewsWithIds plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemCityExamplanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Zero local fields means onFieldChange is never consulted with real data.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // This clears the tag the layout tree carried, and setRootTag then stores this binding on the
    // root so it can be looked up later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This forces one pass of executeBindings after construction.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock matches the writes in invalidateAll and executeBindings, which may run on another
    // thread.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19306, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // This overwrites the initial all-ones value with just bit 0x1, the only flag this binding
        // uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so clearing the flags is all a rebind does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
