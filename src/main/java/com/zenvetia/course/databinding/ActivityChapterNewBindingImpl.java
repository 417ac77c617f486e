/*
 * Concrete binding for activity_chapter_new: it resolves every id-bearing view in one mapBindings
 * pass and hands them to the abstract parent's constructor. No variable is stored and
 * executeBindings updates no view, so the dirty-flag cycle only marks and clears state.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.ViewIds;

public class ActivityChapterNewBindingImpl extends ActivityChapterNewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the array mapBindings fills; slots 1 to 12 are registered
   * here and slot 0 is left for the root view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ViewIds.tb, 1);
    sViewsWithIds.put(ViewIds.actionbarButtonBack, 2);
    sViewsWithIds.put(ViewIds.tv_title, 3);
    sViewsWithIds.put(ViewIds.data_show, 4);
    sViewsWithIds.put(ViewIds.data_desc, 5);
    sViewsWithIds.put(ViewIds.done_ration, 6);
    sViewsWithIds.put(ViewIds.correct_ration, 7);
    sViewsWithIds.put(ViewIds.done_count, 8);
    sViewsWithIds.put(ViewIds.today_count, 9);
    sViewsWithIds.put(ViewIds.consult_now, 10);
    sViewsWithIds.put(ViewIds.view_no_data, 11);
    sViewsWithIds.put(ViewIds.chapter, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityChapterNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size is 13: the root in slot 0 plus the twelve ids registered in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityChapterNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must match the slot registered in sViewsWithIds; for example, bindings[2] is the
    // view under actionbarButtonBack and becomes the ImageView field, while bindings[1] is tb. The
    // 0 means no observable local fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.hjq.shape.layout.ShapeLinearLayout) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[11]
        );
    // Slot 0 is the root ConstraintLayout; its tag is cleared once mapBindings has read it, and
    // the root is then tagged through setRootTag.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This call replaces the all-ones initial flags with 0x1, so a new binding always starts with
    // a rebind requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
     PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,changeQuickRedirect,false,18281,new Class[0],Void.TYPE);
      if (proxyResult.isSupported) {
         return ;
      }
    synchronized(this) {
        // Any nonzero value counts as pending, and 0x1 is the only bit this class sets.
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
    // The flags are cleared under the same lock that invalidateAll and hasPendingBindings use;
    // with nothing to evaluate, clearing them is the whole bind step.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
