/*
 * Binds a five-view card layout to a card entity and a view model. The card name goes into one
 * text view, the remind flag toggles an image, and the view model's study-plan parameter is shown
 * as a minute count. Setters and observer callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose masks match. Most methods first ask PatchProxy whether a hot patch handles the call,
 * and skip their own body if it does.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.CardExhibitionEntity;
import com.zenvetia.core.greendao.entity.MockOrTikuParamEntity;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

import bindingutil.ViewUtils;

public class ViewCardExhibitionTodaystudyBindingImpl extends ViewCardExhibitionTodaystudyBinding implements DelegatingClickListener.ClickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-update bits: 1 means the card entity was replaced or wholly changed, 2 the
     * study-plan field changed, 4 the view model was replaced, 8 entity property 39 changed, and
     * 16 a full rebind. The field starts as all ones, and invalidateAll in the constructor resets
     * it to 16.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    /**
     * Built once in the constructor with this binding as callback and source id 1. It is attached
     * to mboundView1 only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewCardExhibitionTodaystudyBindingImpl(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the five views under root into an array indexed 0 to 4, with no
        // included layouts and no id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ViewCardExhibitionTodaystudyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the card entity and slot 1
        // the study-plan ObservableField.
        super(bindingComponent, root, 2);
        this.mboundView0 = (FrameLayout)bindings[0];
        // mapBindings located these views by their layout tags, so each tag is cleared once the
        // view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView)bindings[4];
        this.mboundView4.setTag(null);
        this.setRootTag(root);
        this.mCallback1 = new DelegatingClickListener(this, 1);
        // Schedules the first full binding so every view is filled on the first pass.
        this.invalidateAll();
    }

    public void invalidateAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1626, new Class[0], Void.TYPE).isSupported) {
            synchronized(this) {
                // Assignment rather than OR: bit 16 is part of every mask in executeBindings, so
                // it alone refreshes everything.
                this.mDirtyFlags = 16L;
            }

            this.requestRebind();
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] args = new Object[]{variableId, variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 1627, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            boolean variableSet = true;
            // 34 and 411 are the same ids the two setters pass to notifyPropertyChanged. Any other
            // id returns false without touching state.
            if (34 == variableId) {
                this.setCardEntity((CardExhibitionEntity)variable);
            } else {
                if (411 != variableId) {
                    variableSet = false;
                    return variableSet;
                }

                this.setVmodel((HomeLearnPayUserViewModel)variable);
            }

            return variableSet;
        }
    }

    public void setCardEntity(@Nullable CardExhibitionEntity CardEntity) {
        if (!PatchProxy.proxy(new Object[]{CardEntity}, this, changeQuickRedirect, false, 1628, new Class[]{CardExhibitionEntity.class}, Void.TYPE).isSupported) {
            // Moves the slot 0 observer onto the new entity so its property changes arrive in
            // onFieldChange with localFieldId 0. Passing null drops the old registration.
            this.updateRegistration(0, CardEntity);
            this.cardExhibition = CardEntity;
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            notifyPropertyChanged(34);
            // requestRebind only schedules executeBindings; the dirty bit set above decides which
            // views that pass touches.
            super.requestRebind();
        }
    }

    public void setVmodel(@Nullable HomeLearnPayUserViewModel Vmodel) {
        if (!PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 1629, new Class[]{HomeLearnPayUserViewModel.class}, Void.TYPE).isSupported) {
            // The view model itself is not observed. Only its study-plan field is registered,
            // inside executeBindings, and bit 4 triggers that re-registration.
            this.viewModel = Vmodel;
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            notifyPropertyChanged(411);
            super.requestRebind();
        }
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 1630, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean)proxyResult.result;
        } else {
            // localFieldId is the slot that was given to updateRegistration; unknown slots report
            // no change.
            switch(localFieldId) {
                case 0:
                    return this.onCardEntityChanged((CardExhibitionEntity)object, fieldId);
                case 1:
                    return this.onStudyParamChanged((ObservableField)object, fieldId);
                default:
                    return false;
            }
        }
    }

    private boolean onCardEntityChanged(CardExhibitionEntity CardEntity, int fieldId) {
        // fieldId 0 is a whole-entity change and sets bit 1, which refreshes both name and remind
        // icon. Property 39 sets bit 8, which passes only mask 25 and so refreshes just the card
        // name. Any other property returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId != 39) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }
    }

    private boolean onStudyParamChanged(ObservableField<MockOrTikuParamEntity> studyParam, int fieldId) {
        // Only a whole-value change of the ObservableField (fieldId 0) marks bit 2.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    public void executeBindings() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1631, new Class[0], Void.TYPE).isSupported) {
            long dirtyFlags = 0L;
            synchronized(this) {
                // Reading and zeroing the flags in one locked step means changes that arrive
                // during the view updates set fresh bits for the next pass instead of being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0L;
            }

            CardExhibitionEntity CardEntity = this.cardExhibition;
            HomeLearnPayUserViewModel Vmodel = this.viewModel;
            String cardNameCardEntityCardName = null;
            boolean cardEntityIsRemind = false;
            String javaLangStringMvnMvnStudyingParamCurrStudyTime60 = null;
            // Mask 25 = 16|8|1, so a full rebind, a new entity or property 39 reloads the name.
            // The nested mask 17 = 16|1 leaves the remind flag alone when only property 39
            // changed.
            if ((dirtyFlags & 25L) != 0L) {
                if (CardEntity != null) {
                    cardNameCardEntityCardName = CardEntity.getCardName();
                }

                if ((dirtyFlags & 17L) != 0L && CardEntity != null) {
                    cardEntityIsRemind = CardEntity.isRemind();
                }
            }

            // Mask 22 = 16|4|2, so a new view model or a new study-plan value both recompute the
            // minutes.
            if ((dirtyFlags & 22L) != 0L) {
                ObservableField<MockOrTikuParamEntity> studyParam = null;
                if (Vmodel != null) {
                    studyParam = Vmodel.getStudyPlanParam();
                }

                // Re-registers slot 1 on the current view model's field so the observer follows a
                // replaced view model. A null view model unregisters it.
                this.updateRegistration(1, studyParam);
                MockOrTikuParamEntity studyingParam = null;
                if (studyParam != null) {
                    studyingParam = studyParam.get();
                }

                Integer studyingParamCurrStudyTime = null;
                if (studyingParam != null) {
                    studyingParamCurrStudyTime = studyingParam.getCurrentStudyTime();
                }
                // safeUnbox turns a null time into 0, and integer division truncates. For example,
                // 150 gives "2", 59 gives "0", and a missing parameter gives "0".
                javaLangStringMvnMvnStudyingParamCurrStudyTime60 = "" + ViewDataBinding.safeUnbox(studyingParamCurrStudyTime) / 60;
            }

            if ((dirtyFlags & 16L) != 0L) {
                // The listener object never changes, so it is set only on a full rebind.
                this.mboundView1.setOnClickListener(this.mCallback1);
            }

            if ((dirtyFlags & 25L) != 0L) {
                TextViewBindingAdapter.setText(this.mboundView2, cardNameCardEntityCardName);
            }

            if ((dirtyFlags & 22L) != 0L) {
                TextViewBindingAdapter.setText(this.mboundView3, javaLangStringMvnMvnStudyingParamCurrStudyTime60);
            }

            if ((dirtyFlags & 17L) != 0L) {
                // cardEntityIsRemind stays false when the entity is null, so setVisible receives
                // false in that case.
                ViewUtils.setVisible(this.mboundView4, cardEntityIsRemind);
            }

        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        Object[] args = new Object[]{sourceId, callbackArg_0};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 1632, new Class[]{Integer.TYPE, View.class}, Void.TYPE);
        if (!proxyResult.isSupported) {
            // sourceId is not checked because this layout has a single callback. The click calls
            // openTelnoLixResult only when a view model is set and is ignored otherwise.
            boolean vmodelJavaLangObjectNull = false;
            HomeLearnPayUserViewModel Vmodel = this.viewModel;
            if (Vmodel != null) {
                vmodelJavaLangObjectNull = true;
            }

            if (vmodelJavaLangObjectNull) {
                Vmodel.openTelnoLixResult();
            }

        }
    }
}
