/*
 * Builds the select-city binding from an inflated root. The public constructor has mapBindings
 * fill a five-slot array from the viewsWithIds table. The private constructor then passes slots 3,
 * 4 and 2 and a ToolbarBinding built from slot 1 to ActivitySelectCityBinding. With no variables
 * to bind, the dirty flag only moves from set, through invalidateAll and requestRebind, to cleared
 * in executeBindings.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R.ViewIds;

public class ActivitySelectCityBindingImpl extends ActivitySelectCityBinding {

    
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The slots here must match the indexes the private constructor casts: slot 3 is read as a
        // ShapeTextView and slot 4 as a SideIndexBar.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIds.toolbar, 1);
        viewsWithIds.put(ViewIds.recyclerView, 2);
        viewsWithIds.put(ViewIds.confirm_button, 3);
        viewsWithIds.put(ViewIds.index_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots means the root at index 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ActivitySelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar include is bound only when slot 1 was found; otherwise the parent receives
        // null.
        super(bindingComponent, root, 0
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.zenvetia.core.ui.customView.SideIndexBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindings[1] != null ? com.zenvetia.core.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            );
        // The root LinearLayout's tag is cleared after mapping, and setRootTag links the root back
        // to this binding. invalidateAll then schedules the first executeBindings pass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When PatchProxy reports the call as supported, the redirected code replaces this
        // method's body.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 609, new Class[0], Void.TYPE).isSupported){
            return;
        }

        synchronized(this) {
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
        // Any variable id is reported as set even though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the lock, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
