/*
 * Concrete binding for the class-detail layout with no variables and no observed fields, so its
 * only state is the dirty flag. The constructor maps the single root view and calls invalidateAll,
 * which sets the flag and requests a rebind. executeBindings then clears the flag without touching
 * any view.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ViewClassDetailBindingImpl extends ViewClassDetailBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * Starting at -1 makes hasPendingBindings true from construction onward; invalidateAll then
   * narrows the flag to the single bit 0x1.
   */
  private long mDirtyFlags = -1;

  public ViewClassDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing 1 makes mapBindings collect one view, the root, at index 0 of the array that the
    // private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewClassDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 20090, new Class[]{},
            Void.TYPE).isSupported) {
        // A supported patch result skips both the flag update and requestRebind.
        return;
    } else {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
          // No variables exist, so the id and the value are ignored and true is returned.
          return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to write into views, clearing the flag is the whole binding pass;
        // hasPendingBindings stays false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
}
