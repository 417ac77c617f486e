/*
 * Holds the concrete binding for a search-result post item; it keeps no binding variables, so its
 * work ends once the views are located. The constructor maps the 14 id-tagged views plus the root
 * into a 15-slot array and hands them to the superclass in that class's parameter order. It then
 * marks the binding dirty, and executeBindings only clears that mark. invalidateAll first consults
 * the patch hook, and the dirty flags are read and written under the instance lock.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ItemSearchResultPostBindingImpl extends ItemSearchResultPostBinding {

    /**
     * Patch hook read by PatchProxy.proxy; when a redirect is installed and reports support, its
     * result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids take slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.iv_avatar_post, 1);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.iv_identity_post, 2);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_name_post, 3);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_post_time, 4);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.iv_post_location, 5);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_post_location, 6);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_post_title, 7);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_post_content, 8);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.ll_more_opration, 9);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_post_share, 10);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_post_reply, 11);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.ll_praise_post, 12);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.iv_post_praise, 13);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_post_praise, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSearchResultPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers the root in slot 0 plus the 14 id-mapped views; mapBindings fills
        // each slot by walking the view tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots out of numeric order to match the superclass constructor's
        // parameters, so adding or moving a view means updating both the id map and this list; the
        // 0 is the number of observable local fields.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root RelativeLayout, kept here because the superclass has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag that mapBindings read while locating this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags go from all bits set to bit 0 alone, and
        // a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the hook supports this call, nothing below runs: no flag is set and no rebind is
        // requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8686, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Bit 0 is the only flag written here; it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-bits value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value without storing anything, as the class keeps no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the constructor passes a count of 0, so there
        // is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the lock; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
