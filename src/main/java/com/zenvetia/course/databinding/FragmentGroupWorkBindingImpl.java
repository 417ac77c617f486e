/*
 * Concrete binding for the group work layout; it maps the root and two id'd children into fixed
 * slots and keeps a dirty flag, though no variables are declared. Construction marks everything
 * dirty and requests a rebind, and executeBindings then only clears the flag.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.ViewIds;

public class FragmentGroupWorkBindingImpl extends FragmentGroupWorkBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the array from mapBindings: slot 0 is the root, 1 the list, 2 the
    // placeholder.
    sViewsWithIds.put(ViewIds.rv, 1);
    sViewsWithIds.put(ViewIds.view_empty, 2);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll runs.
   */
  private  long mDirtyFlags = -1L;

  public FragmentGroupWorkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
      // 3 is the slot count: the root plus the two views listed in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentGroupWorkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0
          , (RecyclerView) bindings[1]
          , (ZenvetiaNoNetworkLayout) bindings[2]
          );
      mboundView0 = (RelativeLayout) bindings[0];
      // Clears the root's tag before setRootTag stores this binding on it.
      mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect,false,
        19047,new Class[0],
        void.class)
        .isSupported){
      return;
    }
    synchronized(this) {
      // A single bit suffices because there is no variable to track separately.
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
      // Stores nothing and reports success for any variableId.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is written to views; clearing the flag is what makes hasPendingBindings return
      // false.
      mDirtyFlags = 0;
    }
  }
}
