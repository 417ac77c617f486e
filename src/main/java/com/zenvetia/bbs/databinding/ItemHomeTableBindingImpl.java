/*
 * Concrete binding for the home table item. The constructor resolves the layout's four views into
 * a bindings array and passes the three child views to the parent class. After that it tracks only
 * a dirty-flag word: invalidateAll marks it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. The entity is stored by setEntity, but no view
 * is written from it here.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.homefragment.HomeTableEntity;
import com.zenvetia.bbs.ViewIds;

public class ItemHomeTableBindingImpl extends ItemHomeTableBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps each child view id to its slot in the bindings array. Slot 0 is the root, so
    // mapBindings is sized 4: the root plus three children.
    sViewsWithIds.put(ViewIds.bg_iv, 1);
    sViewsWithIds.put(ViewIds.title_tv, 2);
    sViewsWithIds.put(ViewIds.descTv, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set (-1L), so a binding is pending from construction; the constructor's
   * invalidateAll then narrows it to 0x2L.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHomeTableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 0, so no observables are tracked. Slots are reordered to the parent's
    // bgIv, descTv, titleTv order: per the id table, bindings[3] is descTv and bindings[2] is
    // titleTv.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's own tag before setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
        8533, new Class[0], Void.TYPE).isSupported){
      return;}
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings return true until executeBindings resets the
        // flags to 0.
        mDirtyFlags = 0x2L;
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
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8534, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return ((Boolean)proxyResult.result).booleanValue();
    }
      boolean variableSet = true;
    // Only the entity id is accepted. Any other id leaves variableSet false, so the caller learns
    // the variable is not part of this layout.
    if (BindingIds.entity == variableId) {
      setEntity((HomeTableEntity) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEntity(@Nullable HomeTableEntity Entity) {
      // Stores the reference only; it sets no dirty bit and requests no rebind.
      this.mEntity = Entity;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false, matching the zero local fields passed to the parent constructor.
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
