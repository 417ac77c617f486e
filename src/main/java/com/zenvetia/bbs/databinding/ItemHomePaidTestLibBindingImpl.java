/*
 * Binds the test-lib item layout. A static table maps seven view ids to slots 1 to 7, and
 * mapBindings fills an eight-slot array with the root LinearLayout at 0. The private constructor
 * casts every slot into the parent's fields. No variables are declared, so setVariable,
 * onFieldChange and executeBindings touch no view. Only the dirty flag changes, set to 1 by
 * invalidateAll and reset to 0 by executeBindings.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;

public class ItemHomePaidTestLibBindingImpl extends ItemHomePaidTestLibBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the index the constructor reads back. For example, tv_tiku_status at 4
        // becomes tvTikuStatus and rl_item_tiku at 5 becomes rlItemTiku.
        sViewsWithIds.put(ViewIds.rl_item_everyday_exercise, 1);
        sViewsWithIds.put(ViewIds.iv_left_test_lib, 2);
        sViewsWithIds.put(ViewIds.tv_title_left_test_lib, 3);
        sViewsWithIds.put(ViewIds.tv_tiku_status, 4);
        sViewsWithIds.put(ViewIds.rl_item_tiku, 5);
        sViewsWithIds.put(ViewIds.iv_right_test_lib, 6);
        sViewsWithIds.put(ViewIds.tv_title_right_test_lib, 7);
    }

    public ItemHomePaidTestLibBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the root slot plus seven table entries. It must exceed the highest index
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomePaidTestLibBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. bindings[2] and
        // bindings[6] come first as the two ImageViews, and the root at bindings[0] comes third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag the root carried through mapping. setRootTag then records this binding on
        // the root view.
        this.llItemTiku.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A supported patch skips both the flag update and the rebind request.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8525, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Setting the single dirty bit makes hasPendingBindings report true until
                // executeBindings runs.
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
        // Returns true for any id without storing anything.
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
            // Only clears the flag, so hasPendingBindings returns false afterwards and no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
