/*
 * Concrete binding for dialog_version_update, which declares no bindable variables. Its public
 * constructor lets mapBindings fill a fourteen-slot array from the root using viewIdMap, passes
 * slots 1 to 13 to the base constructor and keeps slot 0 as the FrameLayout root. It then marks
 * itself dirty and requests a rebind; executeBindings only resets the dirty state, since no values
 * are bound to the views.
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

public class DialogVersionUpdateBindingImpl extends DialogVersionUpdateBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Id-to-slot map that tells mapBindings where to place each view in the bindings array; slot 0
     * is reserved for the root and so is absent here.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        // Every slot from 1 to 13 is assigned to exactly one id, so the array needs 14 entries
        // once slot 0 is counted.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(IdRes2.ll_update, 1);
        viewIdMap.put(IdRes2.title_bg, 2);
        viewIdMap.put(IdRes2.version_title_tv, 3);
        viewIdMap.put(IdRes2.update_content_tv, 4);
        viewIdMap.put(IdRes2.download_progressBar, 5);
        viewIdMap.put(IdRes2.tips_stv, 6);
        viewIdMap.put(IdRes2.download_fail_tv, 7);
        viewIdMap.put(IdRes2.download_retry_stv, 8);
        viewIdMap.put(IdRes2.container, 9);
        viewIdMap.put(IdRes2.cancel_btn, 10);
        viewIdMap.put(IdRes2.update_btn, 11);
        viewIdMap.put(IdRes2.app_store_update_tv, 12);
        viewIdMap.put(IdRes2.title_icon_normal, 13);
    }

    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * The root must be the FrameLayout described by slot 0, or the cast in the private constructor
     * throws.
     */
    public DialogVersionUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 matches the highest slot, 13, plus one.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    /**
     * Casts each slot to its widget type; a layout that differs from viewIdMap would fail here
     * with a ClassCastException.
     */
    private DialogVersionUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not slot order: for
        // example, appStoreUpdateTv comes from slot 12, cancelBtn from 10 and versionTitleTv from
        // 3.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[12]
                , (com.hjq.shape.view.ShapeButton) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (com.zenvetia.core.ui.NumberProgressBar) bindings[5]
                , (com.hjq.shape.view.ShapeTextView) bindings[8]
                , (com.hjq.shape.layout.ShapeConstraintLayout) bindings[1]
                , (com.hjq.shape.view.ShapeTextView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (com.hjq.shape.view.ShapeButton) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the tag that was left on the root view during inflation, now that mapping has
        // finished.
        this.rootLayout.setTag(null);
        // Links the root view back to this binding so that it can be looked up from the view.
        setRootTag(root);
        // Triggers the first pass; with no variables, that pass has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A supporting patch takes over completely, leaving dirtyFlags and rebinding to the patch.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13353,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Set under the instance lock, which is shared with hasPendingBindings and
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending whenever the flags are nonzero: this is true from construction until the first
        // executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is the entire binding pass for this layout.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
