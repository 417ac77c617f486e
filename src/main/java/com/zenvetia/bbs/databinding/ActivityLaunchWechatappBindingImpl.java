/*
 * Concrete data binding for the WeChat-app launch layout, which has no bound variables. The
 * constructor maps the root and the toolbar into an array, hands the toolbar to the base, tags the
 * root and schedules a first rebind. invalidateAll and executeBindings set and clear a dirty flag
 * under synchronized(this), and no view is written during a pass.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ActivityLaunchWechatappBindingImpl extends ActivityLaunchWechatappBinding {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is the toolbar; slot 0 is reserved for the root view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.zenvetia.bbs.ViewIds.toolbar, 1);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityLaunchWechatappBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the array size: the root plus the single ID in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityLaunchWechatappBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        );
    // The layout root must be a RelativeLayout, or this cast fails.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view so the library can find it again from that view.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,7772,new Class[0],Void.TYPE);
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
      // Clearing the flags is all this pass does, after which hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public static ChangeQuickRedirect changeQuickRedirect;
}
