/*
 * Implements the abstract binding for a layout with a LinearLayout root and one SimpleDraweeView
 * and no bound variables, so the only binding state is a dirty flag. The public constructor asks
 * mapBindings for a two-slot array and forwards it to the private constructor. The private
 * constructor passes slot 1 up as sivBac, clears the root tag, stores this binding on the root and
 * calls invalidateAll so a first binding pass is requested.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;

public class ItemFreeCourseAdapterBindingImpl extends ItemFreeCourseAdapterBinding  {


  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot 1 is siv_bac and slot 0 is the root, which is why mapBindings is asked for 2 entries.
    sViewsWithIds.put(ViewIds.siv_bac, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Begins nonzero, so hasPendingBindings is true until the first executeBindings call.
   */
  private long mDirtyFlags = -1L;

  public ItemFreeCourseAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, executing just resets the flag to zero.
      mDirtyFlags = 0;
    }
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
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8474, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id without storing the value.
    boolean variableSet = true;

      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ItemFreeCourseAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Removes the tag that mapBindings relied on to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called after all fields are set, because it marks the binding dirty and requests a rebind.
    invalidateAll();
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
