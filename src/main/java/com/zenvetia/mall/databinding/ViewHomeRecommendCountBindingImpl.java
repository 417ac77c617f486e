/*
 * Binds the home recommend-count layout, which has no bindable variables. The constructor finds
 * the root and four child views by id and hands the children to the superclass. executeBindings
 * only clears the dirty flags, so a rebind leaves the views untouched.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.res3.ViewIds;

public class ViewHomeRecommendCountBindingImpl extends ViewHomeRecommendCountBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the child
        // slots run from 1 to 4 and mapBindings is asked for 5 slots.
        sViewsWithIds.put(ViewIds.tv_count, 1);
        sViewsWithIds.put(ViewIds.layout_avatar, 2);
        sViewsWithIds.put(ViewIds.rv_people_pic_recycler, 3);
        sViewsWithIds.put(ViewIds.tv_already_title, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ViewHomeRecommendCountBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewHomeRecommendCountBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's constructor order: 2 layout_avatar, 3
        // rv_people_pic_recycler, 4 tv_already_title, then 1 tv_count.
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (com.zenvetia.core.ui.view.AutoPollRecyclerView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31613, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // A single bit marks the whole binding dirty. No update tests it; executeBindings only
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding has no variables, so any id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on a variable, so a pass only clears the pending state that
        // hasPendingBindings reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
