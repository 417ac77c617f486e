/*
 * Binds the transcript page with no variables of its own: a root, a linear layout that holds one
 * included term layout, and a no-network view. The constructor maps the inflated tree into four
 * slots, makes the included term binding a contained binding of this one, and schedules a first
 * pass. From then on, invalidation, the pending check, the lifecycle owner and each binding pass
 * are passed on to the included binding. A pass on the page therefore also runs the term row's
 * pending work.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.R;

import app.resources.LayoutIds;

/**
 * A transcript page: dataView (binding_1) holds the current term (the included
 * tscript_fragment_list_item, slot 2) and the past terms the fragment adds; noDataView shows when
 * there is nothing to list. No variables.
 */
public class TscriptFragmentItemBindingImpl extends TscriptFragmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots are 0 for the root, 1 for dataView, 2 for the term binding included
        // inside slot 1, and 3 for noDataView. The count of 4 must match the size given to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"tscript_fragment_list_item"}, new int[] {2}, new int[] {LayoutIds.tscript_fragment_list_item});
        sViewsWithIds = new SparseIntArray();
        // noDataView is found by its id rather than by a binding tag, and it lands in slot 3.
        sViewsWithIds.put(R.id.noDataView, 3);
    }

    /**
     * The constructor's call to invalidateAll replaces this all-bits value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public TscriptFragmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TscriptFragmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (TscriptFragmentListItemBinding) bindings[2]
            , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        // Clearing the tags that mapBindings read leaves the root and dataView tags free for the
        // app's own use.
        this.dataView.setTag(null);
        // The term binding now sends its rebind requests through this binding, so the two share
        // one scheduled pass.
        setContainedBinding(this.layout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This must run before requestRebind so that the next pass finds the included row dirty
        // too.
        layout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page's own flags are clean here, so the page is pending only if the included row
        // still is.
        return layout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row needs the same owner for any lifecycle-aware work it does.
        layout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The page has nothing of its own to write, so the whole pass is the included row's
        // pending work.
        executeBindingsOn(layout);
    }
}
