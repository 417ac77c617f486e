/*
 * Concrete binding for the layout described by DialogSmallClassLayoutBinding; it declares no
 * bindable variables. The public constructor maps the layout into a five-slot array through
 * mapBindings and viewIdMap, passes slots 1 to 4 to the base class and keeps slot 0 as the
 * ConstraintLayout root. It then marks itself dirty and requests a rebind, and executeBindings
 * only clears the dirty state, because nothing is bound to the views.
 */
package com.zenvetia.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.router.IdRes2;

public class DialogSmallClassLayoutBindingImpl extends DialogSmallClassLayoutBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null because this layout pulls in no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps a view id to the slot of the bindings array that mapBindings fills with that view; slot
     * 0 is not in the map and holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(IdRes2.rlvCloseHintDialog, 1);
        viewIdMap.put(IdRes2.tvTitle, 2);
        viewIdMap.put(IdRes2.tvContent, 3);
        viewIdMap.put(IdRes2.ivIGotIt, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogSmallClassLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4: the root plus the four ids in viewIdMap; mapBindings must finish
        // before the private constructor can read the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private DialogSmallClassLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the base constructor expects: 4 is the ImageView, 1 the
        // RelativeLayout, 3 the content text and 2 the title; a local field count of 0 means no
        // observables are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was left on the root view so that it no longer carries
        // layout-inflation data once mapping is done.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view so that it can be retrieved from the view
        // later.
        setRootTag(root);
        // Sets the dirty state and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A supporting patch replaces the whole method, in which case neither the flag is set nor
        // a rebind requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13349, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Written under the instance lock because hasPendingBindings and executeBindings read
            // and clear it under the same lock.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether it is the all-ones start value or the 1
            // set by invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change is reported as unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
