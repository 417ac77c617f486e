/*
 * Applies day or night colors to the text and hint of a single edit text, chosen by the Boolean
 * held in a DayNightModel's getNightMode LiveData. setVModel and onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits,
 * re-registers the LiveData in observer slot 0 and writes both colors. The constructor ends with
 * invalidateAll so the first pass always runs, and every later flag change happens inside
 * synchronized(this).
 */
package com.zenvetia.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.BindingVariables;
import app.resources.ColorRes2;

/**
 * DataBinding implementation of {@link LayoutExamSingleEdittextDayBinding}
 */
public class LayoutExamSingleEdittextDayBindingImpl extends LayoutExamSingleEdittextDayBinding  {

    /**
     * PatchProxy reads this static hook at the top of each method; when its result reports
     * isSupported, that result is used and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings has only the tagged root edit
        // text to collect.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutExamSingleEdittextDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped, so bindings[0] is the root EditTextAvoidParentScrollView
        // that becomes editText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutExamSingleEdittextDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single slot 0 used for the
        // night-mode LiveData.
        super(bindingComponent, root, 1
            , (com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView) bindings[0]
            );
        this.editText.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings sets colors even before a model is
        // set; with no model both colors fall back to the day resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19720, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is flag 2 and lies inside the 0x7 mask that
                // executeBindings tests, so the next pass redoes all work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set bit until executeBindings clears it, for example right after
            // setVModel leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] args = {new Integer(variableId), variable};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 19721, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        boolean variableSet = true;
        // Only the vModel id is handled; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BindingVariables.vModel == variableId) {
            setVModel((com.zenvetia.course.questionbank.baseview.DayNightModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel VModel) {
        if (PatchProxy.proxy(new Object[]{VModel}, this, changeQuickRedirect, false, 19722, new Class[]{com.zenvetia.course.questionbank.baseview.DayNightModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the flag so the pass requested below reads the new model.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 19723, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        // Slot 0 is the one filled by updateLiveDataRegistration(0, ...) in executeBindings; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelIsNightModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelIsNightModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelIsNightModel, int fieldId) {
        // A LiveData change reports fieldId _all; returning true lets the base class request a
        // rebind with flag 0x1 set.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vModelIsNightModelGetValue = null;
        boolean safeUnboxVModelIsNightModelGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelIsNightModel = null;
        int editTextAndroidColorHintAndroidColorExamTikuEditTextHintNightEditTextAndroidColorHintAndroidColorExamTikuEditTextHint = 0;
        int editTextAndroidColorExamTikuEditTextNightEditTextAndroidColorExamTikuEditText = 0;
        com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;

        // The 0x7 mask covers flags 0x1, 0x2 and 0x4, so a new model, a new LiveData value or a
        // full invalidation all recompute both colors.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vModel != null) {
                    // read vModel.isNightMode
                    vModelIsNightModel = vModel.getNightMode();
                }
                // Re-registering slot 0 each pass moves the observer to the current LiveData; with
                // no model it is passed null and the old observer is dropped.
                updateLiveDataRegistration(0, vModelIsNightModel);


                // A null LiveData or one with no value yet leaves the Boolean null, which
                // safeUnbox turns into false, so day colors are used.
                if (vModelIsNightModel != null) {
                    // read vModel.isNightMode.getValue()
                    vModelIsNightModelGetValue = vModelIsNightModel.getValue();
                }


                // read safeUnbox(vModel.isNightMode.getValue())
                safeUnboxVModelIsNightModelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelIsNightModelGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxVModelIsNightModelGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read vModel.isNightMode.getValue() ? @color/exam_tiku_edit_text_hint_night : @color/exam_tiku_edit_text_hint
                editTextAndroidColorHintAndroidColorExamTikuEditTextHintNightEditTextAndroidColorHintAndroidColorExamTikuEditTextHint = ((safeUnboxVModelIsNightModelGetValue) ? (getColorFromResource(editText, ColorRes2.exam_tiku_edit_text_hint_night)) : (getColorFromResource(editText, ColorRes2.exam_tiku_edit_text_hint)));
                // read vModel.isNightMode.getValue() ? @color/exam_tiku_edit_text_night : @color/exam_tiku_edit_text
                editTextAndroidColorExamTikuEditTextNightEditTextAndroidColorExamTikuEditText = ((safeUnboxVModelIsNightModelGetValue) ? (getColorFromResource(editText, ColorRes2.exam_tiku_edit_text_night)) : (getColorFromResource(editText, ColorRes2.exam_tiku_edit_text)));
        }
        // Both colors come from the same Boolean: true gives exam_tiku_edit_text_night as text
        // color and exam_tiku_edit_text_hint_night as hint color, while false or null gives the
        // two day resources.
        if ((dirtyFlags & 0x7L) != 0) {

            this.editText.setTextColor(editTextAndroidColorExamTikuEditTextNightEditTextAndroidColorExamTikuEditText);
            this.editText.setHintTextColor(editTextAndroidColorHintAndroidColorExamTikuEditTextHintNightEditTextAndroidColorHintAndroidColorExamTikuEditTextHint);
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
