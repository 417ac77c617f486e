/*
 * Concrete cash-screen binding that collects the inflated views into a three-slot array, registers
 * the included toolbar binding as a child, and passes the view model down to it. Setters and
 * change callbacks record what changed as bits in mDirtyFlags under the object lock, then request
 * a rebind. executeBindings later takes and clears those bits and updates only what they mark. The
 * constructor ends with invalidateAll so the first pass runs every update. Lifecycle owner,
 * invalidation and pending-binding checks are each forwarded to, or combined with, the included
 * toolbar.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public class ActivityMycashBindingImpl extends ActivityMycashBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, 1 the included toolbar binding, 2 the recycler view; the private
    // constructor reads exactly these indexes.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The root in slot 0 contains one include, stored in slot 1 and inflated from the
    // toolbar_mycash layout.
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_mycash"},
            new int[] {1},
            new int[] { LayoutIds.toolbar_mycash});
    sViewsWithIds = new SparseIntArray();
    // The recycler view is only recorded by id into slot 2; no binding expressions touch it.
    sViewsWithIds.put(ViewIds.recyclerView, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7802, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means a bit set by a setter after this point survives
      // for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenvetia.bbs.askv3.MyCashViewModel viewModel = mViewModel;
    // 0x6 covers the view-model bit 0x2 and the invalidate bit 0x4. Example: after setViewModel
    // the flags are 0x2, and 0x2 & 0x6 is nonzero, so the toolbar gets the model. After only a
    // toolbar change the flags are 0x1, and 0x1 & 0x6 is 0, so this is skipped.
    if ((dirtyFlags & 0x6L) != 0) {

      this.includeToolbar.setViewModel(viewModel);
    }
    // Runs the included toolbar's own pending bindings on every pass, whatever the flags hold.
    executeBindingsOn(includeToolbar);
  }
  public ActivityMycashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-element array from the view tree, using the include and id tables
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMycashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked, the included toolbar, which onFieldChange sees as local field 0.
    super(bindingComponent, root, 1
        , (com.zenvetia.bbs.databinding.ToolbarMycashBinding) bindings[1]
        , (com.zenvetia.core.PostRecyclerView) bindings[2]
        );
    // Registers the toolbar binding as contained so that its changes reach onFieldChange.
    setContainedBinding(this.includeToolbar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's view tag before setRootTag associates this binding with the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first rebind sets the view model on the toolbar even while it
    // is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7796, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      // Assigns rather than ORs, replacing any earlier bits with 0x4, which only this method sets.
      mDirtyFlags = 0x4L;
    }
    this.includeToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7797, new Class[0], boolean.class);
    if (result.isSupported) {
      return (boolean) result.result;
    }
    // This binding's own bits are checked first; the toolbar is asked only when none are set.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 7798, new Class[]{int.class, Object.class}, boolean.class);
    if (result.isSupported) {
      return (boolean) result.result;
    }
    boolean variableSet = true;
    // Only the viewModel id is accepted; any other id returns false and changes nothing, and a
    // value of the wrong type throws ClassCastException at the cast.
    if (BindingIds.viewModel == variableId) {
      setViewModel((com.zenvetia.bbs.askv3.MyCashViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.zenvetia.bbs.askv3.MyCashViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 7799, new Class[]{com.zenvetia.bbs.askv3.MyCashViewModel.class}, Void.TYPE).isSupported) {
      return;
    }
    // The field is stored before the dirty bit is set, so the rebind that follows reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 7800, new Class[]{androidx.lifecycle.LifecycleOwner.class}, Void.TYPE).isSupported) {
      return;
    }
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar gets the same owner, so its bindings follow the same lifecycle.
    this.includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 7801, new Class[]{int.class, Object.class, int.class}, boolean.class);
    if (result.isSupported) {
      return (boolean) result.result;
    }
    switch (localFieldId) {
        // Local field 0 is the toolbar registered in the constructor; any other id returns false.
        case 0 :
            return onChangeIncludeToolbar((com.zenvetia.bbs.databinding.ToolbarMycashBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(com.zenvetia.bbs.databinding.ToolbarMycashBinding IncludeToolbar, int fieldId) {
    // Only a whole-object change (BindingIds._all) marks bit 0x1 and reports a change; any other
    // field id is ignored and returns false.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeToolbar
      flag 1 (0x2L): viewModel
    flag mapping end*/
}
