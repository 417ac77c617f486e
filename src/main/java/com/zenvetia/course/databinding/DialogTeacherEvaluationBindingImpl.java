/*
 * Keeps the dialog's views in step with four observable values of its view model and one click
 * listener through a dirty-flag scheme. mapBindings fills a 16-slot array, slot 0 the root and
 * slots 1 to 15 the ids in sViewsWithIds, which the constructor hands on to the base class.
 * Setters and observed-value changes set bits in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears the bits, re-registers the four values and rewrites every bound view on
 * each pass, whatever bits were set.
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
 * Teacher evaluation dialog (CourseEvaluationDilaog): satisfaction text, labels grid and comment box from
 * VideoEvaluationViewModel; the satisfaction buttons, back and more go to the dialog's clickListener.
 */
public class DialogTeacherEvaluationBindingImpl extends DialogTeacherEvaluationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which is
     * why mapBindings is asked for 16 slots for 15 ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgHeadicon, 1);
        sViewsWithIds.put(R.id.tvTeacherName, 2);
        sViewsWithIds.put(R.id.tvCoursename, 3);
        sViewsWithIds.put(R.id.tvYips, 4);
        sViewsWithIds.put(R.id.ratingbar, 5);
        sViewsWithIds.put(R.id.recylerItems, 6);
        sViewsWithIds.put(R.id.etInput, 7);
        sViewsWithIds.put(R.id.tvShow, 8);
        sViewsWithIds.put(R.id.btn_satisfied, 9);
        sViewsWithIds.put(R.id.tv_satisfied, 10);
        sViewsWithIds.put(R.id.btn_just_satisfied, 11);
        sViewsWithIds.put(R.id.tv_just_satisfied, 12);
        sViewsWithIds.put(R.id.btn_not_satisfied, 13);
        sViewsWithIds.put(R.id.tv_not_satisfied, 14);
        sViewsWithIds.put(R.id.dialog_back, 15);
    }
    /**
     * Slot 15; the base class has no field for this view, so only this class holds it, and it only
     * receives the click listener.
     */
    @NonNull
    private final View mboundViewBack;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x40; bits
     * 0 to 3 mark the observed values, 0x10 the view model, 0x20 the listener and 0x40 a full
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public DialogTeacherEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private DialogTeacherEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots, matching ids 0 to 3 in updateRegistration and the
        // bound checked in onFieldChange.
        super(bindingComponent, root, 4
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zenvetia.course.ui.customView.CustomRatingBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundViewBack = (View) bindings[15];
        ((View) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first pass so the views are filled even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Unknown variable ids return false so the caller can tell this layout lacks that
        // variable; a value of the wrong type fails the cast with ClassCastException.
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
            // Bit 0x10 records the new view model; notifyPropertyChanged informs observers of this
            // binding and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.zenvetia.app.BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed value reports a whole change as BindingVariables.all.
        if (localFieldId < 0 || localFieldId >= 4 || fieldId != BindingVariables.all) {
            // Slots outside 0 to 3, or a change reported for one property, are ignored; false
            // tells the caller no rebind is needed.
            return false;
        }
        synchronized(this) {
            // Slot n sets bit 1 << n, so a change to hint in slot 3 sets 0x8, just below the 0x10
            // used by setVmodel.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing under one lock means a change that arrives while views are
            // being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.ui.video.newVideo.dialog.VideoEvaluationViewModel vmodel = mVmodel;
        View.OnClickListener clickListener = mClickListener;
        androidx.databinding.ObservableField<String> satisfactionText = vmodel == null ? null : vmodel.getSatisfactionText();
        // Moves slot 0's observer to the current field, dropping any observer left on a field of a
        // replaced view model; a null vmodel leaves all four slots unregistered.
        updateRegistration(0, satisfactionText);
        androidx.databinding.ObservableBoolean labelsVisible = vmodel == null ? null : vmodel.getLabelsVisible();
        updateRegistration(1, labelsVisible);
        androidx.databinding.ObservableBoolean commentVisible = vmodel == null ? null : vmodel.getCommentVisible();
        updateRegistration(2, commentVisible);
        androidx.databinding.ObservableField<String> hint = vmodel == null ? null : vmodel.getHint();
        updateRegistration(3, hint);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShow, satisfactionText == null ? null : satisfactionText.get());
        // Shown only when the field exists and holds true, so with no view model the labels list
        // and the comment box are both hidden.
        bindingutil.ViewUtils.setVisible(this.recylerItems, labelsVisible != null && labelsVisible.get());
        bindingutil.ViewUtils.setVisible(this.etInput, commentVisible != null && commentVisible.get());
        this.etInput.setHint(hint == null ? null : hint.get());
        // One listener serves all seven clickable views, so it must tell them apart by the view it
        // receives; a null listener removes the handlers.
        View.OnClickListener listener = clickListener;
        this.btnSatisfied.setOnClickListener(listener);
        this.tvSatisfied.setOnClickListener(listener);
        this.btnJustSatisfied.setOnClickListener(listener);
        this.tvJustSatisfied.setOnClickListener(listener);
        this.btnNotSatisfied.setOnClickListener(listener);
        this.tvNotSatisfied.setOnClickListener(listener);
        this.mboundViewBack.setOnClickListener(listener);
    }
}
