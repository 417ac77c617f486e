/*
 * Builds the concrete search-result-child binding from an inflated view. mapBindings collects the
 * root LinearLayout and the two TextViews into a three-slot array whose indexes come from
 * sViewsWithIds. With no bound variables and no observed fields, rebinding only clears the dirty
 * flag.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;

public class HeaderviewSearchResultChildBindingImpl extends HeaderviewSearchResultChildBinding  {

  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Null because this layout has no included layouts to map.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each TextView id to its slot in the bindings array: name at 1 and number at 2, with slot
   * 0 kept for the root, so mapBindings is asked for 3 slots.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_name_search_result_child, 1);
    sViewsWithIds.put(ViewIds.tv_num_search_result_child, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HeaderviewSearchResultChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the array before the private constructor reads slots 0 to 2 from it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HeaderviewSearchResultChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag once mapping is done, then setRootTag stores this binding on the root
    // view so the view can be mapped back to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial dirty value with 1 and requests a rebind, so the first
    // executeBindings runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8279, new Class[0], Void.TYPE).isSupported){
      return;
    }
    synchronized(this) {
        // Any non-zero value marks a rebind as pending; hasPendingBindings reads it under the same
        // lock.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for any change because the super constructor received a local field count of
    // 0, so nothing is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    // no bound variables; only the dirty flags are cleared
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
