/*
 * Maps the study plan layout's views into the base class fields and keeps a binding state that has
 * nothing to bind. sViewsWithIds places twelve views at slots 1 through 12, with the root in slot
 * 0, and the private constructor casts each slot to its field. With no variables or expressions,
 * the single bit 0x1 set by invalidateAll only marks a pass as pending, and executeBindings just
 * clears it.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;

public class LayoutHomeStudyPlanBindingImpl extends LayoutHomeStudyPlanBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.unDoneLayout, 1);
    sViewsWithIds.put(R.id.icon, 2);
    // R.id.title maps to slot 3, which the constructor casts to an ImageView and stores as
    // titleIcon.
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.count, 4);
    sViewsWithIds.put(R.id.go, 5);
    sViewsWithIds.put(R.id.doneLayout, 6);
    sViewsWithIds.put(R.id.title1, 7);
    sViewsWithIds.put(R.id.data1, 8);
    sViewsWithIds.put(R.id.title2, 9);
    sViewsWithIds.put(R.id.data2, 10);
    sViewsWithIds.put(R.id.title3, 11);
    sViewsWithIds.put(R.id.data3, 12);
  }

  public LayoutHomeStudyPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots: the tagged root plus the twelve ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private LayoutHomeStudyPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[8],
        (TextView) bindings[10], (TextView) bindings[12], (ConstraintLayout) bindings[6],
        (ImageView) bindings[5], (ImageView) bindings[2], (RelativeLayout) bindings[0],
        (ImageView) bindings[3], (TextView) bindings[7], (TextView) bindings[9],
        (TextView) bindings[11], (ConstraintLayout) bindings[1]);
    // Only the root is found through a tag, so it is the only tag to clear.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1421, new Class[0], Void.TYPE).isSupported) {
      return;
  }
    synchronized (this) {
      // From here, hasPendingBindings returns true until executeBindings resets the flags to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Reports every id as set for any value, while storing nothing.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view is written; clearing under the lock only ends the pending state that
    // hasPendingBindings reports.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
