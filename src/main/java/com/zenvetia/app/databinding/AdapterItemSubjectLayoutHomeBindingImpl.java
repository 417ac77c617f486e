/*
 * Turns an inflated root view into this binding: the public constructor has mapBindings collect
 * the root and three id-tagged views into a four-slot array, and the private constructor casts
 * those slots into the parent's fields, clears the root tag and invalidates. mDirtyFlags tracks
 * pending work for hasPendingBindings, while executeBindings sets no view values and only resets
 * the flag.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;

public class AdapterItemSubjectLayoutHomeBindingImpl extends AdapterItemSubjectLayoutHomeBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.title, 1);
        sViewsWithIds.put(R.ViewIds.desc, 2);
        // With the root in slot 0, mapBindings(..., 4, ...) fills four slots: 0 root, 1 title, 2
        // desc, 3 checked.
        sViewsWithIds.put(R.ViewIds.checked, 3);
    }
    private long mDirtyFlags = -1L;
    public AdapterItemSubjectLayoutHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterItemSubjectLayoutHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, e.g. bindings[3] becomes checked and
        // bindings[1] becomes title; reordering either side swaps views.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ShapeRelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.shapeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // If a Robust patch takes over this call, the original body is skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 789, new Class[0], Void.TYPE).isSupported) {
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
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, though no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
