/*
 * Concrete binding for the group file layout, which has no bound variables. The constructor maps
 * the inflated tree into five slots, passes slots 1 to 4 to the base class and keeps slot 0 as the
 * root. The binding methods only set, clear or test a single dirty bit, so executeBindings changes
 * no view and only resets the flag that invalidateAll raised.
 */
package com.zenvetia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.res2.IdRes2;

public class ActivityGroupFileBindingImpl extends ActivityGroupFileBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x1; executeBindings resets it
     * to 0, and hasPendingBindings reports whether it is non-zero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityGroupFileBindingImpl(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
        // mapBindings fills 5 slots: slot 0 is the root and slots 1 to 4 are the views listed in
        // sViewsWithIds.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 5, sIncludes, sViewsWithIds));
    }

    private ActivityGroupFileBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // 0 observed local fields, since nothing in this layout is bound to data.
        super(component, view, 0, (ZenvetiaNoNetworkLayout) objects[4], (LinearLayout) objects[3], (PostRecyclerView) objects[2], (View) objects[1]);
        this.mboundView0 = (RelativeLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33544, new Class[0], void.class).isSupported)
            return;
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        return false;
    }

    /**
     * Returns true for any id and value without storing anything, so callers see every variable as
     * accepted.
     */
    @Override
    public boolean setVariable(int paramInt, @Nullable Object paramObject) {
        return true;
    }

    static {
        // No layout is included in this one.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdRes2.toolbar, 1);
        sViewsWithIds.put(IdRes2.rv_act_group_file, 2);
        sViewsWithIds.put(IdRes2.ll_null_group_file, 3);
        sViewsWithIds.put(IdRes2.group_file_refresh_layout, 4);
    }
}
