/*
 * Maps the inflated item_home_paid_my_course_normal tree into seven slots, the root in slot 0 and
 * five views by id, and hands them to the base class. With no variables and no observables,
 * setVariable declines every id and executeBindings only clears the dirty flags.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvetia.app.R;

/** item_home_paid_my_course_normal: slot 0 the root and the views with ids; no variables (its adapter sets the views). */
public class ItemHomePaidMyCourseNormalBindingImpl extends ItemHomePaidMyCourseNormalBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indexes 2 to 6 are read back by the constructor's casts in the same order as the base
        // class parameters.
        sViewsWithIds.put(R.id.tv_kaoshi_num, 2);
        sViewsWithIds.put(R.id.tv_kecheng_num, 3);
        sViewsWithIds.put(R.id.tv_kemu_num, 4);
        sViewsWithIds.put(R.id.tv_name_item_home_paid_course_normal, 5);
        sViewsWithIds.put(R.id.tv_xueqi_item_home_paid_course_normal, 6);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomePaidMyCourseNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots so that index 6, the highest used, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemHomePaidMyCourseNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        // The root doubles as rlItemHomePaidNormal; its inflation tag is cleared before setRootTag
        // attaches the binding.
        this.rlItemHomePaidNormal.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells a generic caller that this layout takes no variable for the given id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
