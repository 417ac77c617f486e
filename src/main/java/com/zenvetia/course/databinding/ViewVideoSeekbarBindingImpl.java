/*
 * Collects the seek bar layout into four slots: the root and the three views found by id. The
 * constructor clears the root's binding tag, stores the binding on the root, and marks it dirty.
 * Each pass after that only clears the flag, setVariable turns down every id, and field changes
 * are ignored, so nothing is ever written to the views here.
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
 * The short-video seek bar (views only, no variables): VideoSeekBar drives the seek bars itself.
 */
public class ViewVideoSeekbarBindingImpl extends ViewVideoSeekbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three ids take slots 1 to 3, and the root at slot 0 is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_dot, 1);
        sViewsWithIds.put(R.id.seekbar_back, 2);
        sViewsWithIds.put(R.id.seekbar_front, 3);
    }

    private long mDirtyFlags = -1L;

    public ViewVideoSeekbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 is the root plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewVideoSeekbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's declared order: dot layer, back bar, then front
        // bar.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the one bit makes hasPendingBindings true until the scheduled pass
                // clears it.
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
        // With no variables to apply, the pass only resets the flags, so running it again never
        // changes the seek bars.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
