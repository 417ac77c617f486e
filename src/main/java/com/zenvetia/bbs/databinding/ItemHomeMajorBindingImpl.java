/*
 * Implements the item_home_major binding: the constructor walks the inflated tree once, collects
 * the root and ten ID-tagged views, passes the views to the abstract parent in its parameter
 * order, and marks the binding dirty. The layout declares no variables and no observed fields. So
 * executeBindings only clears the dirty flag, setVariable stores nothing and onFieldChange returns
 * false.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;

public class ItemHomeMajorBindingImpl extends ItemHomeMajorBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        sIncludes = null;
        // The slots assigned here decide which array entry each parent field receives; slot 0 is
        // the root, so ten IDs use slots 1 to 10 and the array size below is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.name, 1);
        sViewsWithIds.put(ViewIds.desc, 2);
        sViewsWithIds.put(ViewIds.consultNum, 3);
        sViewsWithIds.put(ViewIds.line, 4);
        sViewsWithIds.put(ViewIds.t1, 5);
        sViewsWithIds.put(ViewIds.t2, 6);
        sViewsWithIds.put(ViewIds.t3, 7);
        sViewsWithIds.put(ViewIds.code, 8);
        sViewsWithIds.put(ViewIds.type, 9);
        sViewsWithIds.put(ViewIds.collegeNum, 10);
    }
    
    /**
     * -1 reads as fully dirty until invalidateAll in the constructor replaces it with a single
     * flag.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public ItemHomeMajorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: ViewIds.code is mapped to slot 8, so bindings[8] is passed as the parent's
        // first view argument, code.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemHomeMajorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, not the parameter order; changing a slot above requires
        // changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Drops the root tag that mapBindings consumed; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8505, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        synchronized(this) {
                // Makes mDirtyFlags nonzero under the instance lock, so hasPendingBindings returns
                // true until executeBindings clears it.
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
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags without writing to any of the ten views.
            mDirtyFlags = 0;
        }
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps no reference to the value.
        boolean variableSet = true;
        
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed because the local field count is 0, so every change is reported
        // as unhandled.
        return false;
    }
}
