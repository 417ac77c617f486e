/*
 * Holds the concrete binding for the item_search_result_qa layout, and it keeps no binding
 * variables. The constructor maps eight id-tagged views plus the root into a nine-slot array and
 * passes them to the abstract parent, where the root itself becomes rlItem. It then marks the
 * binding dirty, and executeBindings only clears that mark. The dirty flags are read and written
 * under the instance lock.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ItemSearchResultQaBindingImpl extends ItemSearchResultQaBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the eight ids take slots 1 to 8; the 9 passed to mapBindings is
        // that count plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.iv_avatar, 1);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.iv_identity, 2);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_name, 3);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_grade, 4);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_ask, 5);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_answer, 6);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_answer_replyCount, 7);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.tv_answer_praiseCount, 8);
    }

    public ItemSearchResultQaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSearchResultQaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as rlItem, so rlItem and the root are the same object; the
        // other slots follow the parent's parameter order, not numeric order.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the plain tag on the root once mapBindings has used it.
        this.rlItem.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial flag value with bit 0 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A supported patch result skips both the flag write and the rebind request.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8690, new Class[0], Void.TYPE).isSupported) {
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
            // True from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding step; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
