/*
 * Binds a practice-question layout to a day/night model. Views are located once when the binding
 * is built. After that, a night-mode Boolean held in LiveData picks between paired day and night
 * colors and drawables for the answer texts, the submit button, the dividing line, the fill-in box
 * and the see-answer row. Three sources mark work in a shared dirty-flag word, guarded by this
 * object's lock: invalidateAll, setVModel, and the LiveData listener that reaches onFieldChange.
 * executeBindings takes and clears those flags, re-registers the listener on the model's current
 * LiveData, and reapplies every themed property in one pass. The overridden methods other than
 * hasPendingBindings first offer the call to PatchProxy, whose result can stand in for the body.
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

import app.resources.BindingVariables;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.ViewIds;

import bindingutil.ViewUtils;

/**
 * Concrete binding for the layout. It holds the root LinearLayout, the dirty flags and a single
 * observed local slot, index 0, which is used for the night-mode LiveData.
 */
public class FragmentPracticeJudgmentDiscussionBindingImpl extends FragmentPracticeJudgmentDiscussionBinding {
    /**
     * Static, so all instances share it. Each proxied method passes it to PatchProxy, and when
     * that call reports isSupported the method returns the proxy's result, or simply returns,
     * without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    /**
     * There are no included sub-layouts, so mapBindings only resolves views that sit directly in
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 10 to 16 of the bindings array. Slots 1 to 9 hold views with
        // bound expressions, which mapBindings finds by their binding tags instead, and slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.exam_scroll, 10);
        sViewsWithIds.put(ViewIds.questionNumber, 11);
        sViewsWithIds.put(ViewIds.questionContentView, 12);
        sViewsWithIds.put(ViewIds.optionRecyclerView, 13);
        sViewsWithIds.put(ViewIds.answerLayout, 14);
        sViewsWithIds.put(ViewIds.seeAnswerNow, 15);
        sViewsWithIds.put(ViewIds.analysisView, 16);
    }
    /**
     * The root LinearLayout taken from slot 0; the binding keeps it so its binding tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry used once the layout is inflated. mapBindings scans root into an array of 17 slots,
     * which is the highest index, 16, plus one.
     */
    public FragmentPracticeJudgmentDiscussionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the mapped slots to the base class in the order of its parameters, with 1 as the count
     * of observed local fields. That single slot, index 0, is the one used by
     * updateLiveDataRegistration and onFieldChange. If a view in the layout changes type without
     * this list changing, the cast throws ClassCastException.
     */
    private FragmentPracticeJudgmentDiscussionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.zenvetia.course.questionbank.baseview.ExamTitleView) bindings[12]
            , (com.zenvetia.course.questionbank.baseview.QuestionTypeView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // The tags mapBindings used to locate these views are no longer needed once each view sits
        // in a field, so they are cleared.
        this.answerTv.setTag(null);
        this.answerTvMark.setTag(null);
        this.bottomButton.setTag(null);
        this.dividingLine.setTag(null);
        this.editText.setTag(null);
        this.editTextLayout.setTag(null);
        this.editTextNight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seeAnswerIv.setTag(null);
        this.seeAnswerTv.setTag(null);
        // Stores this binding on root so that a later lookup on the same view returns it instead
        // of mapping again. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19101, new Class[0], Void.TYPE).isSupported) {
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
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 19102, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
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
    public void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel VModel) {
        if (PatchProxy.proxy(new Object[]{VModel}, this, changeQuickRedirect, false, 19103, new Class[]{com.zenvetia.course.questionbank.baseview.DayNightModel.class}, Void.TYPE).isSupported) {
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
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 19104, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        switch (localFieldId) {
            case 0 :
                return onChangeVModelIsNightModel((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelIsNightModel(MutableLiveData<java.lang.Boolean> VModelIsNightModel, int fieldId) {
        // A change reported under the catch-all id 0 or the nightMode id schedules a rebind; any
        // other id returns false.
        if (fieldId == 0 || fieldId == BindingVariables.nightMode) {
            // Bit 0x1 marks a LiveData change. Any bit inside 0x7 is enough to make
            // executeBindings reapply every themed property.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19105, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Works on a local copy of mVModel, so a concurrent setVModel cannot swap the model
        // between the reads below; that setVModel will have flagged its own pass.
        com.zenvetia.course.questionbank.baseview.DayNightModel vModel = mVModel;
        java.lang.Boolean vModelIsNightModelGetValue = null;
        int vModelIsNightModelViewColorAnswerTvV1ViewColorAnswerTvV3V3vModelIsNightModelViewColorAnswerTvV3V6 = 0;
        boolean vModelIsNightModel = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelIsNightModel1 = null;
        android.graphics.drawable.Drawable vModelIsNightModelViewDrawableBottomButtonV1ViewDrawableBottomButtonV3V3vModelIsNightModelViewDrawableBottomButtonV3V6 = null;
        int vModelIsNightModelViewColorAnswerTvTvV1ViewColorAnswerTvTvV3V3vModelIsNightModelViewColorAnswerTvTvV3V6 = 0;
        boolean vModelIsNightModel5 = false;
        int vModelIsNightModelViewColorDividingLineV1ViewColorDividingLineV3V3vModelIsNightModelViewColorDividingLineV3V6 = 0;
        int vModelIsNightModelViewColorAnswerTvMarkV1ViewColorAnswerTvMarkV3V3vModelIsNightModelViewColorAnswerTvMarkV3V6 = 0;
        android.graphics.drawable.Drawable vModelIsNightModelViewDrawableEditTextLayout = null;
        android.graphics.drawable.Drawable vModelIsNightModelViewDrawableSeeAnswerIv = null;
        int vModelIsNightModelViewColorSeeAnswerTv = 0;

        // Any of 0x1 (LiveData change), 0x2 (model replaced) or 0x4 (invalidateAll) recomputes
        // everything. For example, right after construction the flags are 0x4, and 0x4 & 0x7 is 4,
        // so the first pass applies all resources.
        if ((dirtyFlags & 0x7) != 0) {
                if (vModel != null) {
                    // read vModel.getNightMode()
                    vModelIsNightModel1 = vModel.getNightMode();
                }
            // Moves the slot-0 listener to the current model's LiveData, or removes it when the
            // model or its LiveData is null, so later value changes arrive at onFieldChange.
            updateLiveDataRegistration(0, vModelIsNightModel1);


            // A null model, a null LiveData or a null value each leave the Boolean null. safeUnbox
            // turns null into false, so day resources are chosen in all three cases.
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
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }


            // read vModel.getNightMode().getValue() ? R.color.exam_tiku_my_answer_night : R.color.exam_tiku_my_answer
            vModelIsNightModelViewColorAnswerTvMarkV1ViewColorAnswerTvMarkV3V3vModelIsNightModelViewColorAnswerTvMarkV3V6 = ViewDataBinding.getColorFromResource(answerTvMark, vModelIsNightModel ? ColorRes2.exam_tiku_my_answer_night : ColorRes2.exam_tiku_my_answer);
            // read AppCompatResources.getDrawable(bottomButton.getContext(), vModel.getNightMode().getValue() ? R.drawable.selector_question_submit_enable_state_night : R.drawable.selector_question_submit_enable_state)
            vModelIsNightModelViewDrawableBottomButtonV1ViewDrawableBottomButtonV3V3vModelIsNightModelViewDrawableBottomButtonV3V6 = androidx.appcompat.content.res.AppCompatResources.getDrawable(bottomButton.getContext(), vModelIsNightModel ? DrawableRes2.selector_question_submit_enable_state_night : DrawableRes2.selector_question_submit_enable_state);
            // read vModel.getNightMode().getValue() ? R.color.selector_question_submit_enable_state_color_night : R.color.selector_question_submit_enable_state_color
            vModelIsNightModelViewColorAnswerTvTvV1ViewColorAnswerTvTvV3V3vModelIsNightModelViewColorAnswerTvTvV3V6 = ViewDataBinding.getColorFromResource(bottomButton, vModelIsNightModel ? ColorRes2.selector_question_submit_enable_state_color_night : ColorRes2.selector_question_submit_enable_state_color);
            // read !vModel.getNightMode().getValue()
            vModelIsNightModel5 = !vModelIsNightModel;
            // read vModel.getNightMode().getValue() ? R.color.exam_tiku_analysis_option_divide_line_night : R.color.exam_tiku_analysis_option_divide_line
            vModelIsNightModelViewColorDividingLineV1ViewColorDividingLineV3V3vModelIsNightModelViewColorDividingLineV3V6 = ViewDataBinding.getColorFromResource(dividingLine, vModelIsNightModel ? ColorRes2.exam_tiku_analysis_option_divide_line_night : ColorRes2.exam_tiku_analysis_option_divide_line);
            // read vModel.getNightMode().getValue() ? R.color.exam_tiku_edit_text_night : R.color.exam_tiku_edit_text
            vModelIsNightModelViewColorAnswerTvV1ViewColorAnswerTvV3V3vModelIsNightModelViewColorAnswerTvV3V6 = ViewDataBinding.getColorFromResource(answerTv, vModelIsNightModel ? ColorRes2.exam_tiku_edit_text_night : ColorRes2.exam_tiku_edit_text);
            // read AppCompatResources.getDrawable(editTextLayout.getContext(), vModel.getNightMode().getValue() ? R.drawable.exam_fill_blank_night : R.drawable.exam_fill_blank)
            vModelIsNightModelViewDrawableEditTextLayout = androidx.appcompat.content.res.AppCompatResources.getDrawable(editTextLayout.getContext(), vModelIsNightModel ? DrawableRes2.exam_fill_blank_night : DrawableRes2.exam_fill_blank);
            // read AppCompatResources.getDrawable(seeAnswerIv.getContext(), vModel.getNightMode().getValue() ? R.drawable.icon_exam_see_answer_night : R.drawable.icon_exam_see_answer)
            vModelIsNightModelViewDrawableSeeAnswerIv = androidx.appcompat.content.res.AppCompatResources.getDrawable(seeAnswerIv.getContext(), vModelIsNightModel ? DrawableRes2.icon_exam_see_answer_night : DrawableRes2.icon_exam_see_answer);
            // read vModel.getNightMode().getValue() ? R.color.exam_tiku_see_answer_now_night : R.color.exam_tiku_see_answer_now
            vModelIsNightModelViewColorSeeAnswerTv = ViewDataBinding.getColorFromResource(seeAnswerTv, vModelIsNightModel ? ColorRes2.exam_tiku_see_answer_now_night : ColorRes2.exam_tiku_see_answer_now);
        }
        // Uses the same mask as the block above, so every value applied here was resolved in this
        // pass.
        if ((dirtyFlags & 0x7) != 0) {
            this.answerTv.setTextColor(vModelIsNightModelViewColorAnswerTvV1ViewColorAnswerTvV3V3vModelIsNightModelViewColorAnswerTvV3V6);
            this.answerTvMark.setTextColor(vModelIsNightModelViewColorAnswerTvMarkV1ViewColorAnswerTvMarkV3V3vModelIsNightModelViewColorAnswerTvMarkV3V6);
            ViewBindingAdapter.setBackground(this.bottomButton, vModelIsNightModelViewDrawableBottomButtonV1ViewDrawableBottomButtonV3V3vModelIsNightModelViewDrawableBottomButtonV3V6);
            this.bottomButton.setTextColor(vModelIsNightModelViewColorAnswerTvTvV1ViewColorAnswerTvTvV3V3vModelIsNightModelViewColorAnswerTvTvV3V6);
            // Converters.convertColorToDrawable wraps the divider color in a drawable so it can be
            // set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dividingLine, androidx.databinding.adapters.Converters.convertColorToDrawable(vModelIsNightModelViewColorDividingLineV1ViewColorDividingLineV3V3vModelIsNightModelViewColorDividingLineV3V6));
            // editText receives the negation of what editTextNight receives. When night mode is
            // true, editText gets false and editTextNight gets true; during the day it is the
            // other way round.
            ViewUtils.setVisible(this.editText, vModelIsNightModel5);
            ViewBindingAdapter.setBackground(this.editTextLayout, vModelIsNightModelViewDrawableEditTextLayout);
            ViewUtils.setVisible(this.editTextNight, vModelIsNightModel);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.seeAnswerIv, vModelIsNightModelViewDrawableSeeAnswerIv);
            this.seeAnswerTv.setTextColor(vModelIsNightModelViewColorSeeAnswerTv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
