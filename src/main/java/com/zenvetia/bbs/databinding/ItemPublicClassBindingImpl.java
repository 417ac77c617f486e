/*
 * Implements the public class item binding for a layout that declares no variables. mapBindings
 * fills eleven slots: slot 0 is the root ConstraintLayout and slots 1 to 10 are the views listed
 * in sViewsWithIds. Ten of these go to the superclass fields, and the root is kept here. Binding
 * state is a single dirty bit set by invalidateAll and cleared by executeBindings, which writes no
 * views.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ItemPublicClassBindingImpl extends ItemPublicClassBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;


    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. For example, marqueeView1 goes to slot
        // 10, and the constructor passes slot 10 as the superclass's marqueeView1 argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.img_cover, 1);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.icon_image, 2);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_main_title, 3);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_sub_title, 4);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tag, 5);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tag1, 6);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tag2, 7);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.marqueeView, 8);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.free, 9);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.marqueeView1, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPublicClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root in slot 0 plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPublicClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. That is why free,
        // from slot 9, comes first and imgCover, from slot 1, comes third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.zenvetia.core.ui.marqueeview.MarqueeView) bindings[8]
            , (com.zenvetia.core.ui.marqueeview.MarqueeView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (com.hjq.shape.view.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if(!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8638, new Class[0], Void.TYPE).isSupported){
            synchronized(this) {
                    // With no variables there is only bit 0x1 to mark.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }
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
                // Returns true for every id without storing or inspecting the value.
                boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings false after a pass. This method has no
        // PatchProxy check.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
