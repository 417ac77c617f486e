/*
 * Concrete binding for the banner item. The constructor maps the inflated tree into a two-slot
 * array, with slot 0 the root LinearLayout and slot 1 the ImageView found by ViewIds.img, and
 * passes the image to the base class. The layout has no variables, so setVariable reports true for
 * any id and field changes are ignored. executeBindings only clears the dirty flag that
 * invalidateAll sets, and both take the instance lock.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;

public class ItemBannerBindingImpl extends ItemBannerBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the ViewIds.img view at index 1 of the bindings array; index 0 is the root.
    sViewsWithIds.put(ViewIds.img, 1);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ItemBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an array of 2 entries, which the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared, and setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets flag 0 and requests a rebind so executeBindings runs at least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy( new Object[]{}, this, changeQuickRedirect, false, 8361, new Class[]{}, void.class).isSupported) {
      return;
    }
    synchronized(this) {
        // Assigns rather than ORs, because 0x1 is the only flag in the mapping below.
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
    // The layout declares no variables, so nothing is stored for any id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write to the views; resetting to 0 makes hasPendingBindings return
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
