/*
 * Implements the item_home_king binding: the constructor maps the root and two ID-tagged views,
 * passes the views to the parent and marks the binding dirty. setVariable accepts only
 * BindingIds.entity and routes it to setEntity, which keeps the reference in mEntity.
 * executeBindings only clears the dirty flags, so no view is written from the entity here, and
 * onFieldChange ignores every change.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;

public class ItemHomeKingBindingImpl extends ItemHomeKingBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        sIncludes = null;
        // The root uses slot 0, so bg_iv and title_tv take slots 1 and 2 and the array passed to
        // mapBindings has size 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.bg_iv, 1);
        sViewsWithIds.put(ViewIds.title_tv, 2);
    }
    
    /**
     * -1 marks every bit as dirty until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemHomeKingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array follows sViewsWithIds: for example, ViewIds.title_tv ends up in
        // bindings[2], which becomes the titleTv field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeKingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, so onFieldChange is never given anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, before setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8500, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces all flags with one nonzero value, so hasPendingBindings returns true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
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
            // Clears the flags only; neither mEntity nor any view is read or written.
            mDirtyFlags = 0;
        }
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable id is boxed with Integer.valueOf so both arguments fit into the Object
        // array passed to the proxy.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ Integer.valueOf(variableId), variable }, this, changeQuickRedirect, false, 8501, new Class[]{int.class, Object.class}, boolean.class);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean variableSet = true;
            // Example: setVariable(BindingIds.entity, e) casts e to HomeKingEntity and returns
            // true; a value of another type makes the cast throw ClassCastException.
            if (BindingIds.entity == variableId) {
                setEntity((com.zenvetia.bbs.homefragment.HomeKingEntity) variable);
            }
            else {
                // Any other variable id is ignored and reported as not set.
                variableSet = false;
            }
        
        return variableSet;
    }

        @Override
        public void setEntity(@Nullable com.zenvetia.bbs.homefragment.HomeKingEntity Entity) {
            // Only stores the reference; it sets no dirty flag and requests no rebind.
            this.mEntity = Entity;
        }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change is reported as unhandled.
        return false;
    }
}
