/*
 * Wires the loan layout's views and a view model slot into data binding, tracking pending work
 * with two dirty bits. The public constructor maps the root and seven id'd views into an array,
 * passes slots 1 to 7 to the base class, tags the root and marks everything dirty. setViewModel
 * and invalidateAll set bits and request a rebind. executeBindings just clears the bits, because
 * nothing in this class copies data to the views.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.app.R;
import com.zenvetia.mall.order.instalment.InstalmentConfirmViewModel;

import app.res3.ResourceIds;

/**
 * The loan screen's views are found by id; the layout reads no view-model field (the activity
 * observes the loan amount itself), so a new view model only marks the binding dirty.
 */
public class ActivityInstalmentLoanBindingImpl extends ActivityInstalmentLoanBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 7 follow the base
     * constructor's parameter order, and slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.btnPay, 2);
        sViewsWithIds.put(R.id.rvPeriods, 3);
        sViewsWithIds.put(R.id.tvChannel, 4);
        sViewsWithIds.put(R.id.tvLoanAmount, 5);
        sViewsWithIds.put(R.id.tvPhone, 6);
        sViewsWithIds.put(R.id.tvUserName, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor then narrows it to the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityInstalmentLoanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 8 slots, the root plus the seven mapped views. Growing sViewsWithIds without
        // raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityInstalmentLoanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 7 must match the positions in sViewsWithIds. For example, tvChannel is 4 in
        // the map and bindings[4] here.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, which the framework uses while mapping views, so a stale tag does
        // not remain on the view.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view, so the framework can later find the binding from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the 0x2 bit, which setViewModel never uses. hasPendingBindings becomes
            // true without marking the view model as changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Accepts only the variable id ResourceIds.viewModel. Any other id returns false, and the
     * object passed is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (ResourceIds.viewModel == variableId) {
            setViewModel((InstalmentConfirmViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable InstalmentConfirmViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // ORs in bit 0x1 and keeps any bit already pending, so a model set before the first
            // pass does not cancel the invalidate-all bit.
            mDirtyFlags |= 0x1L;
        }
        // Reports the property change before rebinding, so observers of this binding hear about
        // the new model.
        notifyPropertyChanged(ResourceIds.viewModel);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, since the base was given a field
     * count of 0, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears all dirty bits under the lock and touches no views, so after it runs
     * hasPendingBindings is false until the next setViewModel or invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
