/*
 * Concrete holder for the screenshots layout. The constructor collects three views through
 * mapBindings, clears the container's tag and registers itself on the root. The layout binds no
 * variables, so mDirtyFlags only records whether a rebind is pending. invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.resources.ViewIds;

public class ViewScreenshotsBindingImpl extends ViewScreenshotsBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.screenshots_img, 1);
    sViewsWithIds.put(ViewIds.screenshots_edit_btn, 2);
  }

  /**
   * Starts at -1 so hasPendingBindings reports true before the first invalidateAll; any non-zero
   * value means pending.
   */
  private long mDirtyFlags = -1L;
  public ViewScreenshotsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewScreenshotsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // Clears the container's tag before setRootTag stores this binding on the root view.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20186, new Class[0], void.class).isSupported) {
      return;
    }
    synchronized(this) {
        // Written under the same lock that hasPendingBindings and executeBindings use, since a
        // plain long write is not guaranteed atomic across threads.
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
    return false;
  }

  @Override
  public void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
