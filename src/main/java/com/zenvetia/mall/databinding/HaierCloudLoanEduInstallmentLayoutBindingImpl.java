/*
 * Concrete binding for the toolbar-and-images layout. mapBindings fills a six-slot array from the
 * inflated tree, and the private constructor hands the slots to the abstract parent. With no
 * variables or expressions, the rebind cycle only sets and clears a dirty flag.
 */
package com.zenvetia.mall.databinding;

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
import com.zenvetia.core.databinding.ToolbarBinding;

import app.res3.ViewIds;

public class HaierCloudLoanEduInstallmentLayoutBindingImpl extends HaierCloudLoanEduInstallmentLayoutBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static final @Nullable
    ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array built by mapBindings; slot 0 is left for the root
     * ConstraintLayout.
     */
    private static final @Nullable
    SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.backgroundView, 2);
        sViewsWithIds.put(ViewIds.scan_code_text_iv, 3);
        sViewsWithIds.put(ViewIds.body_iv, 4);
        sViewsWithIds.put(ViewIds.code_content_iv, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, every bit set, so a freshly built binding reports pending bindings until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public HaierCloudLoanEduInstallmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five IDs registered above at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31241, new Class[0], Void.TYPE).isSupported)
            return;

        synchronized (this) {
            // Assignment rather than OR: any earlier flags are replaced by this single bit, which
            // still keeps hasPendingBindings true until the next pass.
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data here, so consuming the dirty flag is the whole pass.
            mDirtyFlags = 0;
        }

    }

    private HaierCloudLoanEduInstallmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is bound as an included layout through ToolbarBinding.bind; if mapBindings left
        // that slot empty the toolbar field receives null.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // setRootTag tags the root with this binding so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
