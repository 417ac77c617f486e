/*
 * Keeps an exam answer-card dialog's colours and icons in step with a day/night flag read from the
 * bound DayNightModel's night-mode LiveData. setVmodel, invalidateAll and the LiveData callback
 * (onFieldChange) each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock, reads the current flag, and applies one of two
 * resource sets to every tinted view. The LiveData is observed through local observer slot 0,
 * which is registered again on each binding pass so a new model replaces the old subscription.
 * Each overridden method first offers the call to PatchProxy and returns early when a redirect
 * handles it.
 */
package com.zenvetia.course.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.questionbank.baseview.DayNightModel;

import app.resources.BindingVariables;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.ViewIds;

public class DialogExamAnswerCardBindingImpl extends DialogExamAnswerCardBinding {

    /**
     * Redirect hook passed to every PatchProxy.proxy call in this class; when the proxy result
     * reports isSupported, the method returns that result or simply returns, and skips its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view IDs that carry no binding expressions to slots in the 17-entry bindings array:
        // max_rv to 14, rv_exam_card to 15 and ll_restart to 16, which the private constructor
        // then casts and passes up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.max_rv, 14);
        sViewsWithIds.put(ViewIds.rv_exam_card, 15);
        sViewsWithIds.put(ViewIds.ll_restart, 16);
    }

    /**
     * Bit set of pending work: 0x1 means the night-mode LiveData changed, 0x2 means vmodel was
     * replaced and 0x4 means full invalidation; it starts at -1 (all bits), and every read and
     * write here happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    public DialogExamAnswerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array, placing tagged views at their tag
        // index and the IDs from sViewsWithIds at 14 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogExamAnswerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to keep one observer slot, the one
        // updateLiveDataRegistration(0, ...) uses for the night-mode LiveData; the casts require
        // the layout to hold a view of each listed type at these indices, otherwise a
        // ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (com.zenvetia.core.ui.customView.MaxHeightRelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers the layout placed on these views once
        // mapBindings has read them.
        this.ivExamCardClose.setTag(null);
        this.llExam.setTag(null);
        this.llExercise.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlExamCardDialog.setTag(null);
        this.tvAnswerCard.setTag(null);
        this.tvRestart.setTag(null);
        this.tvUnAnswerCount.setTag(null);
        // setRootTag links root back to this binding, and invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When a patch redirect handles this call, no flag is set and no rebind is requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18781, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // A plain assignment, not an OR: 0x4 alone falls inside the 0x7 mask in
                // executeBindings, so every view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings still has work; because invalidateAll runs in
            // the constructor, this returns true until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableId is boxed because the proxy takes its arguments as an Object array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 18782, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        boolean variableSet = true;
            // Only the vmodel variable is known here; any other id leaves the binding untouched
            // and returns false so the caller can tell it was not applied.
            if (BindingVariables.vmodel == variableId) {
                // A value that is not a DayNightModel makes this cast throw ClassCastException.
                setVmodel((com.zenvetia.course.questionbank.baseview.DayNightModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 18783, new Class[]{com.zenvetia.course.questionbank.baseview.DayNightModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is written before the flag is raised so the next executeBindings reads the new
        // model; a null model is accepted and later yields the day resources.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of the vmodel property are notified first, then a rebind is requested so
        // executeBindings runs.
        notifyPropertyChanged(BindingVariables.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 18784, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Slot 0 is the only observer slot registered, by updateLiveDataRegistration in
        // executeBindings, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelIsNightModel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelIsNightModel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmodelIsNightModel, int fieldId) {
        // Only a whole-object change (_all) counts; returning true tells the base class to
        // schedule a rebind for the 0x1 bit.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18785, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copying and resetting inside the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> vmodelNightMode = null;
        Boolean vmodelNightModeValue = null;
        boolean isNightMode = false;
        // mVmodel is read outside the lock; a setVmodel racing this pass still raises 0x2, so a
        // later pass picks up the new model.
        DayNightModel vmodel = mVmodel;
        Drawable ivExamCardCloseDrawable = null;
        int llExamBackgroundColor = 0;
        int llExerciseBackgroundColor = 0;
        Drawable mboundView10Drawable = null;
        int mboundView10TextColor = 0;
        Drawable mboundView11Drawable = null;
        int mboundView11TextColor = 0;
        Drawable mboundView4Drawable = null;
        int mboundView4TextColor = 0;
        Drawable mboundView5Drawable = null;
        int mboundView5TextColor = 0;
        Drawable mboundView6Drawable = null;
        int mboundView6TextColor = 0;
        Drawable mboundView7Drawable = null;
        int mboundView7TextColor = 0;
        Drawable mboundView9Drawable = null;
        int mboundView9TextColor = 0;
        Drawable rlExamCardDialogDrawable = null;
        int tvAnswerCardTextColor = 0;
        Drawable tvRestartDrawable = null;
        int tvRestartTextColor = 0;
        int tvUnAnswerCountTextColor = 0;

        // 0x7 covers all three triggers, so any pending change recomputes every view.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vmodel != null) {
                    // getNightMode() is read again on each pass so the LiveData of a replaced
                    // vmodel becomes the one observed.
                    vmodelNightMode = vmodel.getNightMode();
                }
                // Points slot 0 at the current LiveData and swaps out any earlier one; passing
                // null (no vmodel or no LiveData) drops the observer.
                updateLiveDataRegistration(0, vmodelNightMode);

                if (vmodelNightMode != null) {
                    vmodelNightModeValue = vmodelNightMode.getValue();
                }

                // a missing value counts as day mode
                isNightMode = ViewDataBinding.safeUnbox(vmodelNightModeValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(isNightMode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x400000000000L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
                    // Each value picks its night or day resource from the same flag; for example,
                    // with the LiveData holding true, tvRestart gets color_value_t50_ffffff text
                    // and the exam_answer_card_btn_night background, and with false or null it
                    // gets color_value_ff7767 and exam_answer_card_btn.
                    mboundView6TextColor = getColorFromResource(mboundView6, isNightMode ? ColorRes2.color_value_t50_ffffff : ColorRes2.color_value_666666);
                    mboundView10Drawable = AppCompatResources.getDrawable(mboundView10.getContext(), isNightMode ? DrawableRes2.icon_has_answer_exam_night : DrawableRes2.icon_has_answer_exam);
                    tvUnAnswerCountTextColor = getColorFromResource(tvUnAnswerCount, isNightMode ? ColorRes2.color_value_t50_ffffff : ColorRes2.color_value_323232);
                    mboundView5TextColor = getColorFromResource(mboundView5, isNightMode ? ColorRes2.color_value_t50_ffffff : ColorRes2.color_value_666666);
                    tvRestartTextColor = getColorFromResource(tvRestart, isNightMode ? ColorRes2.color_value_t50_ffffff : ColorRes2.color_value_ff7767);
                    mboundView7TextColor = getColorFromResource(mboundView7, isNightMode ? ColorRes2.color_value_t50_ffffff : ColorRes2.color_value_666666);
                    mboundView11Drawable = AppCompatResources.getDrawable(mboundView11.getContext(), isNightMode ? DrawableRes2.icon_un_exam_night : DrawableRes2.icon_un_exam);
                    mboundView4Drawable = AppCompatResources.getDrawable(mboundView4.getContext(), isNightMode ? DrawableRes2.icon_right_night : DrawableRes2.icon_right);
                    tvRestartDrawable = AppCompatResources.getDrawable(tvRestart.getContext(), isNightMode ? DrawableRes2.exam_answer_card_btn_night : DrawableRes2.exam_answer_card_btn);
                    rlExamCardDialogDrawable = AppCompatResources.getDrawable(rlExamCardDialog.getContext(), isNightMode ? DrawableRes2.exam_work_dialog_night : DrawableRes2.exam_work_dialog);
                    mboundView5Drawable = AppCompatResources.getDrawable(mboundView5.getContext(), isNightMode ? DrawableRes2.icon_wrong_night : DrawableRes2.icon_wrong);
                    mboundView11TextColor = getColorFromResource(mboundView11, isNightMode ? ColorRes2.color_value_t50_ffffff : ColorRes2.color_value_666666);
                    // The two row containers take plain colour ints, which are wrapped as
                    // drawables when applied.
                    llExamBackgroundColor = getColorFromResource(llExam, isNightMode ? ColorRes2.color_value_3b3d4c : ColorRes2.color_value_fafafa);
                    mboundView7Drawable = AppCompatResources.getDrawable(mboundView7.getContext(), isNightMode ? DrawableRes2.icon_answering_exam_night : DrawableRes2.icon_answering_exam);
                    ivExamCardCloseDrawable = AppCompatResources.getDrawable(ivExamCardClose.getContext(), isNightMode ? DrawableRes2.exam_setting_close_up_night : DrawableRes2.exam_setting_close_up);
                    mboundView10TextColor = getColorFromResource(mboundView10, isNightMode ? ColorRes2.color_value_t50_ffffff : ColorRes2.color_value_666666);
                    llExerciseBackgroundColor = getColorFromResource(llExercise, isNightMode ? ColorRes2.color_value_3b3d4c : ColorRes2.color_value_fafafa);
                    mboundView9Drawable = AppCompatResources.getDrawable(mboundView9.getContext(), isNightMode ? DrawableRes2.icon_answering_exam_night : DrawableRes2.icon_answering_exam);
                    mboundView6Drawable = AppCompatResources.getDrawable(mboundView6.getContext(), isNightMode ? DrawableRes2.icon_half_night : DrawableRes2.icon_half);
                    mboundView9TextColor = getColorFromResource(mboundView9, isNightMode ? ColorRes2.color_value_t50_ffffff : ColorRes2.color_value_666666);
                    tvAnswerCardTextColor = getColorFromResource(tvAnswerCard, isNightMode ? ColorRes2.color_value_t50_ffffff : ColorRes2.color_value_323232);
                    mboundView4TextColor = getColorFromResource(mboundView4, isNightMode ? ColorRes2.color_value_t50_ffffff : ColorRes2.color_value_666666);
        }
        // Same mask as above, so views are written only on passes that computed new values; with
        // no pending bit nothing is touched.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivExamCardClose, ivExamCardCloseDrawable);
            // convertColorToDrawable wraps the colour int as a ColorDrawable because setBackground
            // takes a Drawable.
            ViewBindingAdapter.setBackground(this.llExam, Converters.convertColorToDrawable(llExamBackgroundColor));
            ViewBindingAdapter.setBackground(this.llExercise, Converters.convertColorToDrawable(llExerciseBackgroundColor));
            // setDrawableStart places the icon at the start edge of each status label; the text
            // colour is set beside it so icon and label switch mode together.
            TextViewBindingAdapter.setDrawableStart(this.mboundView10, mboundView10Drawable);
            this.mboundView10.setTextColor(mboundView10TextColor);
            TextViewBindingAdapter.setDrawableStart(this.mboundView11, mboundView11Drawable);
            this.mboundView11.setTextColor(mboundView11TextColor);
            TextViewBindingAdapter.setDrawableStart(this.mboundView4, mboundView4Drawable);
            this.mboundView4.setTextColor(mboundView4TextColor);
            TextViewBindingAdapter.setDrawableStart(this.mboundView5, mboundView5Drawable);
            this.mboundView5.setTextColor(mboundView5TextColor);
            TextViewBindingAdapter.setDrawableStart(this.mboundView6, mboundView6Drawable);
            this.mboundView6.setTextColor(mboundView6TextColor);
            TextViewBindingAdapter.setDrawableStart(this.mboundView7, mboundView7Drawable);
            this.mboundView7.setTextColor(mboundView7TextColor);
            TextViewBindingAdapter.setDrawableStart(this.mboundView9, mboundView9Drawable);
            this.mboundView9.setTextColor(mboundView9TextColor);
            ViewBindingAdapter.setBackground(this.rlExamCardDialog, rlExamCardDialogDrawable);
            this.tvAnswerCard.setTextColor(tvAnswerCardTextColor);
            ViewBindingAdapter.setBackground(this.tvRestart, tvRestartDrawable);
            this.tvRestart.setTextColor(tvRestartTextColor);
            this.tvUnAnswerCount.setTextColor(tvUnAnswerCountTextColor);
        }
    }
}
