/*
 * Concrete binding for the face guide layout, with no variables or expressions. mapBindings puts
 * the root in slot 0 of a five-slot array and, through viewIdMap, the three icons in slots 1 to 3
 * and the button in slot 4; the private constructor passes these to DialogVerifyFaceGuideBinding
 * in its button-first order. Dirty state lives in mDirtyFlags: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings tests it.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;

public class DialogVerifyFaceGuideBindingImpl extends DialogVerifyFaceGuideBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewIdMap;
  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
        viewIdMap.put(R.ViewIds.iv_icon1, 1);
        viewIdMap.put(R.ViewIds.iv_icon2, 2);
        viewIdMap.put(R.ViewIds.iv_icon3, 3);
        viewIdMap.put(R.ViewIds.button, 4);
  }
  @NonNull
  private final ConstraintLayout rootLayout;

  public DialogVerifyFaceGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 5 is one slot for the root plus the four mapped ids; adding a view to viewIdMap
    // needs this count raised to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }
  private DialogVerifyFaceGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts as all ones from its initializer; invalidateAll narrows it to 1 before
    // requesting the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 947, new Class[0], Void.TYPE).isSupported) {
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
