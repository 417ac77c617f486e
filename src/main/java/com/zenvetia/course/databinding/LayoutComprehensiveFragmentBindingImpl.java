/*
 * Binds the comprehensive-question fragment layout to a DayNightModel, keeping the
 * rlComprehensiveDivider background in step with the model's night flag. The constructor places
 * the five views with ids into the base-class fields and calls invalidateAll so the first pass
 * binds everything. A new model set through setVModel (bit 0x2), or a change reported by the
 * observed nightMode LiveData (slot 0, bit 0x1), marks mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then re-registers the LiveData and
 * repaints the divider on every pass, whichever bits were set.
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
 * Follows the day/night model: the rlComprehensiveDivider takes the night or day divider colour (vModel.nightMode, a
 * LiveData observed in slot 0).
 */
public class LayoutComprehensiveFragmentBindingImpl extends LayoutComprehensiveFragmentBinding {

    /**
     * The layout has no include tags, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to its index in the array mapBindings fills; index 0 is the root, so
        // ids start at 1, and the array size passed below (6) is one more than the highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_title_comprehensive, 1);
        sViewsWithIds.put(R.id.questionNumber, 2);
        sViewsWithIds.put(R.id.rl_comprehensive_divider, 3);
        sViewsWithIds.put(R.id.split_comprehensive, 4);
        sViewsWithIds.put(R.id.vp_comprehensive, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before the
     * first bind.
     */
    private long mDirtyFlags = -1L;

    public LayoutComprehensiveFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at index 0 plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutComprehensiveFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the one observed slot, used by nightMode.
        super(bindingComponent, root, 1
            , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[1]
            , (com.zenvetia.course.questionbank.baseview.QuestionTypeView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zenvetia.course.exam.SplitView) bindings[4]
            , (com.zenvetia.course.questionbank.ExamControlViewPager) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the divider is coloured before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x4 bit stands for a full rebind, so smaller
                // pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from the model, the LiveData or invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vModel id is handled; other ids return false so the caller knows the variable
        // does not belong to this layout. A value of the wrong type fails at the cast.
        if (BindingVariables.vModel == variableId) {
            setVModel((com.zenvetia.course.questionbank.baseview.DayNightModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel vModel) {
        // The field is written before the dirty bit and rebind, so the scheduled pass reads the
        // new model.
        this.mVModel = vModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed value reports a whole change as BindingVariables.all.
        if (localFieldId < 0 || localFieldId >= 1 || fieldId != BindingVariables.all) {
            // Only slot 0 exists, and sub-property notifications are ignored, so nothing is marked
            // and no rebind follows.
            return false;
        }
        synchronized(this) {
            // Slot 0 becomes bit 0x1 (1L << 0); returning true makes the base class schedule a
            // rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear inside one lock, so a change arriving during the bind sets fresh bits
            // and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;
        // With no model there is no LiveData, and the divider falls back to the day colour below.
        androidx.lifecycle.LiveData<Boolean> nightMode = vModel == null ? null : vModel.getNightMode();
        // Re-points slot 0 at the current model's LiveData, or at nothing when null, so a replaced
        // model's old LiveData stops triggering rebinds.
        updateLiveDataRegistration(0, nightMode);
        // A null LiveData, a null value and false all mean day; Boolean.TRUE.equals avoids
        // unboxing a null value.
        boolean night = nightMode != null && Boolean.TRUE.equals(nightMode.getValue());
        this.rlComprehensiveDivider.setBackgroundColor(getColorFromResource(this.rlComprehensiveDivider, night ? app.resources.ColorRes2.exam_tiku_analysis_option_divide_line_night : app.resources.ColorRes2.exam_tiku_analysis_option_divide_line));
    }
}
