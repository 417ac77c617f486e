/*
 * Data-binding implementation for a home layout whose views are looked up once and never bound to
 * data. The constructor fills the superclass view fields from the mapped views, then marks
 * everything dirty and requests a rebind. executeBindings only clears the dirty flags, so the view
 * model stored by setViewModel is kept but not read here. invalidateAll and setVariable first call
 * PatchProxy.proxy and return early when it reports isSupported.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.ko.HomeKoViewModel;

import res.BR;
import app.res3.ViewIds;

public class LayoutHomeKoBindingImpl extends LayoutHomeKoBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 and 2 come
        // from these ids, which is why mapBindings is asked for 3 slots.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(ViewIds.goodsLayout, 1);
        viewIds.put(ViewIds.recyclerView, 2);
    }

    public LayoutHomeKoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    private LayoutHomeKoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. The views go in the order the superclass
        // constructor takes them, with the root (slot 0) passed second.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tag that mapBindings used to find this view.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31493, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment, not OR: the full-rebind bit replaces whatever was pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the field count is 0), so no change ever needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 31494, new Class[]{int.class, Object.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = false;
        if (BR.viewModel == variableId) {
            setViewModel((HomeKoViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.mall.ko.HomeKoViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested, because no
        // binding expression reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // 0x2L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
