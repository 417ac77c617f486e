/*
 * Binds the ask-teacher detail layout to AskTeacherDetailViewModel with one dirty bit. setVmodel,
 * invalidateAll and a change of the watched titleVisible flag each set the bit and ask for a
 * rebind. executeBindings clears it, re-registers the flag in observable slot 0 and sets the
 * toolbar title's visibility from it.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.zenvetia.app.R;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.askteacher.AskTeacherDetailViewModel;
import com.zenvetia.core.PostRecyclerView;

/**
 * activity_askteacher_detail: slot 0 the root, 1 the toolbar title (visible while
 * vmodel.titleVisible is true), 2 the back button, 3 the toolbar, 4 the list.
 */
public class ActivityAskteacherDetailBindingImpl extends ActivityAskteacherDetailBinding {
    /**
     * Maps view ids to their index in the bindings array; the root and the title have no entry
     * here and are found through their binding tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.layout_toolbar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAskteacherDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root, the title and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityAskteacherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[2], (RelativeLayout) bindings[3], (PostRecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first pass gives the title its visibility.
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
            setVmodel((AskTeacherDetailViewModel) variable);
            return true;
        }
        // Any other id returns false, telling the caller this layout has no such variable.
        return false;
    }

    @Override
    public void setVmodel(@Nullable AskTeacherDetailViewModel Vmodel) {
        this.mVmodel = Vmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    /** Slot 0 is vmodel.titleVisible: a change rebinds the title's visibility. */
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
        AskTeacherDetailViewModel vmodel = mVmodel;
        ObservableBoolean titleVisible = vmodel == null ? null : vmodel.getTitleVisible();
        // Moves slot 0's listener to the current flag; a null model or flag leaves the slot
        // unwatched.
        updateRegistration(0, titleVisible);
        // INVISIBLE rather than GONE keeps the title's space when hidden; with no model or no flag
        // the title is hidden.
        mboundView1.setVisibility(titleVisible != null && titleVisible.get() ? View.VISIBLE : View.INVISIBLE);
    }
}
