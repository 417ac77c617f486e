/*
 * Implements the abstract binding for a layout whose root LinearLayout and single SimpleDraweeView
 * hold no bound variables, so binding work reduces to one dirty flag. The public constructor asks
 * mapBindings to collect two views into an array and passes that array to the private constructor.
 * The private constructor passes bindings[1] up as sivBac, clears the root's tag, registers this
 * binding on the root and calls invalidateAll to schedule the first pass.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;

public class ItemFreeCourseAdapter3BindingImpl extends ItemFreeCourseAdapter3Binding {


  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Puts siv_bac in slot 1 of the array that mapBindings fills; slot 0 is the root, so the array
    // size is 2.
    sViewsWithIds.put(ViewIds.siv_bac, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts nonzero, so the binding reads as pending even before the constructor's invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1L;

  public ItemFreeCourseAdapter3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so executing only clears the state that
      // hasPendingBindings reports.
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
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8470, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id, stores nothing and reports true on every call.
    boolean variableSet = true;

      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ItemFreeCourseAdapter3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is assigned, because it sets the dirty flag and requests a
    // rebind.
    invalidateAll();
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
