/*
 * Maps the layout's id-bearing views into an array, hands them to the parent constructor, and
 * tracks a single dirty-flag word. Because there are no variables, setVariable reports success for
 * any id, and executeBindings only clears the flag, so a rebind changes nothing on screen.
 * invalidateAll and hasPendingBindings drive the library's rebind cycle through that flag.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvetia.app.R;

/** Binds activity_free_quiz: its five views (no variables). */
public class ActivityFreeQuizBindingImpl extends ActivityFreeQuizBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so five ids need an
        // array of 6, the count passed to mapBindings.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.chapter_layout, 3);
        sViewsWithIds.put(R.id.linian_layout, 4);
        sViewsWithIds.put(R.id.vip_layout, 5);
    }

    public ActivityFreeQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFreeQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is untagged after mapping and then tagged by setRootTag, which lets a later
        // lookup of this view find this binding.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4],
                (android.widget.LinearLayout) bindings[5]);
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
        return true;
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

    /**
     * Starts with all bits set. The field initializer runs before the constructor body, so the
     * invalidateAll call there sets it to 1, and executeBindings later resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
