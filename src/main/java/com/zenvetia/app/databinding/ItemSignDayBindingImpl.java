/*
 * Concrete binding for the sign day item that maps four views and keeps a dirty mask but binds no
 * data. setVariable accepts any id, and executeBindings only clears the mask. invalidateAll sets
 * bit 0x1 and requests a rebind. hasPendingBindings then reports true until the next
 * executeBindings resets the mask to zero.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;

public class ItemSignDayBindingImpl extends ItemSignDayBinding  {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Month text, gift icon and day text go into slots 1, 2 and 3; slot 0 is the LinearLayout
    // root.
    sViewsWithIds.put(R.ViewIds.tv_month, 1);
    sViewsWithIds.put(R.ViewIds.iv_sign_gift, 2);
    sViewsWithIds.put(R.ViewIds.tv_item_sign_day, 3);
  }

  /**
   * All bits set, so the binding reads as pending even before invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public ItemSignDayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSignDayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 is the gift icon, 0 the root layout, 3 the day text and 1 the month text.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1319, new Class[0], Void.TYPE).isSupported) {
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
    // Returns true for every id without storing anything, because this binding has no variables to
    // set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the mask stops hasPendingBindings from reporting true; no view is touched.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
