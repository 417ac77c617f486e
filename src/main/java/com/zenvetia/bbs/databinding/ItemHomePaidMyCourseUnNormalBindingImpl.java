/*
 * Binds one layout by filling a seven-slot view array and handing each slot to the parent
 * constructor, which stores it as a field. The root RelativeLayout is slot 0, and the six
 * id-mapped children are slots 1 to 6. No binding variables are declared, so the dirty flag is the
 * only state that changes. The constructor calls invalidateAll, which sets the flag to 1 and
 * requests a rebind. executeBindings then resets the flag to 0 without writing to any view.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;

public class ItemHomePaidMyCourseUnNormalBindingImpl extends ItemHomePaidMyCourseUnNormalBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the index the private constructor reads back. For example, tv_guoqi at 5
        // becomes the first of the two TextViews passed after the root. Slot 0 is kept for the
        // root.
        sViewsWithIds.put(ViewIds.iv_status_item_home_paid_course_unnormal, 1);
        sViewsWithIds.put(ViewIds.tv_name_item_home_paid_course_unnormal, 2);
        sViewsWithIds.put(ViewIds.v_divider_item_home_paid_course_unnormal, 3);
        sViewsWithIds.put(ViewIds.iv_tag_item_home_paid_course_unnormal, 4);
        sViewsWithIds.put(ViewIds.tv_guoqi_item_home_paid_course_unnormal, 5);
        sViewsWithIds.put(ViewIds.tv_jingpin_item_home_paid_course_unnormal, 6);
    }

    public ItemHomePaidMyCourseUnNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root slot plus the six table entries, so it must be larger than the
        // highest index used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomePaidMyCourseUnNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. bindings[1] comes first,
        // and the root at bindings[0] comes third. A wrong index throws ClassCastException when
        // the types differ, or silently wires the wrong view when they match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the tag left on the root after mapping. setRootTag then stores this binding on
        // the root view so the binding can be found from the view.
        this.rlItemHomePaidUnnormal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When a patch in changeQuickRedirect reports isSupported, neither the flag update nor the
        // rebind request runs.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8517, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Setting the one dirty bit under the lock makes hasPendingBindings return true
                // until executeBindings runs.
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
        // Returns true for any id without storing anything, and no code here reads such a value.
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
            // Only clears the flag. Afterwards hasPendingBindings returns false and no view has
            // been touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
