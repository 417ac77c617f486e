/*
 * Binds a card whose root is its only view. The click listener is attached once, on the first pass
 * after invalidateAll, because only the 0x2 bit adds it. That listener reads mVmodel each time it
 * is clicked, so later calls to setVmodel change the target without a new listener. setVmodel only
 * sets 0x1, notifies observers and schedules a pass.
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
 * The experience-course card of the course home: a click on the card opens the intro video
 * (vmodel.intentExp, read when clicked).
 */
public class ViewExpCardBindingImpl extends ViewExpCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ViewExpCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot because the tree holds only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewExpCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit alone makes the next pass install the click listener.
                mDirtyFlags = 0x2L;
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
        if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.home.ExpCardView.ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.course.home.ExpCardView.ViewModel vmodel) {
        this.mVmodel = vmodel;
        synchronized(this) {
            // Bit 0x1 marks a model change, and executeBindings does not test it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.home.ExpCardView.ViewModel vmodel = mVmodel;
        // For example, the constructor sets 0x2, so the first pass attaches the listener. A later
        // setVmodel(vm) sets only 0x1, so the pass skips this block, yet the next click still
        // calls vm.intentExp() through the same listener.
        if ((dirtyFlags & 0x2L) != 0) {
            getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // While no model is set, or after setVmodel(null), a click does nothing.
                    if (mVmodel != null) {
                        mVmodel.intentExp();
                    }
                }
            });
        }
    }
}
