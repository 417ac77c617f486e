/*
 * Concrete binding for the VIP course detail header. The static table gives each view id a slot
 * from 1 to 8. mapBindings fills a nine-slot array whose slot 0 is the root, and the private
 * constructor casts each slot to its field type in that order. The only binding state is a dirty
 * flag, set on construction and cleared by executeBindings. The layout has no variables or
 * observed fields, so setVariable and onFieldChange return false for every input.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvetia.course.R;

import app.resources.BindingVariables;


/**
 * Header of the VIP course detail list (VipCourseDetailHeaderView): views only, no variables.
 */
public class HeadviewVipCourseDetailBindingImpl extends HeadviewVipCourseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the bindings index used in the private constructor; a
        // mismatch casts the wrong view into a field or throws ClassCastException.
        sViewsWithIds.put(R.id.consult, 1);
        sViewsWithIds.put(R.id.gotoHtmlClass, 2);
        sViewsWithIds.put(R.id.ivBacGoodVipCourseDetail, 3);
        sViewsWithIds.put(R.id.tvCoursePackageName, 4);
        sViewsWithIds.put(R.id.tvHintVipCourseDetail, 5);
        sViewsWithIds.put(R.id.tvScoreGetVipCourseDetail, 6);
        sViewsWithIds.put(R.id.tvScoreVipCourseDetail, 7);
        sViewsWithIds.put(R.id.vStudyReport, 8);
    }

    private long mDirtyFlags = -1L;

    public HeadviewVipCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array size: the eight id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HeadviewVipCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flag to zero here is what makes hasPendingBindings turn false after
            // the pending rebind runs.
            mDirtyFlags = 0;
        }
    }
}
