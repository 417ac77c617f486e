/*
 * Implements the item_home_class binding: the constructor walks the inflated view tree once,
 * collects the root and the five ID-tagged views, hands the views to the abstract parent and marks
 * the binding dirty. The layout declares no variables and no observed fields. So executeBindings
 * only clears the dirty flag, setVariable stores nothing and onFieldChange ignores every change.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;

public class ItemHomeClassBindingImpl extends ItemHomeClassBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so the five IDs take slots 1 to 5 and the array size passed below is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.desc, 2);
        sViewsWithIds.put(ViewIds.teacherList, 3);
        sViewsWithIds.put(ViewIds.tag1, 4);
        sViewsWithIds.put(ViewIds.tag2, 5);
    }
    
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it;
     * hasPendingBindings only compares it with zero.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final com.hjq.shape.layout.ShapeConstraintLayout mboundView0;

    public ItemHomeClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views indexed as in sViewsWithIds: for example, ViewIds.title
        // lands in bindings[1], which the private constructor passes as the title argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.hjq.shape.view.ShapeTextView) bindings[4]
            , (com.hjq.shape.view.ShapeTextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.hjq.shape.layout.ShapeConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8496, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // Every read and write of mDirtyFlags happens under the lock on this instance.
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
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags without writing to any view, so after a scheduled rebind
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every variableId without storing the value.
        boolean variableSet = true;
        
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
