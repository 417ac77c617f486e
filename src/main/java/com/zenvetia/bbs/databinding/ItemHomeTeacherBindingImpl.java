/*
 * Concrete binding for the home teacher item. mapBindings fills a three-slot array with the root
 * LinearLayout, the image and the title, and the two child slots go to the parent class. Beyond
 * that it keeps only a dirty-flag word, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads. The layout has no variables, so no view is updated here.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;

public class ItemHomeTeacherBindingImpl extends ItemHomeTeacherBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so the image and title take slots 1 and 2 and mapBindings is sized 3.
    sViewsWithIds.put(ViewIds.bg_iv, 1);
    sViewsWithIds.put(ViewIds.title_tv, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set at first. invalidateAll in the constructor replaces this with 0x1L, so a
   * rebind stays pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeTeacherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemHomeTeacherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the new binding dirty and requests its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
        8538, new Class[0], Void.TYPE).isSupported){
      return;}
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // The rebind request is made after the flag is written and outside the synchronized block.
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
    // Returns true for any id and discards the value; nothing is stored.
    return true;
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
}
