/*
 * Binds eleven observable values of a view model and a click listener to the views of the
 * evaluation dialog. The constructor receives a 20-slot array from mapBindings, root first and
 * then 19 views in the order of sViewsWithIds, and passes those views to the base class. A setter
 * or an observed change marks bits in mDirtyFlags and requests a rebind. Each executeBindings pass
 * takes the bits, re-registers the eleven values, writes every bound view, and adds the submit
 * handler only after invalidateAll.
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
 * Lesson evaluation dialog (VideoEvaluationDialog), one class per orientation folder: tips, satisfaction
 * text, labels grid, comment box and submit from VideoEvaluationViewModel; the three satisfaction
 * buttons and their labels go to the dialog's clickListener, submit to the view model.
 */
public class DialogVideoEvaluationBindingPortImpl extends DialogVideoEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's number is its index in the bindings array and in the base constructor's view
     * order; index 0 is the root, so 19 ids need 20 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_just_satisfied, 1);
        sViewsWithIds.put(R.id.btn_not_satisfied, 2);
        sViewsWithIds.put(R.id.btn_satisfied, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
        sViewsWithIds.put(R.id.courseLayout, 5);
        sViewsWithIds.put(R.id.csTemp, 6);
        sViewsWithIds.put(R.id.etInput, 7);
        sViewsWithIds.put(R.id.guide_line, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.layoutStar, 10);
        sViewsWithIds.put(R.id.ratingbar, 11);
        sViewsWithIds.put(R.id.recylerItems, 12);
        sViewsWithIds.put(R.id.tv_just_satisfied, 13);
        sViewsWithIds.put(R.id.tv_not_satisfied, 14);
        sViewsWithIds.put(R.id.tv_satisfied, 15);
        sViewsWithIds.put(R.id.tvSecondTitle, 16);
        sViewsWithIds.put(R.id.tvShow, 17);
        sViewsWithIds.put(R.id.tv_tips, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
    }
    /**
     * The view model is looked up at click time, so a later setVmodel needs no new handler, and a
     * click with no view model does nothing.
     */
    private final View.OnClickListener submitClick = v -> {
        if (mVmodel != null) {
            mVmodel.submit();
        }
    };

    /**
     * Layout of the flag bits: 0x1 to 0x400 for observer slots 0 to 10, 0x800 for setVmodel,
     * 0x1000 for setClickListener, 0x2000 for invalidateAll; the initial all-ones value never
     * reaches executeBindings because the constructor overwrites it.
     */
    private long mDirtyFlags = -1L;

    public DialogVideoEvaluationBindingPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DialogVideoEvaluationBindingPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 sizes the base class's observer table, matching the slots 0 to 10 registered in
        // executeBindings.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.zenvetia.course.ui.customView.CustomRatingBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x2000 and schedules the first pass, the pass that attaches submitClick to the
        // submit view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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
        // Returns false for ids this layout does not declare; a value that is not the expected
        // type fails the cast with ClassCastException.
        if (BindingVariables.vmodel == variableId) {
            setVmodel((com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel) variable);
            return true;
        }
        if (com.zenvetia.app.BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel vmodel) {
        this.mVmodel = vmodel;
        synchronized(this) {
            // Bit 11 is the first bit above the observer slots, so it cannot be mistaken for a
            // field change.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Observers of this binding hear of the new listener, and requestRebind schedules the pass
        // that hands it to the views.
        notifyPropertyChanged(com.zenvetia.app.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed value reports a whole change as BindingVariables.all.
        if (localFieldId < 0 || localFieldId >= 11 || fieldId != BindingVariables.all) {
            // Ignores slots outside 0 to 10 and changes reported for one property; false lets the
            // caller skip the rebind.
            return false;
        }
        synchronized(this) {
            // A change to unitDesignVisible, in slot 10, sets 1 << 10 = 0x400, the highest
            // observer bit.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The lock makes taking and clearing the bits one step, so a change arriving mid-pass
            // sets new bits and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel vmodel = mVmodel;
        View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableField<String> tipsText = vmodel == null ? null : vmodel.getTipsText();
        // Slot 0 now observes the current tipsText field; observers on fields of an earlier view
        // model are dropped, and a null view model leaves the slot empty.
        updateRegistration(0, tipsText);
        androidx.databinding.ObservableBoolean tipsVisible = vmodel == null ? null : vmodel.getTipsVisible();
        updateRegistration(1, tipsVisible);
        androidx.databinding.ObservableField<String> feedback2 = vmodel == null ? null : vmodel.getFeedback2();
        updateRegistration(2, feedback2);
        androidx.databinding.ObservableField<String> satisfactionText = vmodel == null ? null : vmodel.getSatisfactionText();
        updateRegistration(3, satisfactionText);
        androidx.databinding.ObservableBoolean labelsVisible = vmodel == null ? null : vmodel.getLabelsVisible();
        updateRegistration(4, labelsVisible);
        androidx.databinding.ObservableBoolean commentVisible = vmodel == null ? null : vmodel.getCommentVisible();
        updateRegistration(5, commentVisible);
        androidx.databinding.ObservableField<String> hint = vmodel == null ? null : vmodel.getHint();
        updateRegistration(6, hint);
        androidx.databinding.ObservableBoolean submitEnabled = vmodel == null ? null : vmodel.getSubmitEnabled();
        updateRegistration(7, submitEnabled);
        androidx.databinding.ObservableBoolean confirmVisible = vmodel == null ? null : vmodel.getConfirmVisible();
        updateRegistration(8, confirmVisible);
        androidx.databinding.ObservableBoolean ratingVisible = vmodel == null ? null : vmodel.getRatingVisible();
        updateRegistration(9, ratingVisible);
        androidx.databinding.ObservableBoolean unitDesignVisible = vmodel == null ? null : vmodel.getUnitDesignVisible();
        updateRegistration(10, unitDesignVisible);
        // tipsText supplies the text and tipsVisible the visibility; both fall back to null text
        // and hidden when there is no view model.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTips, tipsText == null ? null : tipsText.get());
        bindingutil.ViewUtils.setVisible(this.tvTips, tipsVisible != null && tipsVisible.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondTitle, feedback2 == null ? null : feedback2.get());
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShow, satisfactionText == null ? null : satisfactionText.get());
        bindingutil.ViewUtils.setVisible(this.recylerItems, labelsVisible != null && labelsVisible.get());
        bindingutil.ViewUtils.setVisible(this.etInput, commentVisible != null && commentVisible.get());
        this.etInput.setHint(hint == null ? null : hint.get());
        // submitEnabled controls whether the submit view accepts clicks and confirmVisible whether
        // it shows, so it can be visible yet disabled.
        this.btnSubmit.setEnabled(submitEnabled != null && submitEnabled.get());
        bindingutil.ViewUtils.setVisible(this.btnSubmit, confirmVisible != null && confirmVisible.get());
        // layoutStar and courseLayout show only while ratingVisible and unitDesignVisible exist
        // and hold true.
        bindingutil.ViewUtils.setVisible(this.layoutStar, ratingVisible != null && ratingVisible.get());
        bindingutil.ViewUtils.setVisible(this.courseLayout, unitDesignVisible != null && unitDesignVisible.get());
        // All six satisfaction views get the same listener, which has to tell them apart by the
        // view passed in; a null listener clears them.
        View.OnClickListener listener = clickListener;
        this.btnSatisfied.setOnClickListener(listener);
        this.tvSatisfied.setOnClickListener(listener);
        this.btnJustSatisfied.setOnClickListener(listener);
        this.tvJustSatisfied.setOnClickListener(listener);
        this.btnNotSatisfied.setOnClickListener(listener);
        this.tvNotSatisfied.setOnClickListener(listener);
        // Only a pass that follows invalidateAll carries 0x2000; because submitClick is fixed,
        // other passes keep the handler already set.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.btnSubmit.setOnClickListener(submitClick);
        }
    }
}
