/*
 * Concrete data binding for the hot-event list layout; it has no variables or expressions. The
 * constructor maps the root and the two ID-tagged views into an array by slot, passes the recycler
 * and toolbar up to the base, then tags the root and schedules a first rebind. The dirty flags are
 * read and written under synchronized(this). invalidateAll sets them and executeBindings clears
 * them, because there is nothing to write into the views.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ActivityHotEventListBindingImpl extends ActivityHotEventListBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Each value is a slot in the mapBindings array: 0 is the root, 1 the toolbar and 2 the
    // recycler.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenvetia.bbs.ViewIds.toolbar, 1);
    sViewsWithIds.put(com.zenvetia.bbs.ViewIds.rv_activity_hot_event_list, 2);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityHotEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: the root plus the two IDs registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityHotEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zenvetia.core.PostRecyclerView) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can hand back this same binding for that
    // view later.
    setRootTag(root);
    // This runs after field initializers, so mDirtyFlags goes from all ones to 0x1 and a rebind is
    // requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,7768,new Class[0],Void.TYPE);
    if (proxy.isSupported){

    }else {
      synchronized(this) {
        mDirtyFlags = 0x1L;
      }
      requestRebind();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction or invalidateAll until executeBindings has run.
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
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public static ChangeQuickRedirect changeQuickRedirect;
}
