/*
 * Concrete binding for ItemPrideTroVipBinding. It maps each view with an id in the inflated layout
 * into a 16-slot array and hands the slots to the base constructor as typed views. With no
 * variables or observed fields, its dirty flag only records that a rebind was requested, and
 * executeBindings just clears that flag.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;

public class ItemPrideTroVipBindingImpl extends com.zenvetia.app.databinding.ItemPrideTroVipBinding  {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 1);
        sViewsWithIds.put(R.id.tv_main_title, 2);
        sViewsWithIds.put(R.id.tv_sub_title, 3);
        sViewsWithIds.put(R.id.free_tag, 4);
        sViewsWithIds.put(R.id.video, 5);
        sViewsWithIds.put(R.id.discount, 6);
        sViewsWithIds.put(R.id.sellingPrice, 7);
        sViewsWithIds.put(R.id.marqueeView1, 8);
        sViewsWithIds.put(R.id.free_learn_vip, 9);
        sViewsWithIds.put(R.id.tag1, 10);
        sViewsWithIds.put(R.id.tag2, 11);
        sViewsWithIds.put(R.id.free_learn_not_vip, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.desc, 14);
        sViewsWithIds.put(R.id.marqueeView, 15);
    }

    public ItemPrideTroVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemPrideTroVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.hjq.shape.layout.ShapeLinearLayout) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.hjq.shape.view.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.zenvetia.core.ui.marqueeview.MarqueeView) bindings[15]
            , (com.zenvetia.core.ui.marqueeview.MarqueeView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.hjq.shape.view.ShapeTextView) bindings[10]
            , (com.hjq.shape.view.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the root's layout tag, which data binding uses only while mapping, then
        // setRootTag links this binding to root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A patch that claims this method replaces the whole invalidation.
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1153, new Class[]{}, Void.TYPE).isSupported) {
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
        // Nothing is stored, and every call reports success whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Pending-work bits, read and written under this object's lock. They start as all ones,
     * invalidateAll in the constructor sets them to 0x1, and executeBindings drops them to 0.
     * hasPendingBindings reports true while they are nonzero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
