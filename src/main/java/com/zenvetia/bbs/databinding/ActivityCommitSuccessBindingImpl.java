/*
 * Concrete commit-success binding with no variables and no observed fields. The constructor maps
 * four view slots, hands slots 3, 1 and 2 to the base type as the back button, toolbar and text,
 * keeps slot 0 as the root layout, and calls invalidateAll. Since nothing is bound,
 * executeBindings only clears the dirty bit that invalidateAll sets, which makes
 * hasPendingBindings false again.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ActivityCommitSuccessBindingImpl extends ActivityCommitSuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index order differs from the base constructor's argument order, so the constructor
        // passes slots 3, 1, 2 to match btnBack, toolbar, tvMyask.
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.toolbar, 1);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_myask, 2);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.btn_back, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ChangeQuickRedirect changeQuickRedirect;

    public ActivityCommitSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCommitSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because this layout observes nothing; onFieldChange accordingly has
        // no cases and returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag stops the layout's marker from being read as an unbound view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7748, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Bit 0x1 is the only flag; it exists so a rebind is still requested and pending
                // state can be reported.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is read or set here, so clearing the flags under the lock is all a bind
            // does.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
