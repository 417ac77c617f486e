/*
 * Concrete binding for the ask-send post edit layout: the constructor maps the layout's views into
 * a three-slot array, fills the parent's view fields from it and marks the binding dirty. Only the
 * vmodel variable is accepted, and setVmodel just stores the model; executeBindings clears the
 * dirty flags without touching any view, and no observable fields are tracked.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.askv3.AskSendViewModel;

public class IncludeAskSendPostEditlayoutBindingImpl extends IncludeAskSendPostEditlayoutBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps a view id to its slot in the bindings array: slot 0 is the root, 1 the tags
    // FlexboxLayout and 2 the picture ImageView, hence the 3 slots asked of mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.layout_tags, 1);
    sViewsWithIds.put(ViewIds.iv_pic, 2);
  }

  public IncludeAskSendPostEditlayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private IncludeAskSendPostEditlayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must match sViewsWithIds: the ImageView comes from slot 2 and the FlexboxLayout
    // from slot 1.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[2]
        , (FlexboxLayout) bindings[1]
        );
    // Clears the main view's tag once mapBindings has read the layout, then links the root view to
    // this binding.
    this.includeSectionSendPostEditlayoutMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8301, new Class[0], void.class).isSupported) {
        return;
    }

    synchronized(this) {
            // Only bit 0x2 is set, so hasPendingBindings reports true until executeBindings resets
            // the flags to 0.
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
    Object[] args = new Object[2];
    args[0] = new Integer(variableId);
    args[1] = variable;
    PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 8302, new Class[]{int.class, Object.class}, boolean.class);
    if (patchProxyResult.isSupported) {
        return (boolean) patchProxyResult.result;
    }

    boolean variableSet = true;
      // Any id other than vmodel leaves the binding unchanged and returns false.
      if (BindingIds.vmodel == variableId) {
            setVmodel((AskSendViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
  }

  /**
   * Starts with all bits set, but invalidateAll in the constructor replaces that with 0x2 before
   * construction finishes.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void setVmodel(@Nullable AskSendViewModel Vmodel) {
      this.mVmodel = Vmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Sets the variables and values on the binding.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
