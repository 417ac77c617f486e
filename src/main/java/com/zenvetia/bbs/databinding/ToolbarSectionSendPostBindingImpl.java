/*
 * Concrete send-post toolbar binding. A static table maps the back and send view ids to slots 1
 * and 2 of the array that mapBindings fills, with slot 0 being the root, and the constructor
 * unpacks those slots into the inherited fields. One long of dirty flags tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether any bit is set. The vmodel variable is stored but drives no view updates here.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.send.ConcernedAlbumViewModel;
import com.zenvetia.bbs.ViewIds;

/**
 * 版块页面的发帖toolbar
 */
public class ToolbarSectionSendPostBindingImpl extends ToolbarSectionSendPostBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the indices the private constructor reads: slot 1 becomes
    // toolbarBbsIvBack and slot 2 becomes toolbarBbsBtnSend.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.toolbar_bbs_iv_back, 1);
    sViewsWithIds.put(ViewIds.toolbar_bbs_btn_send, 2);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public ToolbarSectionSendPostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for three slots: the root at index 0 plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolbarSectionSendPostBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are declared, so onFieldChange has nothing to observe and returns false.
    super(bindingComponent, root, 0, (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8963, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // 0x2 is the only bit this class sets; any non-zero value keeps hasPendingBindings true
        // until executeBindings runs.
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
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 8964, new Class[]{int.class, Object.class}, boolean.class);
    if(proxy.isSupported) {
      return (boolean) proxy.result;
    }
    boolean variableSet = true;
    // Only the vmodel id is accepted; any other id leaves state untouched and makes the method
    // return false.
    if (BindingIds.vmodel == variableId) {
      setVmodel((ConcernedAlbumViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVmodel(@Nullable ConcernedAlbumViewModel Vmodel) {
    // Stores the model without changing mDirtyFlags or requesting a rebind.
    this.mVmodel = Vmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
