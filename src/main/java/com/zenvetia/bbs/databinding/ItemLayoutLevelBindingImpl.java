/*
 * Binds one selectable money-level item, made of a root RelativeLayout, an avatar image and a
 * score label, to a SendBottomViewModel and a MoneyItemViewModel. The setters and the
 * observable-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes a snapshot of those bits and refreshes only the views whose inputs changed. The root
 * shows the checked background when the item's score equals the view model's chosen amount. A
 * click on the root reaches _internalCallbackOnClick, which passes the item's score to
 * vmodel.moneyClick.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.DimenIds;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ask.SendBottomMoneyLevelLayout;
import com.zenvetia.bbs.ask.SendBottomViewModel;

import bindingutil.ViewUtils;

/**
 * Implements CallbackInterface so that the shared CallbackListener can route root clicks back into
 * this binding by source id.
 */
public class ItemLayoutLevelBindingImpl extends ItemLayoutLevelBinding implements CallbackListener.CallbackInterface {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit layout: 0x1 is vmodel.chooseMoney, 0x2 is moneyModel.score, 0x4 is moneyModel.avatar,
     * 0x8 is the vmodel variable, 0x10 is the moneyModel variable and 0x20 is a full invalidate.
     * 0x40 and 0x80 record the unchecked or checked branch during a binding pass. It starts at -1
     * so that every bit counts as dirty before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final SimpleDraweeView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ItemLayoutLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views (root, avatar, score text) into an array
        // that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLayoutLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of observable slots (0 to 2) that executeBindings
        // registers through updateRegistration.
        super(bindingComponent, root, 3);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once it has been captured, so the layout tags are not
        // left on the live views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new CallbackListener(this, 1);
        // Marks everything dirty so that the first executeBindings pass applies every view,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // When the PatchProxy hook reports the call as supported, the hook's outcome stands and
        // the normal body is skipped; each method below follows the same pattern.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8555, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This assigns rather than ORs, but 0x20 appears in every mask checked in
                // executeBindings, so all views are still refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added by an observable change after the last pass, means
            // the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8556, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Unknown variable ids leave variableSet false, which tells the caller that this layout
        // has no such variable.
        if (BR.vmodel == variableId) {
            setVmodel((com.zenvetia.bbs.ask.SendBottomViewModel) variable);
        }
        else if (BR.moneyModel == variableId) {
            setMoneyModel((com.zenvetia.bbs.ask.SendBottomMoneyLevelLayout.MoneyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.bbs.ask.SendBottomViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8557, new Class[]{com.zenvetia.bbs.ask.SendBottomViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVmodel = Vmodel;
        synchronized(this) {
            // OR keeps any bits already pending, so a second setter call before a rebind does not
            // lose the first one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vmodel);
        // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
        // executeBindings to apply the new model.
        super.requestRebind();
    }
    @Override
    public void setMoneyModel(@Nullable com.zenvetia.bbs.ask.SendBottomMoneyLevelLayout.MoneyItemViewModel MoneyModel) {
        if (PatchProxy.proxy(new Object[]{MoneyModel}, this, changeQuickRedirect, false, 8558, new Class[]{com.zenvetia.bbs.ask.SendBottomMoneyLevelLayout.MoneyItemViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mMoneyModel = MoneyModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.moneyModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 8559, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The slot numbers match the updateRegistration calls in executeBindings: 0 is
        // chooseMoney, 1 is score and 2 is avatar.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelChooseMoney((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMoneyModelScore((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMoneyModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelChooseMoney(androidx.databinding.ObservableInt VmodelChooseMoney, int fieldId) {
        // Only BR._all marks the slot dirty; any other fieldId returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoneyModelScore(androidx.databinding.ObservableInt MoneyModelScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMoneyModelAvatar(androidx.databinding.ObservableField<java.lang.String> MoneyModelAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8560, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means that a change arriving during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.bbs.ask.SendBottomViewModel vmodel = mVmodel;
        com.zenvetia.bbs.ask.SendBottomMoneyLevelLayout.MoneyItemViewModel moneyModel = mMoneyModel;
        int chooseMoney = 0;
        int moneyModelScore = 0;
        boolean moneyModelScoreChooseMoneyInt0 = false;
        androidx.databinding.ObservableInt vmodelChooseMoney = null;
        androidx.databinding.ObservableInt moneyModelScore1 = null;
        androidx.databinding.ObservableField<java.lang.String> moneyModelAvatar = null;
        java.lang.String moneyModelScoreInt0 = null;
        android.graphics.drawable.Drawable mboundView0AndroidViewViewGetContextDrawableViewstubSendBottomBackgroundCheckedViewstubSendBottomBackgroundNotchecked = null;
        java.lang.String moneyModelAvatarGet = null;

        // The mask 0x3b covers chooseMoney, score, both variables and a full invalidate.
        // chooseMoney is re-read whenever the score changes too, because the checked background
        // compares the two values.
        if ((dirtyFlags & 0x3bL) != 0) {

                if (vmodel != null) {
                    // read vmodel.chooseMoney
                    vmodelChooseMoney = vmodel.chooseMoney;
                }
                // Registering with a null field drops the listener in slot 0, so a replaced or
                // removed view model stops triggering rebinds.
                updateRegistration(0, vmodelChooseMoney);


                // If vmodel or its field is null, chooseMoney stays 0.
                if (vmodelChooseMoney != null) {
                    // read vmodel.chooseMoney.get()
                    chooseMoney = vmodelChooseMoney.get();
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x3bL) != 0) {

                if (moneyModel != null) {
                    // read moneyModel.score
                    moneyModelScore1 = moneyModel.score;
                }
                updateRegistration(1, moneyModelScore1);


                if (moneyModelScore1 != null) {
                    // read moneyModel.score.get()
                    moneyModelScore = moneyModelScore1.get();
                }
                // The score text depends only on the score, the moneyModel variable or a full
                // invalidate (0x32), so an avatar or chooseMoney change alone leaves the label
                // untouched.
                if ((dirtyFlags & 0x32L) != 0) {
                    moneyModelScoreInt0 = java.lang.String.valueOf(moneyModelScore);
                }

                    // read moneyModel.score.get() == vmodel.chooseMoney.get()
                    moneyModelScoreChooseMoneyInt0 = (moneyModelScore) == (chooseMoney);
                // 0x80 marks the checked branch and 0x40 the unchecked one; these bits are set
                // only on the local snapshot.
                if((dirtyFlags & 0x3bL) != 0) {
                    if(moneyModelScoreChooseMoneyInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // checked background when this item's score is the chosen amount
                    mboundView0AndroidViewViewGetContextDrawableViewstubSendBottomBackgroundCheckedViewstubSendBottomBackgroundNotchecked = AppCompatResources.getDrawable(mboundView0.getContext(), moneyModelScoreChooseMoneyInt0 ? DrawableRes2.viewstub_send_bottom_background_checked : DrawableRes2.viewstub_send_bottom_background_notchecked);
            }

            // The avatar is read and re-registered in slot 2 only when the avatar field, the
            // moneyModel variable or a full invalidate (0x34) is dirty.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (moneyModel != null) {
                        // read moneyModel.avatar
                        moneyModelAvatar = moneyModel.avatar;
                    }
                    updateRegistration(2, moneyModelAvatar);


                    // moneyModelAvatarGet stays null when the model or field is missing, and that
                    // null is then passed on to loadImage.
                    if (moneyModelAvatar != null) {
                        // read moneyModel.avatar.get()
                        moneyModelAvatarGet = moneyModelAvatar.get();
                    }
            }
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // The same 0x3b mask as the computation above, so the drawable is always freshly
            // resolved before it is applied.
            ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidViewViewGetContextDrawableViewstubSendBottomBackgroundCheckedViewstubSendBottomBackgroundNotchecked);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener only changes on a full invalidate, so it is attached once and kept
            // across ordinary rebinds.
            this.mboundView0.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The image is requested at the dimen40 size for both width and height.
            ViewUtils.loadImage(this.mboundView1, moneyModelAvatarGet, this.mboundView1.getResources().getDimension(DimenIds.dimen40), this.mboundView1.getResources().getDimension(DimenIds.dimen40), null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, moneyModelScoreInt0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Same PatchProxy short-circuit as the other methods.
        if (PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 8561, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported) {
            return;
        }
        // moneyModel
        com.zenvetia.bbs.ask.SendBottomMoneyLevelLayout.MoneyItemViewModel moneyModel = mMoneyModel;
        // vmodel != null
        boolean vmodelJavaLangObjectNull = false;
        // moneyModel.score != null
        boolean moneyModelScoreJavaLangObjectNull = false;
        // moneyModel != null
        boolean moneyModelJavaLangObjectNull = false;
        // vmodel
        com.zenvetia.bbs.ask.SendBottomViewModel vmodel = mVmodel;
        // moneyModel.score
        androidx.databinding.ObservableInt moneyModelScore = null;
        moneyModelJavaLangObjectNull = (moneyModel) != (null);
        if (moneyModelJavaLangObjectNull) {
            moneyModelScore = moneyModel.score;
        }
        vmodelJavaLangObjectNull = (vmodel) != (null);



        moneyModelScoreJavaLangObjectNull = (moneyModelScore) != (null);
        // The click is dropped unless vmodel, moneyModel and its score field are all present, so a
        // partly bound item does nothing when tapped.
        if (((vmodelJavaLangObjectNull) && (moneyModelJavaLangObjectNull)) && (moneyModelScoreJavaLangObjectNull)) {


            // The score is read at click time, not taken from the last binding pass, so it matches
            // the current model value.
            vmodel.moneyClick(callbackArg_0, moneyModelScore.get());
        }
    }
}
