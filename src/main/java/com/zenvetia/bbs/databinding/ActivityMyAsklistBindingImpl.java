/*
 * Binds my ask list layout to MyAskListViewModel with one dirty bit. setVmodel, invalidateAll and
 * a change of the watched empty flag each set the bit and ask for a rebind. executeBindings clears
 * it, re-registers the flag in observable slot 0 and shows the empty note only while the flag is
 * true.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.askteacher.MyAskListViewModel;

/**
 * activity_my_asklist: slot 0 the root, 1 the empty note (visible while vmodel.empty is true),
 * 2 the list.
 */
public class ActivityMyAsklistBindingImpl extends ActivityMyAsklistBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list is at index 2; the root and the empty note have no entry here and take indexes
        // 0 and 1 through their binding tags.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMyAsklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMyAsklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, held by the empty flag.
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pass gives the note its visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingIds.vmodel == variableId) {
            setVmodel((MyAskListViewModel) variable);
            return true;
        }
        // Any other id returns false, telling the caller this layout has no such variable.
        return false;
    }

    @Override
    public void setVmodel(@Nullable MyAskListViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    /** Slot 0 is vmodel.empty: a change rebinds the empty note's visibility. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the model is read, so a change during the pass sets the bit again and
            // brings another pass.
            mDirtyFlags = 0;
        }
        MyAskListViewModel vmodel = mVmodel;
        ObservableBoolean empty = vmodel == null ? null : vmodel.getEmpty();
        // Moves slot 0's listener to the current flag; a null model or flag leaves the slot
        // unwatched.
        updateRegistration(0, empty);
        // GONE frees the note's space when hidden; a null model or flag counts as not empty.
        mboundView1.setVisibility(empty != null && empty.get() ? View.VISIBLE : View.GONE);
    }
}
