/*
 * Concrete data binding for the subject-selection layout. The static block assigns each view id a
 * slot. mapBindings fills an array of found views that the private constructor casts into the
 * parent's fields. Dirty state is one long guarded by the object's monitor: invalidateAll sets bit
 * 0 and requests a rebind, and executeBindings clears it. No variables or observed fields exist,
 * so rebinding changes no view content.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public class ActivityHomeLearnSelectSubjectBindingImpl extends ActivityHomeLearnSelectSubjectBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root view and ids occupy slots 1 to 4, hence 5 slots in the mapBindings call.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.select_subject_tv, 2);
    sViewsWithIds.put(R.id.major_name_tv, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityHomeLearnSelectSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Resolves views into the slot array once and forwards it to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityHomeLearnSelectSubjectBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are taken out of id order: slot 3 becomes majorNameText, slot 4 recyclerView, slot 2
    // selectSubjectText. The toolbar is bound only if slot 1 is non-null.
    super(bindingComponent
        , root, 0
        , (TextView) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's tag before setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already set every bit, and this call narrows mDirtyFlags to bit 0
    // and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 490, new Class[0], Void.TYPE).isSupported) {
          return;
      }
    synchronized(this) {
        // Bit 0 is the only flag used; hasPendingBindings reports true while any bit remains.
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
    // Reports any variableId as set without keeping the value.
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
        // Resetting the flags is the whole rebind, since no binding expressions exist.
        mDirtyFlags = 0;
    }
  }
  // all bits set marks every binding as dirty until the first rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
