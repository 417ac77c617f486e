/*
 * Implements the item_nice_choice_detail_adapter binding for a RelativeLayout root and one drawee
 * view, with no variables to bind. A static table maps the drawee view's id to binding index 1 so
 * mapBindings can place it; the root sits at index 0. The dirty flags only drive the rebind cycle:
 * invalidateAll sets bit 1, and executeBindings clears the flags without touching any view.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;

public class ItemNiceChoiceDetailAdapterBindingImpl extends ItemNiceChoiceDetailAdapterBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Index 1 must match the bindings[1] read in the constructor. The size 2 passed to
        // mapBindings covers indices 0 and 1.
        sparseIntArray.put(ViewIds.item_section_info_post_user_iv_card_background, 1);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    public ItemNiceChoiceDetailAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemNiceChoiceDetailAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1]);
        // -1 marks everything dirty. invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Resets the root view's plain tag to null before setRootTag records this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8599, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        synchronized (this) {
            // A single bit suffices because nothing is bound. It keeps hasPendingBindings true
            // until the next executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, so callers always see the variable as
        // accepted.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the flags, which makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
