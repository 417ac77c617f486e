/*
 * Binds the city free-course item layout. The constructor passes the city-name text view to
 * ItemCityFreeCourseBinding, and the binding methods only keep one dirty bit, so a pass sets no
 * view.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;

import com.zenvetia.app.R;

/** item_city_free_course: slot 0 the root and the views with ids; no variables (its adapter sets the views). */
public class ItemCityFreeCourseBindingImpl extends ItemCityFreeCourseBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The city-name view goes to index 1 of the bindings array; index 0 is the root, whose tag
        // the constructor clears.
        sViewsWithIds.put(R.id.tv_city_name, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCityFreeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: the root plus the city name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemCityFreeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the bit only; after the first pass hasPendingBindings is false until
        // invalidateAll sets the bit again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
