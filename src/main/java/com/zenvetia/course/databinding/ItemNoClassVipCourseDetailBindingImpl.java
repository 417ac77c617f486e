/*
 * Concrete binding for the same row layout, with no variables and no bound expressions. Its
 * constructor collects the root and three id-tagged children into an array, reorders them into the
 * parent's constructor slots, then marks the binding dirty. executeBindings only clears that mark,
 * so binding never writes any view content. mDirtyFlags is read and written under this instance's
 * lock by hasPendingBindings, invalidateAll and executeBindings.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.resources.ViewIds;

public class ItemNoClassVipCourseDetailBindingImpl extends ItemNoClassVipCourseDetailBinding {
    public static ChangeQuickRedirect changeQuickRedirect = null;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set (-1), so a pending binding is reported even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // These slot numbers fix the constructor's indexes: status is slot 1, name is 2 and time
        // is 3.
        sViewsWithIds.put(ViewIds.tv_status_vip_course_adapter, 1);
        sViewsWithIds.put(ViewIds.tv_name_vip_course_adapter, 2);
        sViewsWithIds.put(ViewIds.tv_time_vip_course_adapter, 3);
    }

    public ItemNoClassVipCourseDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 4 is the array size: the root plus the three mapped ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemNoClassVipCourseDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are reordered into the parent's parameter order (name, status, time), so objArr[2]
        // becomes the name view and objArr[1] the status view.
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[0], (TextView) objArr[2], (TextView) objArr[1], (TextView) objArr[3]);
        this.rlContentNoClass.setTag((Object) null);
        // Clears the root's tag, then setRootTag links the view back to this binding.
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19509, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
            // The flag is set under the lock, but requestRebind is called after the lock is
            // released.
            requestRebind();
        }
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no view is touched.
            this.mDirtyFlags = 0;
        }
    }
}
