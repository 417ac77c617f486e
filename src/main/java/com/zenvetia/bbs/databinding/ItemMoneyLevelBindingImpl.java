/*
 * Binds one money-level item row. The root RelativeLayout gets a checked or unchecked background
 * depending on whether the item's score equals the view model's chosen amount, the image view
 * loads the item's avatar URL, and the text view shows the score. Setters and observable callbacks
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Three observables are tracked as local slots 0
 * to 2 (chooseMoney, score, avatar) and are re-registered on each pass. A click on the root goes
 * through CallbackListener to _internalCallbackOnClick, which hands the score to the view model.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BR;
import com.zenvetia.bbs.DimenIds;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ask.SendBottomMoneyLevelLayout;

import bindingutil.ViewUtils;

public class ItemMoneyLevelBindingImpl extends ItemMoneyLevelBinding implements CallbackListener.CallbackInterface {
    /**
     * Passed to each PatchProxy.proxy call in this class; whenever a call reports isSupported, the
     * method returns at once, using the proxy's result where it returns a value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Both this and sViewsWithIds are null, so mapBindings fills all three slots from views tagged
     * for binding and finds none by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;
    // Listener Callback Instances
    @Nullable
    private final View.OnClickListener mCallback9;


    public ItemMoneyLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from root (the root at index 0 and the two bound
        // children) and passes them to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMoneyLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local observable slots, matching registration ids 0, 1 and 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers from the bound views; setRootTag then ties
        // the root to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new CallbackListener(this, 1);
        // Schedules the first full bind; until then the initial -1L flags already report pending
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8568, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces all bits with 0x20 only; every mask tested in executeBindings includes
                // 0x20, so all views are refreshed and the click listener is attached.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1L, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8569, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was ignored; a value of the wrong type fails the cast instead.
        boolean variableSet = true;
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
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8570, new Class[]{com.zenvetia.bbs.ask.SendBottomViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the field and bit 0x8 change here; the nested chooseMoney observable is looked up
        // and registered in the next executeBindings.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vmodel);
        super.requestRebind();
    }
    @Override
    public void setMoneyModel(@Nullable SendBottomMoneyLevelLayout.MoneyItemViewModel MoneyModel) {
        if (PatchProxy.proxy(new Object[]{MoneyModel}, this, changeQuickRedirect, false, 8571, new Class[]{SendBottomMoneyLevelLayout.MoneyItemViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x10 is in the background, text and avatar masks (0x3b, 0x32, 0x34), so a new item
        // model refreshes all three views.
        this.mMoneyModel = MoneyModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.moneyModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8572, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // localFieldId is the slot given to updateRegistration: 0 chooseMoney, 1 score, 2 avatar;
        // returning true tells the framework to schedule a rebind.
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
        // Only the whole-value change id sets a bit; any other field id is ignored and reported as
        // no change.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8573, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Bits in the snapshot: 0x1 chooseMoney changed, 0x2 score changed, 0x4 avatar changed,
        // 0x8 vmodel set, 0x10 moneyModel set, 0x20 full invalidation. Reading and zeroing under
        // the lock means changes arriving during the pass set fresh bits for the next pass instead
        // of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt VmodelChooseMoney = null;
        androidx.databinding.ObservableInt MoneyModelScore = null;
        int MoneyModelScoreJavaLangIntegerScore = 0;
        boolean scoreEqualsChosen = false;
        int VmodelChooseMoneyJavaLangIntegerScore = 0;
        int drawableRedirect = 0;
        com.zenvetia.bbs.ask.SendBottomViewModel Vmodel = mVmodel;
        androidx.databinding.ObservableField<java.lang.String> MoneyModelAvatar = null;
        SendBottomMoneyLevelLayout.MoneyItemViewModel MoneyModel = mMoneyModel;
        java.lang.String moneyModelAvatarGet = null;
        java.lang.String moneyModelScoreJavaLangStringJavaLangInteger = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0GetContextHandleDrawable = null;

        // Mask 0x3b (bits 0x1, 0x2, 0x8, 0x10, 0x20) covers everything that can change the
        // score-versus-chosen comparison; a null Vmodel or chooseMoney leaves the chosen value at
        // 0.
        if ((dirtyFlags & 0x3bL) != 0) {


                if (Vmodel != null) {
                    // read Vmodel.chooseMoney
                    VmodelChooseMoney = Vmodel.chooseMoney;
                }
                // Points slot 0 at the current chooseMoney, so after the view model is replaced,
                // changes come from the new observable rather than the old one.
                updateRegistration(0, VmodelChooseMoney);


                if (VmodelChooseMoney != null) {
                    // read Vmodel.chooseMoney.get()
                    VmodelChooseMoneyJavaLangIntegerScore = VmodelChooseMoney.get();
                }
        }
        // 0x3f adds the avatar bit 0x4 to the comparison mask, so the avatar branch below is also
        // reachable.
        if ((dirtyFlags & 0x3fL) != 0) {

                if ((dirtyFlags & 0x3bL) != 0) {

                        if (MoneyModel != null) {
                            // read moneyModel.score
                            MoneyModelScore = MoneyModel.score;
                        }
                        // Points slot 1 at the current score observable; a null model or score
                        // leaves the score value at 0.
                        updateRegistration(1, MoneyModelScore);


                        if (MoneyModelScore != null) {
                            // read moneyModel.score.get()
                            MoneyModelScoreJavaLangIntegerScore = MoneyModelScore.get();
                        }


                        // read (moneyModel.score.get()) == (vmodel.chooseMoney.get())
                        scoreEqualsChosen = (MoneyModelScoreJavaLangIntegerScore) == (VmodelChooseMoneyJavaLangIntegerScore);
                    if((dirtyFlags & 0x3bL) != 0) {
                        if(scoreEqualsChosen) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // checked background when this item's score is the chosen one
                        drawableRedirect = scoreEqualsChosen ? DrawableRes2.viewstub_send_bottom_background_checked : DrawableRes2.viewstub_send_bottom_background_notchecked;
                        // Example: score 50 with chosen 50 loads the checked drawable, and score
                        // 20 with chosen 50 loads the unchecked one. With both models null, both
                        // sides stay 0 and the checked drawable is used.
                        androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0GetContextHandleDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), drawableRedirect);
                }
                // Mask 0x32 (score, moneyModel, full) is a subset of 0x3b, so the score read above
                // has always run when this text is built; a null model or score yields "0".
                if ((dirtyFlags & 0x32L) != 0) {

                        // read ("")  + (moneyModel.score.get())
                        moneyModelScoreJavaLangStringJavaLangInteger = ("") +MoneyModelScoreJavaLangIntegerScore ;
                }
                // Mask 0x34 (avatar, moneyModel, full) re-registers slot 2 and reads the URL,
                // which stays null when the model or its avatar is null.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (MoneyModel != null) {
                            // read moneyModel.avatar
                            MoneyModelAvatar = MoneyModel.avatar;
                        }
                        updateRegistration(2, MoneyModelAvatar);


                        if (MoneyModelAvatar != null) {
                            // read moneyModel.avatar.get()
                            moneyModelAvatarGet = MoneyModelAvatar.get();
                        }
                }
        }
        if ((dirtyFlags & 0x3bL) != 0) {

            // Applies the drawable chosen above, under the same mask that computed it.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0GetContextHandleDrawable);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full invalidation; it reads mMoneyModel and
            // mVmodel at click time, so later model changes need no re-attachment.
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Loads the avatar URL into the image view, passing the dimen40 size as both size
            // arguments.
            ViewUtils.setImageUrl(this.mboundView1, moneyModelAvatarGet, this.mboundView1.getResources().getDimension(DimenIds.dimen40), this.mboundView1.getResources().getDimension(DimenIds.dimen40), null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Shows the score string, for example "50" for a score of 50.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, moneyModelScoreJavaLangStringJavaLangInteger);
        }
    }

    /**
     * Receives clicks routed by CallbackListener with source id 1. The models are copied into
     * locals before the proxy check. moneyClick receives the clicked view and the item's current
     * score only when both models and the score observable are non-null; otherwise the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // moneyModel
        SendBottomMoneyLevelLayout.MoneyItemViewModel MoneyModel = mMoneyModel;
        // vmodel
        com.zenvetia.bbs.ask.SendBottomViewModel Vmodel = mVmodel;
        Object[] objArr = {new Integer(sourceId), callbackArg_0};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8574, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // moneyModel != null
        boolean moneyModelJavaLangObjectNull = false;
        // vmodel != null
        boolean vmodelJavaLangObjectNull = false;
        // moneyModel.score != null
        boolean moneyModelScoreJavaLangObjectNull = false;
        // moneyModel.score
        ObservableInt MoneyModelScore = null;
        // moneyModel.score.get()
        int moneyModelScoreJavaLangIntegerScore = 0;



        moneyModelJavaLangObjectNull = (MoneyModel) != (null);
        vmodelJavaLangObjectNull = (Vmodel) != (null);
        if ((moneyModelJavaLangObjectNull) && (vmodelJavaLangObjectNull)) {


            moneyModelScoreJavaLangObjectNull = (MoneyModel.score) != (null);
            if (moneyModelScoreJavaLangObjectNull) {


                MoneyModelScore = MoneyModel.score;


                moneyModelScoreJavaLangIntegerScore = MoneyModelScore.get();

                Vmodel.moneyClick(callbackArg_0, moneyModelScoreJavaLangIntegerScore);
            }
        }
    }
}
