/*
 * Binds the fill-in-blank practice layout's views to a DayNightModel, switching the bottom
 * button's background and text color and the dividing line's color between night and day
 * resources. Changes arrive through setVModel or setVariable, or through the model's night-mode
 * LiveData via onFieldChange. Each of these records a bit in mDirtyFlags, and executeBindings
 * later reads and clears those bits under the object lock and then applies the resources. Every
 * method except the constructors and hasPendingBindings first hands the call to PatchProxy.proxy;
 * when that reports isSupported, the redirected result is used and the body is skipped.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.questionbank.baseview.DayNightModel;

import app.resources.BindingVariables;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.ViewIds;

public class FragmentPracticeFillBlankBindingImpl extends FragmentPracticeFillBlankBinding {

    /**
     * Handed to each PatchProxy.proxy call in this class, together with the receiver and the
     * argument types.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 3 to 7 of the bindings array; the constructor casts each
        // slot from 0 to 7 to its view type, so an id and its slot index must stay in step with
        // those casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.exam_scroll, 3);
        sViewsWithIds.put(ViewIds.questionNumber, 4);
        sViewsWithIds.put(ViewIds.questionContentView, 5);
        sViewsWithIds.put(ViewIds.optionRecyclerView, 6);
        sViewsWithIds.put(ViewIds.analysisView, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPracticeFillBlankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one for each index the private constructor reads,
        // from the tagged views and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPracticeFillBlankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which executeBindings uses for the night-mode
        // LiveData at local id 0.
        super(bindingComponent, root, 1
            , (com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[5]
            , (com.zenvetia.course.questionbank.baseview.QuestionTypeView) bindings[4]
            );
        this.bottomButton.setTag(null);
        this.dividingLine.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then marks the
        // whole binding dirty so that the first executeBindings applies every value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19093, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x4 is the whole-binding flag and passes the 0x7 test in executeBindings on its
                // own; plain assignment also replaces the all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any change
            // sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 19094, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Only the vModel variable exists in this layout, so any other id returns false to tell
        // the caller it was not set; a non-null value that is not a DayNightModel throws
        // ClassCastException at the cast.
        if (BindingVariables.vModel == variableId) {
            setVModel((com.zenvetia.course.questionbank.baseview.DayNightModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel VModel) {
        if (PatchProxy.proxy(new Object[]{VModel}, this, changeQuickRedirect, false, 19095, new Class[]{DayNightModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The model is stored before the dirty bit is set so that the rebind reads the new value;
        // requestRebind schedules executeBindings rather than running it immediately.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 19096, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Local id 0 is the slot registered by updateLiveDataRegistration in executeBindings; no
        // other id is observed, so they return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelIsNightModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelIsNightModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelIsNightModel, int fieldId) {
        // Only the all-fields id reported by the LiveData observer marks the binding dirty; other
        // field ids return false and no rebind is requested.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19097, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Flags are copied and cleared under the lock, so a change that lands while bindings run
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vModelIsNightModel = null;
        com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;
        int bottomButtonTextColor = 0;
        int dividingLineDrawableColor = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelIsNightMode = null;
        boolean boxing_vModelIsNightModel = false;
        android.graphics.drawable.Drawable bottomButtonBackground = null;

        // Any of the three bits forces a full recompute, because every output depends on both
        // vModel and its LiveData.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vModel != null) {
                    // read vModel.isNightMode
                    vModelIsNightMode = vModel.getNightMode();
                }
                // Registers slot 0 on the current LiveData; when vModel is null this passes null,
                // which removes any earlier registration so that a replaced model stops triggering
                // rebinds.
                updateLiveDataRegistration(0, vModelIsNightMode);


                if (vModelIsNightMode != null) {
                    // read vModel.isNightMode.getValue()
                    vModelIsNightModel = vModelIsNightMode.getValue();
                }


                // read safeUnbox(vModel.isNightMode.getValue())
                boxing_vModelIsNightModel = androidx.databinding.ViewDataBinding.safeUnbox(vModelIsNightModel);
            // Example: with vModel null, getValue is never read, safeUnbox(null) gives false, and
            // so the day drawable, the day text color and the day divider color are chosen.
            if((dirtyFlags & 0x7L) != 0) {
                if(boxing_vModelIsNightModel) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(vModel.isNightMode.getValue()) ? @color/selector_question_submit_enable_state_color_night : @color/selector_question_submit_enable_state_color
                bottomButtonTextColor = boxing_vModelIsNightModel ? androidx.databinding.ViewDataBinding.getColorFromResource(bottomButton, ColorRes2.selector_question_submit_enable_state_color_night) : androidx.databinding.ViewDataBinding.getColorFromResource(bottomButton, ColorRes2.selector_question_submit_enable_state_color);
                // read safeUnbox(vModel.isNightMode.getValue()) ? @color/exam_tiku_analysis_option_divide_line_night : @color/exam_tiku_analysis_option_divide_line
                dividingLineDrawableColor = boxing_vModelIsNightModel ? androidx.databinding.ViewDataBinding.getColorFromResource(dividingLine, ColorRes2.exam_tiku_analysis_option_divide_line_night) : androidx.databinding.ViewDataBinding.getColorFromResource(dividingLine, ColorRes2.exam_tiku_analysis_option_divide_line);
                // read safeUnbox(vModel.isNightMode.getValue()) ? @drawable/selector_question_submit_enable_state_night : @drawable/selector_question_submit_enable_state
                bottomButtonBackground = boxing_vModelIsNightModel ? androidx.appcompat.content.res.AppCompatResources.getDrawable(bottomButton.getContext(), DrawableRes2.selector_question_submit_enable_state_night) : androidx.appcompat.content.res.AppCompatResources.getDrawable(bottomButton.getContext(), DrawableRes2.selector_question_submit_enable_state);
        }
        // The views are written only under the same test that computed the values, so the zero and
        // null defaults never reach the views.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomButton, bottomButtonBackground);
            this.bottomButton.setTextColor(bottomButtonTextColor);
            // The divider color is set as a background, so convertColorToDrawable wraps it in a
            // drawable first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividingLine, androidx.databinding.adapters.Converters.convertColorToDrawable(dividingLineDrawableColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.isNightMode
        flag 1 (0x2L): vModel
        flag 2 (0x4L): null
        flag mapping end*/
}
