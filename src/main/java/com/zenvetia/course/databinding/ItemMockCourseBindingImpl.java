/*
 * Fills ItemMockCourseBinding from a mapped view tree and keeps only the dirty-flag bookkeeping
 * ViewDataBinding expects, since the row has no binding variables. The public constructor maps the
 * tree into a five-slot array, the private one casts the slots into the base fields and then marks
 * everything dirty; a later executeBindings only clears the flag.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.R;

/** Implementation with nothing to bind: the adapter sets the row's views itself. */
public class ItemMockCourseBindingImpl extends ItemMockCourseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the array mapBindings fills; slot 0 is the root, which
     * needs no entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; it starts nonzero so hasPendingBindings is true before
     * the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.mock_exam_name, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.score, 3);
        sViewsWithIds.put(R.id.check_parse, 4);
    }

    public ItemMockCourseBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 covers slot 0 for the root plus the four mapped children at indices 1 to 4.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemMockCourseBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot order follows sViewsWithIds: 4 is check_parse, 1 mock_exam_name, 0 the
        // RelativeLayout root, 3 score, 2 time.
        super(dataBindingComponent, view, 0, (TextView) objArr[4], (TextView) objArr[1], (RelativeLayout) objArr[0],
                (TextView) objArr[3], (TextView) objArr[2]);
        // Clears the tag mapBindings read from the root, so setRootTag can attach this binding to
        // the view.
        this.rlMockExam.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Accepts any variable id and ignores the value; returning true reports it as handled.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Nothing is bound, so a pass only marks the binding clean.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
