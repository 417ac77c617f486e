/*
 * Concrete binding for the group notice item: a static id table maps five child views to slots,
 * mapBindings fills those slots from the inflated tree, and the constructor passes them to the
 * abstract parent. No variables or expressions exist, so setVariable stores nothing, onFieldChange
 * reports no change, and executeBindings only clears the dirty flag set by invalidateAll.
 */
package com.zenvetia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.res2.IdRes2;

public class ItemGroupNoticeBindingImpl extends ItemGroupNoticeBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Ids map to slots 1 through 5 and slot 0 is the root, giving the 6 passed to mapBindings.
        SparseIntArray viewIdMap = new SparseIntArray();
        sViewsWithIds = viewIdMap;
        viewIdMap.put(IdRes2.sdv_avater_item_group_notice, 1);
        viewIdMap.put(IdRes2.tv_name_item_group_notice, 2);
        viewIdMap.put(IdRes2.tv_time_item_group_notice, 3);
        viewIdMap.put(IdRes2.v_divider_item_group_notice, 4);
        viewIdMap.put(IdRes2.tv_content_item_group_notice, 5);
    }

    public ItemGroupNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemGroupNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Content text comes from slot 5 although it is the second argument, and the divider from
        // slot 4 as the last; keep this pairing in step with the id table.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4]);
        // -1 sets every dirty bit; invalidateAll then narrows it to the single bit 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // A supported patch result means the replacement already ran, so this body is bypassed.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33795, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no field change is ever reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
