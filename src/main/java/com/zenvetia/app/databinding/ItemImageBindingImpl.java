/*
 * Concrete binding of the picture row that only maps its views: slot 1 is the picture, slot 2 the
 * list and slot 0 the root. It has no variables or observables, so the state methods report
 * nothing pending and executeBindings does nothing.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_image: its two views are looked up by id; with no variables there is nothing to
 * bind.
 */
public class ItemImageBindingImpl extends ItemImageBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.zenvetia.app.R.id.imageView, 1);
    sViewsWithIds.put(com.zenvetia.app.R.id.recyclerView, 2);
  }

  public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
        (androidx.recyclerview.widget.RecyclerView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // No dirty flags are kept, so this call only asks the library for a pass that has nothing to
    // apply.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, because no state here could ever need binding.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
