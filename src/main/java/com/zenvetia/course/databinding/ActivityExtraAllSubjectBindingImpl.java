/*
 * Concrete binding for the all-subject layout. mapBindings walks the inflated tree once, filling a
 * four-slot array with the root at index 0 and the views in sViewsWithIds at their listed slots,
 * and the constructor hands these to the parent. With no variables or observed fields, binding
 * work is only dirty-flag bookkeeping: invalidateAll sets a flag and requests a rebind, and
 * executeBindings clears it.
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

public class ActivityExtraAllSubjectBindingImpl extends ActivityExtraAllSubjectBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must match the indices cast in the private constructor: toolbar 1,
    // ry_all_subject 2, no_net 3.
    sViewsWithIds.put(ViewIds.toolbar, 1);
    sViewsWithIds.put(ViewIds.ry_all_subject, 2);
    sViewsWithIds.put(ViewIds.no_net, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public ActivityExtraAllSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the slot count: the root plus three views with IDs.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityExtraAllSubjectBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ZenvetiaNoNetworkLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (View) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root's tag is cleared before setRootTag, which records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18376, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Any non-zero flag makes hasPendingBindings report true until executeBindings resets it.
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
    // The reset happens under the same lock hasPendingBindings reads. The flags start all set, and
    // no view updates follow.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
