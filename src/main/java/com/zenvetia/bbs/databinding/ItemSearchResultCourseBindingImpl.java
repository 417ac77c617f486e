/*
 * Implements the course result binding, which has no variables and no observable fields. Its only
 * work is to locate the five views and keep the dirty-flag bookkeeping that ViewDataBinding
 * expects. The constructor maps the views, and invalidateAll sets bit 1. executeBindings just
 * clears the flags, because there is nothing to write to the views.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;

public class ItemSearchResultCourseBindingImpl extends ItemSearchResultCourseBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.tv_course_title, 1);
        sViewsWithIds.put(ViewIds.tv_course_time, 2);
        sViewsWithIds.put(ViewIds.tv_lesson_state, 3);
        sViewsWithIds.put(ViewIds.tv_lesson_join, 4);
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
        // Accepts any id and stores nothing, since no field here holds a variable.
        return true;
    }

    public ItemSearchResultCourseBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Five slots: the root plus the four views registered in sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemSearchResultCourseBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots are passed by position to match the puts above: 2 is course time, 1 title, 4 join
        // and 3 state. localFieldCount is 0.
        super(component, view, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
        // Only the root's tag is cleared; the other four views were found by id.
        this.llItem.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8682, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // A single bit is enough here because the binding has nothing to track separately.
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings false again.
            this.mDirtyFlags = 0;
        }
    }
}
