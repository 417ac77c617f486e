/*
 * Wires the five views of one term layout into the fields of its parent class and does no binding
 * work. The constructor collects the views into five slots, clears the root's binding tag, stores
 * this binding on the root, and marks itself dirty. Each later pass only resets the dirty flags.
 * Any text or child rows are set on the fields directly by whoever holds the binding.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.R;

import app.resources.BindingVariables;


/**
 * One term of the transcript page (views only, no variables): the fragment sets the title and adds
 * the score rows to layout.
 */
public class TscriptFragmentListItemBindingImpl extends TscriptFragmentListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, has no entry here because mapBindings finds it by its tag. The four
        // ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.tscript_fgt_empty_tips, 2);
        sViewsWithIds.put(R.id.tscript_fgt_line, 3);
        sViewsWithIds.put(R.id.tscript_fgt_term, 4);
    }

    private long mDirtyFlags = -1L;

    public TscriptFragmentListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 is the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TscriptFragmentListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed as tscriptFgtLayout and slot 1 as layout, so the two LinearLayout
        // fields refer to different views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Storing this binding on the root lets a later bind call on the same view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the only effect, so hasPendingBindings reports false until
        // invalidateAll is called again.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
