/*
 * Concrete binding for the homepage focus header, whose root RelativeLayout holds a
 * CustomBoldTextView, an ImageView and a RecyclerView. It maps those views by id into an array,
 * hands them to the base class, and tracks only a single dirty flag, because the layout has no
 * variables or observable fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.customView.CustomBoldTextView;

public class HeaderviewHomepageFocusBindingImpl extends HeaderviewHomepageFocusBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.tv_recommend_headview_homepage_focus, 1);
    sViewsWithIds.put(ViewIds.iv_close_headview_homepage_focus, 2);
    sViewsWithIds.put(ViewIds.rv_recommend_headview_homepage_focus, 3);
  }

  public HeaderviewHomepageFocusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the array length: the root plus three views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HeaderviewHomepageFocusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts match the slot map: slot 2 is the ImageView, slot 3 the RecyclerView, slot 1 the
    // CustomBoldTextView and slot 0 the root.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (CustomBoldTextView) bindings[1]
        );
    // The root is reached through the base class field rlRecommendHeadviewHomepageFocus; its
    // mapping tag is cleared before setRootTag attaches this binding.
    this.rlRecommendHeadviewHomepageFocus.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false, 8259, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      // Only bit 0x1 is used; any nonzero value makes hasPendingBindings return true.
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
      // There are no expressions to apply, so executing just clears the pending state.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
