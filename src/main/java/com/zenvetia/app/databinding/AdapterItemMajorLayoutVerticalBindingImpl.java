/*
 * Turns an inflated root view into this binding: the public constructor has mapBindings collect
 * the root and the id-tagged title into a two-slot array, and the private constructor casts those
 * slots into the parent's fields and marks everything dirty. mDirtyFlags then drives
 * hasPendingBindings and invalidateAll, while executeBindings writes no view values and only
 * resets the flag.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;

public class AdapterItemMajorLayoutVerticalBindingImpl extends AdapterItemMajorLayoutVerticalBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title goes to slot 1; the private constructor reads the ShapeRelativeLayout root from
        // bindings[0], so mapBindings is sized 2.
        sViewsWithIds.put(R.ViewIds.title, 1);
    }
    /**
     * Starts at -1 (all bits set) so a fresh binding reports pending work before its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public AdapterItemMajorLayoutVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterItemMajorLayoutVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeRelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the root's layout tag once its view has been mapped.
        this.shapeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If a Robust patch takes over this call, the original body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 785, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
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
        // Accepts every variable id as set without storing the value.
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
            // Clearing the flag makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
