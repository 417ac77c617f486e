/*
 * Concrete binding for question_type_view that recolors the progress and type text views from the
 * model's night-mode LiveData. Its state is one dirty-flag word: bit 0x1 marks a change in the
 * observed LiveData, 0x2 a new model from setVModel, and 0x4 a full invalidation. Setters and
 * change callbacks set bits under the object lock and request a rebind. executeBindings later
 * takes and clears the flags in one locked step, re-registers the LiveData observer, and sets both
 * text colors. Most entry points first consult PatchProxy and return early when it reports the
 * call as supported.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.questionbank.baseview.DayNightModel;

import app.resources.BindingVariables;
import app.resources.ColorRes2;

public class QuestionTypeViewBindingImpl extends QuestionTypeViewBinding  {

    /**
     * Hook consulted by PatchProxy at the start of every instance method here except
     * hasPendingBindings.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-mapped views, so mapBindings collects only the
        // tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts as all ones so a new binding counts as pending; invalidateAll in the constructor then
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public QuestionTypeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views from root. The private constructor casts them in this
        // order: the row, the progress text, then the type text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private QuestionTypeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed field, the night-mode LiveData in slot
        // 0.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Tags are cleared once the views are mapped, so only the root keeps a tag, which
        // setRootTag sets.
        this.llType.setTag(null);
        this.tvQuestionProgress.setTag(null);
        this.tvQuestionType.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings sets the colors even before any
        // model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                19948, new Class[]{}, void.class).isSupported) {
            return;
        }
        synchronized(this) {
                // Overwrites the flags instead of ORing into them. 0x4 alone is enough, because
                // executeBindings tests the flags against 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a flag set concurrently is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable},
                this, changeQuickRedirect, false, 19949, new Class[]{int.class, Object.class},
                boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        boolean variableSet = true;
        // Only the vModel variable id is accepted. Any other id returns false and leaves the state
        // unchanged.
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
        if (PatchProxy.proxy(new Object[]{VModel}, this, changeQuickRedirect, false,
                19950, new Class[]{DayNightModel.class}, void.class).isSupported) {
            return;
        }
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x2 records a model change. notifyPropertyChanged then informs listeners of the
            // @Bindable field, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object,
                fieldId}, this, changeQuickRedirect, false, 19951, new Class[]{int.class,
                Object.class, int.class}, boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // Slot 0 is the night-mode LiveData registered in executeBindings; any other slot is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelIsNightModel((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelIsNightModel(MutableLiveData<Boolean> VModelIsNightModel, int fieldId) {
        // Only the whole-object id _all is recognized. It sets 0x1 and returns true, so the caller
        // requests a rebind; any other fieldId returns false.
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
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false,
                19952, new Class[]{}, void.class).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a change marked during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tvQuestionProgressColor = 0;
        LiveData<Boolean> vModelIsNightMode = null;
        int tvQuestionTypeColor = 0;
        DayNightModel vModel = mVModel;
        boolean isNightMode = false;

        // Any of the three bits leads to the same full recompute. For example, dirty 0x1 (the
        // LiveData changed) and dirty 0x4 (invalidateAll) do identical work.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vModel != null) {
                    // read vModel.isNightMode
                    vModelIsNightMode = vModel.getNightMode();
                }
                // Registers slot 0 on every pass, so a new model's LiveData takes the place of the
                // old observer. A null vModel passes null for the slot.
                updateLiveDataRegistration(0, vModelIsNightMode);

                // read ViewDataBinding.safeUnbox(vModel.isNightMode.getValue())
                isNightMode = ViewDataBinding.safeUnbox(vModelIsNightMode != null ? vModelIsNightMode.getValue() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(isNightMode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // Both views use the same color pair: exam_tiku_question_sequence_night when
            // isNightMode is true, otherwise exam_tiku_question_sequence. Each color is resolved
            // through its own view.
            tvQuestionProgressColor = isNightMode ? getColorFromResource(tvQuestionProgress, ColorRes2.exam_tiku_question_sequence_night) : getColorFromResource(tvQuestionProgress, ColorRes2.exam_tiku_question_sequence);
            tvQuestionTypeColor = isNightMode ? getColorFromResource(tvQuestionType, ColorRes2.exam_tiku_question_sequence_night) : getColorFromResource(tvQuestionType, ColorRes2.exam_tiku_question_sequence);
        }
        // Colors are written only on a dirty pass. With no bits set, both views keep their current
        // text color.
        if ((dirtyFlags & 0x7L) != 0) {
            this.tvQuestionProgress.setTextColor(tvQuestionProgressColor);
            this.tvQuestionType.setTextColor(tvQuestionTypeColor);
        }
    }

}
