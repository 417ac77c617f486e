/*
 * Concrete data binding for the major-selection layout. The static block maps each view id to a
 * slot index. mapBindings walks the root, fills an array with the views found, and the private
 * constructor casts those slots into the parent's fields. Dirty-state tracking uses one long under
 * the object's monitor: invalidateAll raises a bit and requests a rebind, and executeBindings
 * clears it. The layout declares no bindable variables or observed fields, so a rebind only resets
 * the flags.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public class ActivityHomeLearnSelectMajorBindingImpl extends ActivityHomeLearnSelectMajorBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root view; ids map to slots 1 to 3, so mapBindings is asked for 4
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.recyclerView1, 2);
    sViewsWithIds.put(R.id.recyclerView2, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityHomeLearnSelectMajorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings resolves views once into an array, which the private constructor then splits
    // into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityHomeLearnSelectMajorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 as the local field count because this layout observes no fields. The toolbar slot
    // is wrapped with ToolbarBinding.bind only when its view was found, otherwise null is passed.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[3]
        , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root so the binding can be
    // found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so mDirtyFlags drops from all bits set to just bit 0
    // before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 486, new Class[0], Void.TYPE).isSupported) {
          return;
      }
    synchronized(this) {
        // Bit 0 is the only flag this class sets; any non-zero value makes hasPendingBindings
        // return true.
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
    // Returns true for any variableId without storing the value.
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
        // Clearing the flags completes a rebind; there are no expressions to evaluate.
        mDirtyFlags = 0;
    }
  }
  // all bits set marks every binding as dirty until the first rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
