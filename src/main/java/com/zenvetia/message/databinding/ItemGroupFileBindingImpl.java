/*
 * Wires a group-file list item layout to typed view fields through the data binding runtime, with
 * no variables or binding expressions. The static table gives each child view id a slot in the
 * array that mapBindings fills; the constructor hands those slots to the superclass, then
 * invalidateAll marks the binding dirty. executeBindings only clears that flag, so a rebind writes
 * nothing into the views.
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

public class ItemGroupFileBindingImpl extends ItemGroupFileBinding {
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
        // Slot 0 is kept for the root view, which is why child ids start at 1 and mapBindings
        // below is asked for 9 slots.
        SparseIntArray viewIdMap = new SparseIntArray();
        sViewsWithIds = viewIdMap;
        viewIdMap.put(IdRes2.sdv_avater_item_group_file, 1);
        viewIdMap.put(IdRes2.tv_name_item_group_file, 2);
        viewIdMap.put(IdRes2.tv_time_item_group_file, 3);
        viewIdMap.put(IdRes2.group_file_reyt, 4);
        viewIdMap.put(IdRes2.siv_file_icon_item_group_file, 5);
        viewIdMap.put(IdRes2.tv_file_name_item_group_file, 6);
        viewIdMap.put(IdRes2.tv_file_type_item_group_file, 7);
        viewIdMap.put(IdRes2.tv_file_size_item_group_file, 8);
    }

    public ItemGroupFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemGroupFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 4
        // comes first and slots 8 and 7 are swapped, so any change to the id table must be matched
        // here.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[4], (SimpleDraweeView) bindings[1], (SimpleDraweeView) bindings[5], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root so it can be
        // found again from the view.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        // When the patch proxy reports the call as supported, the replacement has already run, so
        // the flag update and rebind are skipped.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33788, new Class[0], Void.TYPE).isSupported) {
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
            // Stays true from construction until executeBindings runs, since only executeBindings
            // sets the flag back to 0.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
