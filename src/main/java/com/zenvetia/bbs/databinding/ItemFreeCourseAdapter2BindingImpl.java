/*
 * Maps the inflated item_free_course_adapter2 tree into five slots, the root plus four views by
 * id, and passes the four views up to the base class. It binds no variables and observes nothing,
 * so its rebind pass only clears the dirty flags and the adapter writes to the views itself.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.facebook.drawee.view.SimpleDraweeView;

import com.zenvetia.app.R;

/** item_free_course_adapter2: slot 0 the root and the views with ids; no variables (its adapter sets the views). */
public class ItemFreeCourseAdapter2BindingImpl extends ItemFreeCourseAdapter2Binding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts of bindings[1] to bindings[4] in the private
        // constructor.
        sViewsWithIds.put(R.id.rl_item, 1);
        sViewsWithIds.put(R.id.siv_avater, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFreeCourseAdapter2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemFreeCourseAdapter2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (SimpleDraweeView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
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
        // No variable is accepted; false tells the caller this binding does not know the id.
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
