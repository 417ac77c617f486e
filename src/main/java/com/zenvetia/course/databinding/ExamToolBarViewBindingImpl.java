/*
 * Applies day or night styling to the exam toolbar views, driven by the night-mode LiveData of a
 * DayNightModel. A long bit set records why a rebind is pending: 1 when the observed LiveData
 * changes, 2 when a new model is set, 4 for a full invalidation. setVModel, onFieldChange and
 * invalidateAll only set bits and ask for a rebind. executeBindings later takes and clears the
 * bits under the object lock, then pushes drawables and colors to the views. The LiveData is
 * watched as local field 0: it is registered during executeBindings and its changes come back
 * through onFieldChange.
 */
package com.zenvetia.course.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class ExamToolBarViewBindingImpl extends ExamToolBarViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * No included layouts and no id-only views, so mapBindings only collects the eight tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits (1 LiveData, 2 model, 4 all); every access after construction happens
     * inside synchronized(this).
     */
    private long mDirtyFlags;

    public ExamToolBarViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 8 views ordered by their binding tags;
        // that order drives the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExamToolBarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index map: 0 toolbar root, 1 back, 2 card, 3 timer, 4 collection, 5 setting, 6 progress
        // frame, 7 progress view. The local field count of 1 reserves the single LiveData slot
        // that onFieldChange handles.
        super(bindingComponent, root, 1, (FrameLayout)bindings[6], (ImageView)bindings[1], (ImageView)bindings[2], (ImageView)bindings[4], (ImageView)bindings[5], (RelativeLayout)bindings[0], (Chronometer)bindings[3], (TextView)bindings[7]);
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers from each view, so view tags are free for
        // other use.
        this.flProgress.setTag((Object)null);
        this.ivExamBack.setTag((Object)null);
        this.ivExamCard.setTag((Object)null);
        this.ivExamCollection.setTag((Object)null);
        this.ivExamSetting.setTag((Object)null);
        this.rlExamToolbar.setTag((Object)null);
        this.tvTime.setTag((Object)null);
        this.viewProgress.setTag((Object)null);
        // Links the root view to this binding so it can be looked up from the view later.
        this.setRootTag(root);
        // Replaces the -1 above with 4, so the first executeBindings pass passes the mask check
        // and styles every view.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18967, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                // Assigns rather than ORs, because bit 4 alone already passes the 7 mask in
                // executeBindings.
                this.mDirtyFlags = 4L;
            }

            // Called outside the lock; the base class schedules executeBindings rather than
            // running it here.
            this.requestRebind();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings resets the field to 0.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 18968, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean)result.result;
        } else {
            boolean variableSet = true;
            // vModel is the only variable here; any other id returns false, so callers can tell
            // this layout does not use it.
            if (BindingVariables.vModel == variableId) {
                // A value that is not a DayNightModel throws ClassCastException; null is accepted
                // and gives day styling.
                this.setVModel((DayNightModel)variable);
            } else {
                variableSet = false;
            }

            return variableSet;
        }
    }

    @Override
    public void setVModel(@Nullable DayNightModel VModel) {
        if (!PatchProxy.proxy(new Object[]{VModel}, this, changeQuickRedirect, false, 18969, new Class[]{DayNightModel.class}, Void.TYPE).isSupported) {
            // Assigned before the dirty bit so the rebind pass reads the new model.
            this.mVModel = VModel;
            synchronized(this) {
                // Bit 2 marks a model swap; executeBindings then re-registers on the new model's
                // LiveData.
                this.mDirtyFlags |= 2L;
            }

            // Tells observers of this binding that the vModel property changed.
            this.notifyPropertyChanged(BindingVariables.vModel);
            super.requestRebind();
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = new Object[]{localFieldId, object, fieldId};
        PatchProxyResult result = PatchProxy.proxy(args, this, changeQuickRedirect, false, 18970, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean)result.result;
        } else {
            switch(localFieldId) {
                // Slot 0 is the night-mode LiveData registered in executeBindings.
                case 0:
                    return this.onChangeVModelIsNightModel((MutableLiveData)object, fieldId);
                // Unknown slots report no change, so no rebind follows.
                default:
                    return false;
            }
        }
    }

    /**
     * A true result makes the base class request a rebind; the LiveData argument itself is not
     * read, since executeBindings fetches the value again.
     */
    private boolean onChangeVModelIsNightModel(MutableLiveData<Boolean> VModelIsNightModel, int fieldId) {
        // Only a change reported with the all-fields id, as LiveData sends it, marks the binding
        // dirty. Other ids return false and are ignored.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18971, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags;
            synchronized(this) {
                // Snapshot and clear under the lock: a change that arrives while the views are
                // updated sets fresh bits and schedules another pass rather than being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            // Read once, so a single pass works with one model even if setVModel runs meanwhile.
            DayNightModel v = this.mVModel;
            // These locals keep null or 0 unless the mask check below passes; the apply step uses
            // the same mask, so the defaults never reach the views.
            Drawable androidxAppcompatResourcesGetDrawableIvExamCollectionGetContextVModelNightModelExamCollectionBgNightExamCollectionBg = null;
            Drawable androidxAppcompatResourcesGetDrawableIvExamCardGetContextVModelNightModelBtnExamCardNightBtnExamCard = null;
            Drawable androidxAppcompatResourcesGetDrawableIvExamBackGetContextVModelNightModelExamWorkBtnBackNightExamWorkBtnBack = null;
            Drawable androidxAppcompatResourcesGetDrawableIvExamSettingGetContextVModelNightModelBtnExamSettingNightBtnExamSetting = null;
            int androidxDatabindingViewDataBindingGetColorFromResourceTvTimeVModelNightModelColorValueT50FfffffColorValue323232 = 0;
            int androidxDatabindingViewDataBindingGetColorFromResourceFlProgressVModelNightModelColorValue1affffffColorValue1affff7767 = 0;
            int androidxDatabindingViewDataBindingGetColorFromResourceRlExamToolbarVModelNightModelColorValue2e303bWhite = 0;
            Drawable androidxAppcompatResourcesGetDrawableViewProgressGetContextVModelNightModelExamProgressBarNightExamProgressBar = null;
            // Mask 7 covers all three causes, and any of them recomputes every value; example:
            // flags 2 after setVModel gives 2 & 7 = 2, so the block runs.
            if ((dirtyFlags & 7L) != 0L) {
                // A null model yields no LiveData.
                LiveData<Boolean> isNightMode = v != null ? v.getNightMode() : null;
                // Moves the slot-0 observer to the current LiveData, or drops it when null, so
                // later value changes arrive in onFieldChange.
                this.updateLiveDataRegistration(0, isNightMode);
                Boolean isNightModeValue = isNightMode != null ? isNightMode.getValue() : null;
                // safeUnbox turns null into false: no model, no LiveData or no value all fall back
                // to day styling.
                boolean androidxDatabindingViewDataBindingSafeUnboxVModelNightModelGetValue = ViewDataBinding.safeUnbox(isNightModeValue);
                if ((dirtyFlags & 7L) != 0L) {
                    if (androidxDatabindingViewDataBindingSafeUnboxVModelNightModelGetValue) {
                        dirtyFlags |= 16L;
                        dirtyFlags |= 64L;
                        dirtyFlags |= 256L;
                        dirtyFlags |= 1024L;
                        dirtyFlags |= 4096L;
                        dirtyFlags |= 16384L;
                        dirtyFlags |= 65536L;
                        dirtyFlags |= 262144L;
                    } else {
                        dirtyFlags |= 8L;
                        dirtyFlags |= 32L;
                        dirtyFlags |= 128L;
                        dirtyFlags |= 512L;
                        dirtyFlags |= 2048L;
                        dirtyFlags |= 8192L;
                        dirtyFlags |= 32768L;
                        dirtyFlags |= 131072L;
                    }
                }

                // Each drawable is resolved with its own view's context, so it follows that view's
                // theme.
                androidxAppcompatResourcesGetDrawableIvExamCollectionGetContextVModelNightModelExamCollectionBgNightExamCollectionBg = AppCompatResources.getDrawable(this.ivExamCollection.getContext(), androidxDatabindingViewDataBindingSafeUnboxVModelNightModelGetValue ? DrawableRes2.exam_collection_bg_night : DrawableRes2.exam_collection_bg);
                androidxAppcompatResourcesGetDrawableIvExamCardGetContextVModelNightModelBtnExamCardNightBtnExamCard = AppCompatResources.getDrawable(this.ivExamCard.getContext(), androidxDatabindingViewDataBindingSafeUnboxVModelNightModelGetValue ? DrawableRes2.btn_exam_card_night : DrawableRes2.btn_exam_card);
                // Example: night true gives the timer color_value_t50_ffffff and the progress
                // frame color_value_1affffff; false gives color_value_323232 and
                // color_value_1aff7767.
                androidxDatabindingViewDataBindingGetColorFromResourceTvTimeVModelNightModelColorValueT50FfffffColorValue323232 = ViewDataBinding.getColorFromResource(this.tvTime, androidxDatabindingViewDataBindingSafeUnboxVModelNightModelGetValue ? ColorRes2.color_value_t50_ffffff : ColorRes2.color_value_323232);
                androidxDatabindingViewDataBindingGetColorFromResourceFlProgressVModelNightModelColorValue1affffffColorValue1affff7767 = ViewDataBinding.getColorFromResource(this.flProgress, androidxDatabindingViewDataBindingSafeUnboxVModelNightModelGetValue ? ColorRes2.color_value_1affffff : ColorRes2.color_value_1aff7767);
                androidxAppcompatResourcesGetDrawableViewProgressGetContextVModelNightModelExamProgressBarNightExamProgressBar = AppCompatResources.getDrawable(this.viewProgress.getContext(), androidxDatabindingViewDataBindingSafeUnboxVModelNightModelGetValue ? DrawableRes2.exam_progress_bar_night : DrawableRes2.exam_progress_bar);
                androidxAppcompatResourcesGetDrawableIvExamBackGetContextVModelNightModelExamWorkBtnBackNightExamWorkBtnBack = AppCompatResources.getDrawable(this.ivExamBack.getContext(), androidxDatabindingViewDataBindingSafeUnboxVModelNightModelGetValue ? DrawableRes2.exam_work_btn_back_night : DrawableRes2.exam_work_btn_back);
                // Example: night true gives the toolbar color_value_2e303b, false gives white.
                androidxDatabindingViewDataBindingGetColorFromResourceRlExamToolbarVModelNightModelColorValue2e303bWhite = ViewDataBinding.getColorFromResource(this.rlExamToolbar, androidxDatabindingViewDataBindingSafeUnboxVModelNightModelGetValue ? ColorRes2.color_value_2e303b : ColorRes2.white);
                androidxAppcompatResourcesGetDrawableIvExamSettingGetContextVModelNightModelBtnExamSettingNightBtnExamSetting = AppCompatResources.getDrawable(this.ivExamSetting.getContext(), androidxDatabindingViewDataBindingSafeUnboxVModelNightModelGetValue ? DrawableRes2.btn_exam_setting_night : DrawableRes2.btn_exam_setting);
            }

            if ((dirtyFlags & 7L) != 0L) {
                // Colors are turned into drawables by Converters before they are set as
                // backgrounds; viewProgress gets its drawable directly.
                ViewBindingAdapter.setBackground(this.flProgress, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingGetColorFromResourceFlProgressVModelNightModelColorValue1affffffColorValue1affff7767));
                ImageViewBindingAdapter.setImageDrawable(this.ivExamBack, androidxAppcompatResourcesGetDrawableIvExamBackGetContextVModelNightModelExamWorkBtnBackNightExamWorkBtnBack);
                ImageViewBindingAdapter.setImageDrawable(this.ivExamCard, androidxAppcompatResourcesGetDrawableIvExamCardGetContextVModelNightModelBtnExamCardNightBtnExamCard);
                ImageViewBindingAdapter.setImageDrawable(this.ivExamCollection, androidxAppcompatResourcesGetDrawableIvExamCollectionGetContextVModelNightModelExamCollectionBgNightExamCollectionBg);
                ImageViewBindingAdapter.setImageDrawable(this.ivExamSetting, androidxAppcompatResourcesGetDrawableIvExamSettingGetContextVModelNightModelBtnExamSettingNightBtnExamSetting);
                ViewBindingAdapter.setBackground(this.rlExamToolbar, Converters.convertColorToDrawable(androidxDatabindingViewDataBindingGetColorFromResourceRlExamToolbarVModelNightModelColorValue2e303bWhite));
                // The timer's color goes to its text, not its background.
                this.tvTime.setTextColor(androidxDatabindingViewDataBindingGetColorFromResourceTvTimeVModelNightModelColorValueT50FfffffColorValue323232);
                ViewBindingAdapter.setBackground(this.viewProgress, androidxAppcompatResourcesGetDrawableViewProgressGetContextVModelNightModelExamProgressBarNightExamProgressBar);
            }

        }
    }
}
