/*
 * Fills the exam process header's two text views from the view model's observable examineResult
 * field. setViewModel, invalidateAll and a change of that field each set a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the lock, re-registers the
 * current field in slot 0 and writes both texts from its entity.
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
 * Header of the exam process page: tv1 the exam month, tv2 the days left until it, from the view
 * model's examineResult (dirty bit 0x1; 0x2 the view model, 0x4 invalidateAll).
 */
public class HeaderExamProcessBindingImpl extends HeaderExamProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view ids map to indexes 1 and 2 of the array that mapBindings fills; index 0 is the
        // root, hence the size of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 1);
        sViewsWithIds.put(R.id.tv2, 2);
    }

    /**
     * All bits start set until the constructor's invalidateAll replaces them.
     */
    private long mDirtyFlags = -1L;

    public HeaderExamProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeaderExamProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the single slot registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the viewModel id is handled; any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.zenvetia.course.home.ExamProcessViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.course.home.ExamProcessViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The model is stored before the bit is set, so the next executeBindings reads the new
            // one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed value reports a whole change as BindingVariables.all.
        if (localFieldId < 0 || localFieldId >= 1 || fieldId != BindingVariables.all) {
            return false;
        }
        synchronized(this) {
            // Slot 0 gives 1L << 0 = 1, the bit the class comment assigns to examineResult.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.home.ExamProcessViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.ExamineProcessResultEntity> result = viewModel == null ? null : viewModel.getExamineResult();
        // Re-registered on each pass so that only the current view model's field is observed; a
        // null field drops the observer.
        updateRegistration(0, result);
        // A missing view model, a missing field or an unset value all give a null entity.
        com.zenvetia.core.greendao.entity.ExamineProcessResultEntity entity = result == null ? null : result.get();
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, entity == null ? null : entity.getExamYearmonth());
        // String.valueOf turns the count into text; with no entity, both views get null and show
        // no text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, entity == null ? null : String.valueOf(entity.getCountDownTime()));
    }
}
