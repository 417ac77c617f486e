/*
 * Binds the multiple-choice practice layout to a day/night model, recoloring only the submit
 * button and the dividing line when the night-mode LiveData changes. The constructor maps eight
 * view slots and requests a first full pass. setVModel, invalidateAll and the LiveData listener
 * each mark bits in a shared dirty-flag word under this object's lock. executeBindings clears
 * those bits, re-registers the listener on the current model's LiveData and reapplies the three
 * themed properties. The overridden methods other than hasPendingBindings first offer the call to
 * PatchProxy, whose result can stand in for the body.
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.questionbank.baseview.DayNightModel;

import app.resources.BindingVariables;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.ViewIds;

/**
 * Concrete binding holding the root LinearLayout, the dirty flags and one observed local slot,
 * index 0, for the night-mode LiveData.
 */
public class FragmentPracticeMultiChoiceBindingImpl extends FragmentPracticeMultiChoiceBinding {
    /**
     * Static and shared by all instances; each proxied method returns the proxy's result instead
     * of running its body when PatchProxy reports isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * There are no included sub-layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 7 are resolved by view id. Slots 1 and 2, the dividing line and the submit
        // button, are found by binding tags because they carry bound expressions, and slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.exam_scroll, 3);
        sViewsWithIds.put(ViewIds.questionNumber, 4);
        sViewsWithIds.put(ViewIds.questionContentView, 5);
        sViewsWithIds.put(ViewIds.optionRecyclerView, 6);
        sViewsWithIds.put(ViewIds.analysisView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills 8 slots, indices 0 to 7, matching the highest index used, 7.
     */
    public FragmentPracticeMultiChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPracticeMultiChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields. Slot 0 is the only one used, by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[5]
            , (com.zenvetia.course.questionbank.baseview.QuestionTypeView) bindings[4]
            );
        // Only the tagged views and the root have their lookup tags cleared; views found by id
        // carried no binding tag.
        this.bottomButton.setTag(null);
        this.dividingLine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root so later lookups on the view return it. invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19109, new Class[0], Void.TYPE).isSupported) {
            return;
        }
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
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 19110, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        if (BindingVariables.vModel == variableId) {
            setVModel((DayNightModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVModel(@Nullable DayNightModel VModel) {
        if (PatchProxy.proxy(new Object[]{VModel}, this, changeQuickRedirect, false, 19111, new Class[]{DayNightModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 19112, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        switch (localFieldId) {
            case 0 :
                return onChangeVModelIsNightModel((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported under any field id other than BindingVariables._all returns false and
     * leaves the flags untouched.
     */
    private boolean onChangeVModelIsNightModel(MutableLiveData<java.lang.Boolean> VModelIsNightModel, int fieldId) {
        // A whole-object change of the LiveData schedules a rebind.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    // Bit 0x1 marks a LiveData change and falls inside the 0x7 mask that
                    // executeBindings tests.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19113, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // A local copy keeps one model reference for the whole pass even if setVModel runs
        // meanwhile.
        com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;
        java.lang.Boolean vModelIsNightModelGetValue = null;
        boolean vModelIsNightModel = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelIsNightModel1 = null;
        android.graphics.drawable.Drawable vModelIsNightModelViewDrawableBottomButtonV1ViewDrawableBottomButtonV3V3vModelIsNightModelViewDrawableBottomButtonV3V6 = null;
        int vModelIsNightModelViewColorAnswerTvTvV1ViewColorAnswerTvTvV3V3vModelIsNightModelViewColorAnswerTvTvV3V6 = 0;
        int vModelIsNightModelViewColorDividingLineV1ViewColorDividingLineV3V3vModelIsNightModelViewColorDividingLineV3V6 = 0;

        // Any of 0x1, 0x2 or 0x4 triggers a full recompute. For example, with flags 0x2 after
        // setVModel, 0x2 & 0x7 is 2, which is nonzero.
        if ((dirtyFlags & 0x7) != 0) {
                if (vModel != null) {
                    // read vModel.getNightMode()
                    vModelIsNightModel1 = vModel.getNightMode();
                }
            // Re-points the slot-0 listener at the current LiveData, or removes it when there is
            // none.
            updateLiveDataRegistration(0, vModelIsNightModel1);


            // With a null model, LiveData or value, safeUnbox yields false, so the day drawable
            // and colors are used.
            if (vModelIsNightModel1 != null) {
                // read vModel.getNightMode().getValue()
                vModelIsNightModelGetValue = vModelIsNightModel1.getValue();
            }


            // read safeUnbox(vModel.getNightMode().getValue())
            vModelIsNightModel = androidx.databinding.ViewDataBinding.safeUnbox(vModelIsNightModelGetValue);
            if((dirtyFlags & 0x7) != 0) {
                if(vModelIsNightModel) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read vModel.getNightMode().getValue() ? R.drawable.selector_question_submit_enable_state_night : R.drawable.selector_question_submit_enable_state
            vModelIsNightModelViewDrawableBottomButtonV1ViewDrawableBottomButtonV3V3vModelIsNightModelViewDrawableBottomButtonV3V6 = androidx.appcompat.content.res.AppCompatResources.getDrawable(bottomButton.getContext(), vModelIsNightModel ? DrawableRes2.selector_question_submit_enable_state_night : DrawableRes2.selector_question_submit_enable_state);
            // read vModel.getNightMode().getValue() ? R.color.selector_question_submit_enable_state_color_night : R.color.selector_question_submit_enable_state_color
            vModelIsNightModelViewColorAnswerTvTvV1ViewColorAnswerTvTvV3V3vModelIsNightModelViewColorAnswerTvTvV3V6 = ViewDataBinding.getColorFromResource(bottomButton, vModelIsNightModel ? ColorRes2.selector_question_submit_enable_state_color_night : ColorRes2.selector_question_submit_enable_state_color);
            // read vModel.getNightMode().getValue() ? R.color.exam_tiku_analysis_option_divide_line_night : R.color.exam_tiku_analysis_option_divide_line
            vModelIsNightModelViewColorDividingLineV1ViewColorDividingLineV3V3vModelIsNightModelViewColorDividingLineV3V6 = ViewDataBinding.getColorFromResource(dividingLine, vModelIsNightModel ? ColorRes2.exam_tiku_analysis_option_divide_line_night : ColorRes2.exam_tiku_analysis_option_divide_line);
        }
        // Applies the three resolved values under the same mask that produced them.
        if ((dirtyFlags & 0x7) != 0) {
            ViewBindingAdapter.setBackground(this.bottomButton, vModelIsNightModelViewDrawableBottomButtonV1ViewDrawableBottomButtonV3V3vModelIsNightModelViewDrawableBottomButtonV3V6);
            this.bottomButton.setTextColor(vModelIsNightModelViewColorAnswerTvTvV1ViewColorAnswerTvTvV3V3vModelIsNightModelViewColorAnswerTvTvV3V6);
            // The divider color is wrapped by Converters.convertColorToDrawable so it can serve as
            // the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividingLine, androidx.databinding.adapters.Converters.convertColorToDrawable(vModelIsNightModelViewColorDividingLineV1ViewColorDividingLineV3V3vModelIsNightModelViewColorDividingLineV3V6));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
