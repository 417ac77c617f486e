/*
 * Implements the item_boutique_double binding by mapping the layout's id-tagged views into the
 * fields of ItemBoutiqueDoubleBinding, with no variables or expressions to evaluate. The public
 * constructor has ViewDataBinding.mapBindings walk the view tree into an array, placing each view
 * at the index sViewsWithIds gives for its id. The private constructor then casts those slots into
 * the superclass fields. The only mutable state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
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

public class ItemBoutiqueDoubleBindingImpl extends ItemBoutiqueDoubleBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives each view id a fixed slot in the bindings array. Slot 0 belongs to the root
     * ConstraintLayout, so the ids use 1 through 17.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 (every bit set) so hasPendingBindings reports true before the first
     * executeBindings. It is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(ViewIds.img_cover, 1);
        sViewsWithIds.put(ViewIds.desc, 2);
        sViewsWithIds.put(ViewIds.tv_main_title, 3);
        sViewsWithIds.put(ViewIds.tv_sub_title, 4);
        sViewsWithIds.put(ViewIds.marqueeView, 5);
        sViewsWithIds.put(ViewIds.p1, 6);
        sViewsWithIds.put(ViewIds.discount1, 7);
        sViewsWithIds.put(ViewIds.sellingPrice1, 8);
        sViewsWithIds.put(ViewIds.itemName1, 9);
        sViewsWithIds.put(ViewIds.p2, 10);
        sViewsWithIds.put(ViewIds.discount2, 11);
        sViewsWithIds.put(ViewIds.sellingPrice2, 12);
        sViewsWithIds.put(ViewIds.itemName2, 13);
        sViewsWithIds.put(ViewIds.tag, 14);
        sViewsWithIds.put(ViewIds.tag2, 15);
        sViewsWithIds.put(ViewIds.tag1, 16);
        sViewsWithIds.put(ViewIds.marqueeView1, 17);
    }

    public ItemBoutiqueDoubleBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 18 slots are the root at 0 plus the 17 id-mapped views; a smaller count would leave no
        // slot for the higher indices. sIncludes is null because no included layouts are mapped.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // With no bound expressions, executing a binding only clears the dirty state.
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
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8376, new Class[0], Void.TYPE).isSupported) {
            synchronized (this) {
                // Any nonzero value marks the binding pending. requestRebind then schedules
                // executeBindings, which resets the flags to 0.
                this.mDirtyFlags = 1;
            }
            requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and no change is
        // ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ItemBoutiqueDoubleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. For example, tag1
        // comes from slot 16 and tag2 from slot 15, and discount2 from slot 11 precedes imgCover
        // from slot 1.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[2], (ShapeTextView) bindings[7], (ShapeTextView) bindings[11], (ImageView) bindings[1], (TextView) bindings[9], (TextView) bindings[13], (MarqueeView) bindings[5], (MarqueeView) bindings[17], (LinearLayout) bindings[6], (LinearLayout) bindings[10], (TextView) bindings[8], (TextView) bindings[12], (LinearLayout) bindings[14], (ShapeTextView) bindings[16], (ShapeTextView) bindings[15], (TextView) bindings[3], (TextView) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Clears the tag the layout left on the root ConstraintLayout. setRootTag then records
        // this binding on the view so it can later be looked up from that view.
        constraintLayout.setTag((Object) null);
        setRootTag(view);
        // Marks all bindings dirty and requests the first rebind, so a new instance starts with a
        // pending execution.
        invalidateAll();
    }
}
