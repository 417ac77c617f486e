/*
 * Concrete binding for dialog_select. The public constructor has mapBindings fill three slots: the
 * LinearLayout root at 0, layout_items at 1 and tv_cancel at 2. Slots 1 and 2 are passed up as
 * itemsLayout and cancelText. setVariable routes the selection variable id to setSelection, which
 * only stores the ActionSheetDialog. executeBindings updates no views and just clears the dirty
 * flags.
 */
package com.zenvetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.BindingIds;
import app.router.IdRes2;

import app.dialog.ActionSheetDialog;

public class DialogSelectBindingImpl extends DialogSelectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers start at 1 because mapBindings puts the root in slot 0, which is why the array
     * size passed below is 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        sViewsWithIds.put(IdRes2.layout_items, 1);
        sViewsWithIds.put(IdRes2.tv_cancel, 2);
    }

    public DialogSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on root so it can be
        // found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13341, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Bit 0x2 is set; requestRebind then schedules executeBindings, which resets it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The int is boxed with Integer.valueOf for the argument array, and a patched result is
        // unboxed from Boolean.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable}, this, changeQuickRedirect, false, 13342, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Returns false for any variable id other than BindingIds.selection, as the
        // ViewDataBinding contract expects for variables this layout does not use.
        boolean variableSet = true;
        if (BindingIds.selection == variableId) {
            setSelection((ActionSheetDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelection(@Nullable ActionSheetDialog Selection) {
        this.selection = Selection;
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
}
