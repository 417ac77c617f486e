/*
 * Wires the class-introduction item layout to its binding: the constructor maps the inflated views
 * into an array, hands the text view in slot 1 to the parent binding, clears the root's tag and
 * marks everything dirty. There are no variables or observed fields, so setVariable accepts none
 * and executeBindings only clears the dirty flag. A rebind therefore changes no view.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.R;

/**
 * Maps the item's text view; the layout binds no variables (ClassDetailAdapter sets the text).
 */
public class ItemIntroduceClassDetailBindingImpl extends ItemIntroduceClassDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_introduce goes to slot 1 of the bindings array and the root takes slot 0, which is
        // why mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.tv_introduce, 1);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until its first
     * executeBindings; after that invalidateAll sets only bit 1.
     */
    private long mDirtyFlags = -1L;

    public ItemIntroduceClassDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemIntroduceClassDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed up is the number of observed local fields, and bindings[1] is the text view
        // because of the sViewsWithIds entry above.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // Returns false for every id, since the layout declares no variable, so callers learn that
        // nothing was set.
        return false;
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
}
