/*
 * Concrete binding for the card grid header: it maps the grid view and keeps the view model
 * without binding anything from it. The public constructor maps the root and the grid into a
 * two-slot array, and the private one hands the grid to the base class. invalidateAll marks a
 * pending rebind, and executeBindings then only clears the dirty flag.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

/**
 * Binding of the learn tab's card grid header: the grid is looked up by id; the view model is only
 * kept (HomeLearnCardsHeaderView fills the grid from it).
 */
public class HeaderHomeLearnPayuserCardsBindingImpl extends HeaderHomeLearnPayuserCardsBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The cardList view fills slot 1 of the mapped array; slot 0 holds the root, whose tag the
    // constructor clears.
    sViewsWithIds.put(com.zenvetia.app.R.id.cardList, 1);
  }

  public HeaderHomeLearnPayuserCardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private HeaderHomeLearnPayuserCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observables are registered, which is why onFieldChange always answers
    // false.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This sets the dirty bit, so hasPendingBindings reports true until executeBindings resets
      // the flags to 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.zenvetia.app.BR.vmodel == variableId) {
      setVmodel((HomeLearnPayUserViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVmodel(@Nullable HomeLearnPayUserViewModel vmodel) {
    // Only stores the model; this setter does not call invalidateAll, and executeBindings reads
    // nothing from the model.
    this.mVmodel = vmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
