/*
 * Concrete binding for the detail header: it maps the root RelativeLayout and two id-bearing views
 * into an array, gives the image and text views to the base class and keeps the root. With no
 * variables or observable fields, its binding cycle only sets and clears a shared dirty flag under
 * the instance lock.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.customView.ExpandableTextView;

public class HeaderviewNiceChoiceDetailBindingImpl extends HeaderviewNiceChoiceDetailBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.sdv_headerview_ncd, 1);
    sViewsWithIds.put(ViewIds.tv_brief_headerview_ncd, 2);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public HeaderviewNiceChoiceDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the root plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HeaderviewNiceChoiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 (sdv_headerview_ncd) and slot 2 (tv_brief_headerview_ncd) are passed in the base
    // constructor's order.
    super(bindingComponent, root, 0
        , (SimpleDraweeView) bindings[1]
        , (ExpandableTextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag read while mapping, before setRootTag attaches this binding to root.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false, 8266, new Class[0], Void.TYPE).isSupported) {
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored and every id reports success.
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
  /**
   * All bits set marks the binding pending from construction; invalidateAll in the constructor
   * then replaces it with 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
