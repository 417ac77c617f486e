/*
 * Completes the data-binding class for the market praise layout. The static table maps the two
 * image ids to slots 1 and 2, and mapBindings fills a three-slot array from the root. The
 * constructors then hand those slots to the base class and keep slot 0 as the ConstraintLayout.
 * mDirtyFlags tracks whether a bind is pending: invalidateAll raises it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.zenvetia.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.router.IdRes2;

public class DialogMarketPraiseLayoutBindingImpl extends DialogMarketPraiseLayoutBinding {
    /**
     * Redirect used by the PatchProxy.proxy call in invalidateAll, the only method in this class
     * that consults it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 with every bit set, so a binding reports pending work before the first
     * invalidateAll or executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {

        // Ids map to slots in the array that mapBindings fills: market_good_praise_iv goes to 1
        // and busy_iv goes to 2, and slot 0 is left for the ConstraintLayout read in the private
        // constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(IdRes2.market_good_praise_iv, 1);
        sViewsWithIds.put(IdRes2.busy_iv, 2);
    }

    public DialogMarketPraiseLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a three-slot array from root, using no included layouts, and passes
        // it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogMarketPraiseLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: bindings[2] becomes busyIv and bindings[1] becomes
        // marketGoodPraiseIv, matching the table in the static block; localFieldCount is 0 because
        // no fields are observed.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag on the root element once it has been mapped.
        constraintLayout.setTag(null);
        // Stores this binding as root's tag so DataBindingUtil can find the binding from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, unless a patch takes the call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 13321, new Class[0], void.class).isSupported) {
            return;
        }
        synchronized (this) {
            // Sets the flags to 1 under this instance's lock, the same lock used by
            // hasPendingBindings and executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the starting -1, counts as pending.
            if (this.mDirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to push into views, the method only clears the flags, so
            // hasPendingBindings returns false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }
}
