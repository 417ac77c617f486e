/*
 * Implements the abstract binding for a layout with ten views and no bound variables, so binding
 * only tracks a dirty flag. The public constructor asks mapBindings for ten slots, using
 * sViewsWithIds to place nine id-carrying children in slots 1 to 9 and the root in slot 0. The
 * private constructor casts each slot to its view type and passes the views upward in the order
 * the superclass constructor declares. It then clears the root tag, registers this binding on the
 * root and calls invalidateAll to request the first pass.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;

public class ItemHeaderviewHomepageFocusBindingImpl extends ItemHeaderviewHomepageFocusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers here decide the bindings index each view lands in; for example, tv_name is 2,
    // so tvNameItemHeaderviewHomepageFocus is read from bindings[2] below.
    sViewsWithIds.put(ViewIds.iv_identity_item_headerview_homepage_focus, 1);
    sViewsWithIds.put(ViewIds.tv_name_item_headerview_homepage_focus, 2);
    sViewsWithIds.put(ViewIds.tv_score_item_headerview_homepage_focus, 3);
    sViewsWithIds.put(ViewIds.ll_line_item_headerview_homepage_focus, 4);
    sViewsWithIds.put(ViewIds.ll_focus_homecommunity_focus_header, 5);
    sViewsWithIds.put(ViewIds.iv_focused_homecommunity_focus_header, 6);
    sViewsWithIds.put(ViewIds.tv_focus_homecommunity_focus_header, 7);
    sViewsWithIds.put(ViewIds.iv_avater_bac_homecommunity_focus_header, 8);
    // The highest slot is 9, and slot 0 is the root, which gives the count of 10 passed to
    // mapBindings.
    sViewsWithIds.put(ViewIds.sdv_avater_homecommunity_focus_header, 9);
  }

  /**
   * Nonzero from the start, so the binding reports pending work until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public ItemHeaderviewHomepageFocusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views, so execution only resets the flag.
      mDirtyFlags = 0;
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
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8478, new Class[0], Void.TYPE).isSupported) {
      return;
    }

    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is accepted; nothing is stored and true is returned.
    boolean variableSet = true;

      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private ItemHeaderviewHomepageFocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each index matches sViewsWithIds: the first argument, ivAvaterBac, is bindings[8] because
      // iv_avater_bac was put at 8, and the RelativeLayout root is bindings[0]. Changing a slot
      // above requires changing the index here too.
      super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
    // Clears the tag that mapBindings used to locate the root, which is the same view as
    // rlWholeItemHeaderviewHomepageFocus.
    this.rlWholeItemHeaderviewHomepageFocus.setTag(null);
    setRootTag(root);
    // Runs after every field is set, because it marks the binding dirty and requests a rebind.
    invalidateAll();
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
