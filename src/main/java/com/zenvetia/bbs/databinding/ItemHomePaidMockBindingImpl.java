/*
 * Builds the item_home_paid_mock binding: mapBindings fills fifteen slots from the inflated tree,
 * with the root in slot 0 and the id-bearing views at the indexes given below, and the constructor
 * casts them into the base class fields. No variables or observables exist, so setVariable refuses
 * every id and each rebind pass only resets the dirty flags.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

import com.zenvetia.app.R;

/** item_home_paid_mock: slot 0 the root and the views with ids; no variables (its adapter sets the views). */
public class ItemHomePaidMockBindingImpl extends ItemHomePaidMockBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each index here must match the bindings[...] cast that feeds the same field in the
        // constructor; the root is not listed and is read from slot 0.
        sViewsWithIds.put(R.id.iv_status_mock, 1);
        sViewsWithIds.put(R.id.iv_yuejuan_item_home_paid_mock, 2);
        sViewsWithIds.put(R.id.ll_status_mock, 3);
        sViewsWithIds.put(R.id.siv_teacher_avater, 5);
        sViewsWithIds.put(R.id.tv_analyse_item_home_paid_mock, 6);
        sViewsWithIds.put(R.id.tv_data_item_home_paid_mock, 7);
        sViewsWithIds.put(R.id.tv_prepare_item_home_paid_mock, 8);
        sViewsWithIds.put(R.id.tv_status_mock, 9);
        sViewsWithIds.put(R.id.tv_work_item_home_paid_mock, 10);
        sViewsWithIds.put(R.id.tv_class_time, 11);
        sViewsWithIds.put(R.id.tv_name_item_home_paid_mock, 12);
        sViewsWithIds.put(R.id.tv_desc_item_home_paid_mock, 13);
        sViewsWithIds.put(R.id.tv_teacher_name_item_home_paid_mock, 14);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomePaidMockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: mapBindings sizes its array from this count, so it must exceed the
        // largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ItemHomePaidMockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (RelativeLayout) bindings[0], (SimpleDraweeView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]);
        // rlItemMock is the root view, so its inflation tag is cleared before setRootTag attaches
        // this binding to it.
        this.rlItemMock.setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to copy into views; clearing the flags is what makes
            // hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
    }
}
