/*
 * Shows the ScoreExchangeViewModel's total integral in tvScore. Three dirty bits track what
 * changed: 0x1 when the ObservableInt from getTotalIntegral notified, 0x2 when the view model was
 * replaced, 0x4 for a full rebind. setViewModel and onFieldChange set bits and a rebind follows.
 * executeBindings snapshots and clears them, re-registers the ObservableInt as local field 0 and
 * writes its value as text. The close button, detail button and tab layout are found by id and get
 * no data.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.askv3.ScoreExchangeViewModel;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;

public class LayoutScoreExchangeTopBindingImpl extends LayoutScoreExchangeTopBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // ivClose, btnDetail and tabLayout are found by view id into slots 2, 3 and 4. Slots 0 and
        // 1 have no entry and are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_close, 2);
        sViewsWithIds.put(ViewIds.btn_detail, 3);
        sViewsWithIds.put(ViewIds.tabLayout, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutScoreExchangeTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutScoreExchangeTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is tvScore and slot 0 the root ConstraintLayout. The 1 reserves one observed
        // field for the ObservableInt.
        super(bindingComponent, root, 1, (TextView) bindings[3], (ImageView) bindings[2],
                (TabLayout) bindings[4], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the two tag-located views carry binding tags to clear.
        this.mboundView0.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8806, new Class[0],
                void.class).isSupported) {
            return;
        }

        synchronized (this) {
            // Assigned rather than ORed, since 0x4 falls within the 0x7 mask that gates all work.
            mDirtyFlags = 0x4L;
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
        boolean z = false;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this,
                changeQuickRedirect, false, 8807, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Other ids return false without touching state. A value of the wrong type throws at the
        // cast.
        if (BindingIds.viewModel == variableId) {
            setViewModel((ScoreExchangeViewModel) variable);
            z = true;
        }
        return z;
    }

    @Override
    public void setViewModel(@Nullable ScoreExchangeViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 8808,
                new Class[]{ScoreExchangeViewModel.class}, void.class).isSupported) {
            return;
        }

        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass read getTotalIntegral again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)},
                this, changeQuickRedirect, false, 8809, new Class[]{int.class, Object.class, int.class},
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        // Slot 0 is the only observed field; any other slot returns false and no rebind is
        // scheduled.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelTotalIntegral((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTotalIntegral(ObservableInt ViewModelTotalIntegral, int fieldId) {
        // ObservableInt.set reports through notifyChange, which arrives here as _all; any other
        // field id is ignored.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8810, new Class[0],
                void.class).isSupported) {
            return;
        }

        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a change during binding
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ScoreExchangeViewModel viewModel = mViewModel;
        ObservableInt viewModelTotalIntegral = null;
        String scoreText = null;

        // All three bits lead to the same work, so any change re-reads and re-registers the
        // ObservableInt.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelTotalIntegral = viewModel.getTotalIntegral();
            }
            // With no view model this passes null, which unregisters the previous ObservableInt so
            // it stops marking this binding dirty.
            updateRegistration(0, viewModelTotalIntegral);
            // Example: a total of 250 gives "250". With no view model or no ObservableInt, the
            // text is "0".
            scoreText = "" + (viewModelTotalIntegral != null ? viewModelTotalIntegral.get() : 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Same mask as the block above, so the text written is always the one just computed.
            TextViewBindingAdapter.setText(this.tvScore, scoreText);
        }
    }
}
