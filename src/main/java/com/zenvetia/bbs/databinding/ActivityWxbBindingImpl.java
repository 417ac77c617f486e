/*
 * Concrete binding for activity_wxb, which has no variables and no observed fields, so a binding
 * pass only clears the dirty flag. The public constructor maps the view into a two-slot array,
 * with the root LinearLayout at 0 and the FrameLayout at 1 through sViewsWithIds. The private
 * constructor takes views from that array, then calls invalidateAll, which marks the binding dirty
 * and requests a rebind.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;

public class ActivityWxbBindingImpl extends ActivityWxbBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Slot 1 must match the objArr[1] cast in the private constructor; changing one means
        // changing the other.
        sViewsWithIds.put(ViewIds.fl_act_wxb, 1);
    }

    public ActivityWxbBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 2 sizes the array for the root and the FrameLayout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass just resets the flag and hasPendingBindings then reports
            // false.
            this.mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7950, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // 1 is the only dirty bit used here; any nonzero value makes hasPendingBindings true.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports any id as handled while storing nothing, since this binding holds no variable
        // fields.
        return true;
    }

    private ActivityWxbBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 0 observable slots; objArr[1] is the FrameLayout mapped through sViewsWithIds.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[1]);
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        // Runs last, so the views are in place before the first rebind request.
        invalidateAll();
    }
}
