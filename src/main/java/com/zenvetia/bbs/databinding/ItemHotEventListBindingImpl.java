/*
 * Binds the item_hot_event_list views without any variables. The constructor maps the root
 * RelativeLayout by its tag and the other five views by id into six slots. executeBindings only
 * clears the dirty bits, so this class never writes content into the views.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;

public class ItemHotEventListBindingImpl extends ItemHotEventListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views matched by id take slots 1 to 5; slot 0 is left for the tagged root.
        sViewsWithIds.put(ViewIds.siv_item_hot_event_list, 1);
        sViewsWithIds.put(ViewIds.tv_name_item_hot_event_list, 2);
        sViewsWithIds.put(ViewIds.tv_num_item_hot_event_list, 3);
        sViewsWithIds.put(ViewIds.tv_status_item_hot_event_list, 4);
        sViewsWithIds.put(ViewIds.iv_status_item_hot_event_list, 5);
    }

    public ItemHotEventListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHotEventListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing here is watched; onFieldChange accordingly always
        // reports no change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is the only view that carried a binding tag, so it is the only one cleared.
        this.rlLayoutItemHotEventList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8551, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This single bit only marks that a pass is pending; the pass itself does nothing
                // except reset it to zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for every variable id, even though nothing is stored and no view changes.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
