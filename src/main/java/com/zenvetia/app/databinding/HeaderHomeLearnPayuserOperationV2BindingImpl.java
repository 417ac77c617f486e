/*
 * Concrete binding for the operation banner header: it maps the banner view and binds nothing from
 * any variable. invalidateAll marks one dirty bit and requests a rebind, and executeBindings only
 * clears that bit.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

/**
 * Binding of the operation banner header: the banner is looked up by id; nothing is bound from a
 * variable (the header sets the banner's adapter itself).
 */
public class HeaderHomeLearnPayuserOperationV2BindingImpl extends HeaderHomeLearnPayuserOperationV2Binding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The banner fills slot 1 of the mapped array; slot 0 is the root, whose tag the constructor
    // clears.
    sViewsWithIds.put(com.zenvetia.app.R.id.banner, 1);
  }

  public HeaderHomeLearnPayuserOperationV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private HeaderHomeLearnPayuserOperationV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because no observable is read.
    super(bindingComponent, root, 0, (Banner) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to apply; clearing the flags makes hasPendingBindings return false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
