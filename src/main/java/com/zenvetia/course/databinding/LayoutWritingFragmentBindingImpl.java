/*
 * Switches the writing-question layout between day and night styling according to the Boolean held
 * in a DayNightModel's night-mode LiveData. A dirty mask gathers requests: setVModel sets 0x2,
 * invalidateAll sets 0x4, and a change on the observed LiveData sets 0x1. setVModel and
 * invalidateAll then request a rebind, and a true result from onFieldChange lets the base class do
 * the same. executeBindings takes and clears the mask under the lock, registers the current
 * LiveData as observed field 0 and reads its value. When any of the three bits was set, it picks
 * day or night colors and drawables for eight views and sets the visibility of the two answer
 * fields.
 */
package com.zenvetia.course.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.questionbank.baseview.DayNightModel;

import app.resources.BindingVariables;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.ViewIds;

import bindingutil.ViewUtils;

public class LayoutWritingFragmentBindingImpl extends LayoutWritingFragmentBinding {
    /**
     * Static redirect slot passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions get slots 11 to 15 here, and the styled views fill
        // slots 0 to 10; the private constructor's casts depend on both numberings.
        sViewsWithIds.put(ViewIds.exam_scroll, 11);
        sViewsWithIds.put(ViewIds.view_progress_type, 12);
        sViewsWithIds.put(ViewIds.exam_title, 13);
        sViewsWithIds.put(ViewIds.seeAnswerNow, 14);
        sViewsWithIds.put(ViewIds.writing_analysis, 15);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.nightMode
        flag 1 (0x2L): vModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/

    public LayoutWritingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 10 for the styled views and 11 to 15 for the views mapped by id above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutWritingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the base class one observer slot, which executeBindings
        // fills with the night-mode LiveData at index 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[8]
                , (com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView) bindings[3]
                , (com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[11]
                , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[13]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (com.zenvetia.course.questionbank.baseview.QuestionTypeView) bindings[12]
                , (com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3) bindings[15]
        );
        this.dividerAnalysis.setTag(null);
        this.editText.setTag(null);
        this.editTextNight.setTag(null);
        this.rlEt.setTag(null);
        this.rlWritingFragment.setTag(null);
        this.seeAnswerIv.setTag(null);
        this.seeAnswerTv.setTag(null);
        this.tvMyAnswer.setTag(null);
        this.tvMyAnswerContent.setTag(null);
        this.tvNext.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings applies day styling even before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19840, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Plain assignment is enough because executeBindings treats bits 0x1, 0x2 and 0x4
                // the same way.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the mask, and true again after
     * setVModel, invalidateAll or a LiveData change sets a bit.
     */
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
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 19841, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Only BindingVariables.vModel is accepted; any other id returns false to signal that the
        // variable is not part of this layout, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BindingVariables.vModel == variableId) {
            setVModel((com.zenvetia.course.questionbank.baseview.DayNightModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable DayNightModel VModel) {
        if (PatchProxy.proxy(new Object[]{VModel}, this, changeQuickRedirect, false, 19842, new Class[]{DayNightModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the dirty bit and the rebind request, so the next
        // executeBindings reads the new model.
        this.mVModel = VModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = LayoutWritingFragmentBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 19843, clsArr, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Only local field 0 is observed, which is the night-mode LiveData registered in
        // executeBindings; every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelIsNightModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelIsNightModel(MutableLiveData<Boolean> VModelIsNightModel, int fieldId) {
        // A LiveData change is reported with the _all id, so a new night-mode value sets bit 0x1,
        // and returning true makes the base class schedule a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19844, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The mask is copied and cleared under the lock, so a setter that runs while the body
        // below is executing sets a fresh bit rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DayNightModel vModel = mVModel;
        Boolean nightModeValue = null;
        LiveData nightModeData = null;
        boolean isNightMode = false;
        boolean isDayMode = false;
        Drawable myAnswerBg = null;
        Drawable seeAnswerIcon = null;
        Drawable nextBg = null;
        Drawable submitBg = null;
        int myAnswerColor = 0;
        int myAnswerContentColor = 0;
        int seeAnswerColor = 0;
        int nextTextColor = 0;
        int submitTextColor = 0;
        int dividerLineColor = 0;

        // 0x7 covers the three flags; any one of them recomputes everything, because the night
        // flag is the only input.
        if ((dirtyFlags & 0x7L) != 0) {


            // With no model the LiveData stays null, and registering null on slot 0 drops any
            // observer left from an earlier model.
            if (vModel != null) {
                nightModeData = vModel.getNightMode();
            }
            // observe the night mode LiveData as local field 0
            updateLiveDataRegistration(0, nightModeData);


            // A null LiveData, or one that has no value yet, leaves nightModeValue null; safeUnbox
            // turns that into false, so the day resources are chosen.
            if (nightModeData != null) {
                nightModeValue = (Boolean) nightModeData.getValue();
            }
            isNightMode = ViewDataBinding.safeUnbox(nightModeValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(isNightMode) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200L;
                }
            }


            // Each color or drawable takes the night resource when isNightMode is true and the day
            // resource otherwise, resolved through the target view's context.
            myAnswerColor = ViewDataBinding.getColorFromResource(tvMyAnswer, isNightMode ? ColorRes2.exam_tiku_my_answer_night : ColorRes2.exam_tiku_my_answer);
            // tvNext and tvSubmit use the same selector color and background resources, so both
            // buttons always change together.
            nextTextColor = ViewDataBinding.getColorFromResource(tvNext, isNightMode ? ColorRes2.selector_question_submit_enable_state_color_night : ColorRes2.selector_question_submit_enable_state_color);
            myAnswerBg = AppCompatResources.getDrawable(rlEt.getContext(), isNightMode ? DrawableRes2.exam_fill_blank_night : DrawableRes2.exam_fill_blank);
            seeAnswerIcon = AppCompatResources.getDrawable(seeAnswerIv.getContext(), isNightMode ? DrawableRes2.icon_exam_see_answer_night : DrawableRes2.icon_exam_see_answer);
            myAnswerContentColor = ViewDataBinding.getColorFromResource(tvMyAnswerContent, isNightMode ? ColorRes2.exam_tiku_edit_text_night : ColorRes2.exam_tiku_edit_text);
            seeAnswerColor = ViewDataBinding.getColorFromResource(seeAnswerTv, isNightMode ? ColorRes2.exam_tiku_see_answer_now_night : ColorRes2.exam_tiku_see_answer_now);
            submitTextColor = ViewDataBinding.getColorFromResource(tvSubmit, isNightMode ? ColorRes2.selector_question_submit_enable_state_color_night : ColorRes2.selector_question_submit_enable_state_color);
            submitBg = AppCompatResources.getDrawable(tvSubmit.getContext(), isNightMode ? DrawableRes2.selector_question_submit_enable_state_night : DrawableRes2.selector_question_submit_enable_state);
            dividerLineColor = ViewDataBinding.getColorFromResource(dividerAnalysis, isNightMode ? ColorRes2.exam_tiku_analysis_option_divide_line_night : ColorRes2.exam_tiku_analysis_option_divide_line);
            nextBg = AppCompatResources.getDrawable(tvNext.getContext(), isNightMode ? DrawableRes2.selector_question_submit_enable_state_night : DrawableRes2.selector_question_submit_enable_state);
            // isDayMode is the negation of isNightMode; when isNightMode is true, editText
            // receives false and editTextNight receives true.
            isDayMode = ViewDataBinding.safeUnbox(Boolean.valueOf(!isNightMode));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All views are updated in one block because every value depends on the single night
            // flag; the divider's color int is wrapped in a ColorDrawable for the background
            // adapter.
            ViewBindingAdapter.setBackground(this.dividerAnalysis, Converters.convertColorToDrawable(dividerLineColor));
            ViewUtils.bindingVisibility(this.editText, isDayMode);
            ViewUtils.bindingVisibility(this.editTextNight, isNightMode);
            ViewBindingAdapter.setBackground(this.rlEt, myAnswerBg);
            ImageViewBindingAdapter.setImageDrawable(this.seeAnswerIv, seeAnswerIcon);
            this.seeAnswerTv.setTextColor(seeAnswerColor);
            this.tvMyAnswer.setTextColor(myAnswerColor);
            this.tvMyAnswerContent.setTextColor(myAnswerContentColor);
            ViewBindingAdapter.setBackground(this.tvNext, nextBg);
            this.tvNext.setTextColor(nextTextColor);
            ViewBindingAdapter.setBackground(this.tvSubmit, submitBg);
            this.tvSubmit.setTextColor(submitTextColor);
        }
    }
}
