/*
 * Concrete binding for the view_exp_title layout, which has no data variables. The constructor
 * maps the root into a two-slot array and hands the TextView found under ViewIds.tvTitle to the
 * ViewExpTitleBinding constructor. mDirtyFlags is the only state: invalidateAll marks it and
 * schedules a rebind, and executeBindings only resets it to zero. Because nothing is ever bound, a
 * pass just clears the pending state.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.resources.ViewIds;

public class ViewExpTitleBindingImpl extends ViewExpTitleBinding  {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places tvTitle in slot 1 of the bindings array; slot 0 holds the root, so mapBindings
        // receives a size of 2.
        sViewsWithIds.put(ViewIds.tvTitle, 1);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewExpTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewExpTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, then setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A supported PatchProxy result skips both setting the flag and requesting the rebind.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20173, new Class[0], Void.TYPE).isSupported) {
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
            // Any nonzero bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so nothing is stored and the call reports true for every
            // id.
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
