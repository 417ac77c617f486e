/*
 * Shows one feedback label in a CheckBox: setFeed stores the entity, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings later writes the label and makes the box visible, or
 * hides it while keeping its space when no entity is set. invalidateAll sets bit 0x2;
 * executeBindings clears all bits under the lock but applies both views regardless of which were
 * set. The body matches ItemVideoEvaluationBindingLandImpl line for line.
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
 * One label of the lesson evaluation grid: the label's text; a slot without a label stays invisible.
 */
public class ItemVideoEvaluationBindingPortImpl extends ItemVideoEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the checkbox; slot 0 is the root, which needs no entry.
        sViewsWithIds.put(R.id.checkbox, 1);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemVideoEvaluationBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemVideoEvaluationBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing any pending 0x1; executeBindings reads mFeed
                // directly, so the feed is still applied.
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
        // Only the feed variable id is recognised; any other id returns false, and a value of
        // another type throws ClassCastException at the cast.
        if (com.zenvetia.app.BR.feed == variableId) {
            setFeed((com.zenvetia.core.greendao.entity.FeedBackLabelsEntity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFeed(@Nullable com.zenvetia.core.greendao.entity.FeedBackLabelsEntity feed) {
        this.mFeed = feed;
        synchronized(this) {
            // Sets the feed bit under the same lock executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the feed change before the rebind is scheduled.
        notifyPropertyChanged(com.zenvetia.app.BR.feed);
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
            // Snapshots and clears the flags together under the lock, so a setFeed arriving during
            // the pass schedules a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.core.greendao.entity.FeedBackLabelsEntity feed = mFeed;
        // A null feed gives null text and INVISIBLE, which keeps the slot's size in the grid; a
        // feed whose label is null is still shown, with empty text.
        this.checkbox.setText(feed == null ? null : feed.label);
        this.checkbox.setVisibility(feed == null ? View.INVISIBLE : View.VISIBLE);
    }
}
