/*
 * Implements the item_boutique_single binding with no variables or expressions. The public
 * constructor collects the layout's views into a 13-slot array through ViewDataBinding.mapBindings
 * and the id-to-slot table in sViewsWithIds. The private constructor casts those slots into the
 * superclass fields, clears the root tag, registers this binding on the root and marks it dirty.
 * Afterwards the dirty flag is the only state that changes: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.marqueeview.MarqueeView;

public class ItemBoutiqueSingleBindingImpl extends ItemBoutiqueSingleBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to a bindings slot from 1 to 12; slot 0 is the root ConstraintLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * -1 sets every bit, so hasPendingBindings is true until executeBindings runs; access is
     * synchronized on this.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(ViewIds.img_cover, 1);
        sViewsWithIds.put(ViewIds.desc, 2);
        sViewsWithIds.put(ViewIds.tv_main_title, 3);
        sViewsWithIds.put(ViewIds.tv_sub_title, 4);
        sViewsWithIds.put(ViewIds.tag, 5);
        sViewsWithIds.put(ViewIds.tag1, 6);
        sViewsWithIds.put(ViewIds.tag2, 7);
        sViewsWithIds.put(ViewIds.marqueeView, 8);
        sViewsWithIds.put(ViewIds.sell, 9);
        sViewsWithIds.put(ViewIds.discount_tv, 10);
        sViewsWithIds.put(ViewIds.price_tv, 11);
        sViewsWithIds.put(ViewIds.marqueeView1, 12);
    }

    public ItemBoutiqueSingleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 13 equals the root slot plus the 12 id-mapped views. With no includes, sIncludes stays
        // null.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from expressions, so executing only resets the flags to 0.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8380, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Any nonzero value counts as pending. requestRebind then schedules
                // executeBindings to clear the flags.
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ItemBoutiqueSingleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are taken in superclass parameter order. For example, discountTv comes from slot
        // 10, imgCover from 1, priceTv from 11 and sell from 9.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[2], (ShapeTextView) bindings[10], (ImageView) bindings[1], (MarqueeView) bindings[8], (MarqueeView) bindings[12], (TextView) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[5], (ShapeTextView) bindings[6], (ShapeTextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Removes the tag left on the root ConstraintLayout before setRootTag stores this binding
        // on the view.
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        // Leaves the new binding pending so its first execution is scheduled.
        invalidateAll();
    }
}
