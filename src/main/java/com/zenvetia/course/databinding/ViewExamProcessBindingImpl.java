/*
 * Binds one stage of the exam process from four variables: title, selected, status and view model.
 * Each setter stores its value, sets its own dirty bit under the lock, notifies property
 * observers, and asks for a rebind. setVariable sends ids to those setters by matching them
 * against two id sources. Each pass reads all four fields and then writes the title text and the
 * selected state of three views, whichever bits were dirty. The constructor maps eight slots, tags
 * the root with this binding, and calls invalidateAll so that a first pass runs.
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
 * One stage of the exam process: its title, and the dot and title marked while the stage is the
 * current one (selected). Status texts and rows are set by ExamProcessItemView itself.
 */
public class ViewExamProcessBindingImpl extends ViewExamProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven ids take slots 1 to 7, in the order the parent constructor's view parameters
        // declare them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDot, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.layoutControl, 4);
        sViewsWithIds.put(R.id.layoutProcess, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }

    private long mDirtyFlags = -1L;

    public ViewExamProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 is the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewExamProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x10 sits above the four variable bits 0x1 to 0x8, so a full
                // invalidation never clashes with a single variable's bit.
                mDirtyFlags = 0x10L;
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
        // The title and selected ids come from the app's id class, while status and viewModel come
        // from BindingVariables. A variable of the wrong type throws ClassCastException from the
        // cast.
        if (com.zenvetia.app.BR.processTitle == variableId) {
            setProcessTitle((String) variable);
            return true;
        }
        if (com.zenvetia.app.BR.selected == variableId) {
            setSelected((Boolean) variable);
            return true;
        }
        if (BindingVariables.status == variableId) {
            setStatus((Integer) variable);
            return true;
        }
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.zenvetia.course.home.ExamProcessViewModel) variable);
            return true;
        }
        // Returning false for an unknown id lets the caller know this layout does not declare that
        // variable.
        return false;
    }

    @Override
    public void setProcessTitle(@Nullable String processTitle) {
        this.mProcessTitle = processTitle;
        synchronized(this) {
            // The lock keeps this update from racing with executeBindings, which reads and clears
            // the flags under the same lock.
            mDirtyFlags |= 0x1L;
        }
        // This tells observers registered on this binding that processTitle changed, before the
        // rebind is even scheduled.
        notifyPropertyChanged(com.zenvetia.app.BR.processTitle);
        // This schedules a pass rather than running one, so several setters called in a row share
        // a single pass.
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zenvetia.app.BR.selected);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable Integer status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.status);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.course.home.ExamProcessViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The local copy of the flags is taken and then cleared inside the lock, so a setter
            // that runs during the pass marks the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String processTitle = mProcessTitle;
        Boolean selected = mSelected;
        Integer status = mStatus;
        com.zenvetia.course.home.ExamProcessViewModel viewModel = mViewModel;
        // safeUnbox turns a null Boolean into false. With setSelected(null), the title, the dot
        // and the process layout are all drawn unselected.
        boolean isSelected = androidx.databinding.ViewDataBinding.safeUnbox(selected);
        // A null title gives the text view empty text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, processTitle);
        // One value drives all three views, so they always switch their selected state together.
        this.tvTitle.setSelected(isSelected);
        this.ivDot.setSelected(isSelected);
        this.layoutProcess.setSelected(isSelected);
    }
}
