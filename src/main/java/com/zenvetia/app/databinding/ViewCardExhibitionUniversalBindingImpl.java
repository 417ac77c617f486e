/*
 * Binds the universal card layout to a card entity and a view model. The entity supplies the name,
 * the content text, two images and the remind icon. The view model's remind flag shows or hides
 * the inner layout, which also routes its clicks to the view model. Setters and observer callbacks
 * OR bits into mDirtyFlags and request a rebind, and executeBindings swaps the bits out under the
 * lock to update only the matching views. Each observed entity property has its own bit, so a
 * single property change refreshes only its own views. Most methods first let PatchProxy run a hot
 * patch in place of their body.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener2.DelegatingClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.CardExhibitionEntity;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

import bindingutil.ViewUtils;

public class ViewCardExhibitionUniversalBindingImpl extends ViewCardExhibitionUniversalBinding
      implements DelegatingClickListener.ClickCallback
{
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-update bits: 0x1 means the entity was replaced or wholly changed, 0x2 the remind
     * flag value changed, 0x4 the view model was replaced, 0x8 property 35, 0x10 property 39, 0x20
     * property 36, and 0x40 a full rebind.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final SimpleDraweeView mboundView2;
    @NonNull
    private final SimpleDraweeView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;

    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewCardExhibitionUniversalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are collected at indices 0 to 6; index 3 is the card name view handed to the
        // base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCardExhibitionUniversalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for the card entity and 1 for the view model's remind flag.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.facebook.drawee.view.SimpleDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // The base class's card name view also carried a layout tag, so it is cleared like the
        // rest.
        this.cardNameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new DelegatingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1636, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this bit alone refreshes every
                // view and reattaches the click listener.
                mDirtyFlags = 0x40L;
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
        // The int is boxed for the patch argument array. When a patch handles the call, its result
        // is returned unchanged.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 1637, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // 34 selects the card entity and 411 the view model; any other id is reported as not set.
        if (34 == variableId) {
            setCardEntity((com.zenvetia.core.greendao.entity.CardExhibitionEntity) variable);
        }
        else if (411 == variableId) {
            setVmodel((com.zenvetia.core.ui.HomeLearnPayUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardEntity(@Nullable CardExhibitionEntity CardEntity) {
        if (PatchProxy.proxy(new Object[]{CardEntity}, this, changeQuickRedirect, false, 1638, new Class[]{CardExhibitionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Registers this binding on the new entity in slot 0 so its property changes reach
        // onCardEntityChanged. Passing null removes the old registration.
        updateRegistration(0, CardEntity);
        this.mCardEntity = CardEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setVmodel(@Nullable HomeLearnPayUserViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 1639, new Class[]{HomeLearnPayUserViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view model is not observed itself. Its remind flag is registered later in
        // executeBindings, so a new view model takes effect through bit 0x4.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1640, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Slot ids come from the updateRegistration calls; the casts rely on slot 0 holding the
        // entity and slot 1 the ObservableBoolean.
        switch (localFieldId) {
            case 0 :
                return onCardEntityChanged((CardExhibitionEntity) object, fieldId);
            case 1 :
                return onRemindFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onCardEntityChanged(CardExhibitionEntity CardEntity, int fieldId) {
        // fieldId 0 is a whole-object change and sets 0x1, which passes every entity mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemindFlagChanged(ObservableBoolean remindFlag, int fieldId) {
        // Only a value change of the ObservableBoolean (fieldId 0) sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1641, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one lock keeps bits that are set during the view updates for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardEntityCardName = null;
        java.lang.String cardEntityCardContent = null;
        boolean cardEntityIsRemind = false;
        com.zenvetia.core.greendao.entity.CardExhibitionEntity cardEntity = mCardEntity;
        boolean remindFlagGet = false;
        java.lang.String cardEntityCardBackgroundMap = null;
        com.zenvetia.core.ui.HomeLearnPayUserViewModel vmodel = mVmodel;

        // 0x79 is the union of every entity bit plus 0x40, and each inner mask then narrows the
        // work to one getter. Example: after only property 35 changes, dirtyFlags is 0x8, so only
        // the 0x49 branch calls getCardBackgroundMap. The other values stay null or false but are
        // never applied, because their masks fail too.
        if ((dirtyFlags & 0x79L) != 0) {

                if ((dirtyFlags & 0x51L) != 0) {
                        if (cardEntity != null) {
                            cardEntityCardName = cardEntity.getCardName();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (cardEntity != null) {
                            cardEntityCardContent = cardEntity.getCardContent();
                        }
                }
                if ((dirtyFlags & 0x49L) != 0) {
                        if (cardEntity != null) {
                            cardEntityCardBackgroundMap = cardEntity.getCardBackgroundMap();
                        }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                        if (cardEntity != null) {
                            cardEntityIsRemind = cardEntity.isRemind();
                        }
                }
        }
        // Mask 0x46 covers a full rebind, a new view model or a new remind value. The flag is
        // re-registered in slot 1 each time so it tracks the current view model, and a null view
        // model or null flag leaves remindFlagGet false.
        if ((dirtyFlags & 0x46L) != 0) {
                ObservableBoolean remindFlag = null;
                if (vmodel != null) {
                    remindFlag = vmodel.getRemindFlag();
                }
            updateRegistration(1, remindFlag);
                if (remindFlag != null) {
                    remindFlagGet = remindFlag.get();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // The remind flag drives the visibility of the same inner layout that carries the
            // click listener.
            ViewUtils.setVisible(this.mboundView1, remindFlagGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ViewUtils.loadImage(this.mboundView2, cardEntityCardBackgroundMap, 0f, 0f, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The same content string goes to the image loader and to the text view. Both rebind
            // on bit 0x1, 0x20 or 0x40.
            ViewUtils.loadImage(this.mboundView4, cardEntityCardContent, 0f, 0f, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cardEntityCardContent);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // With a null entity, isRemind is never read and false is passed.
            ViewUtils.setVisible(this.mboundView6, cardEntityIsRemind);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameTextView, cardEntityCardName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] objects = new Object[]{sourceId, callbackArg_0};
        PatchProxyResult proxyResult = PatchProxy.proxy(objects, this, changeQuickRedirect, false, 1642, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE);
        if (!proxyResult.isSupported) {
            boolean vmodelJavaLangObjectNull = false;
            com.zenvetia.core.ui.HomeLearnPayUserViewModel Vmodel = mVmodel;
            // The click is dropped when no view model is set. sourceId is not checked because only
            // callback 1 exists.
            vmodelJavaLangObjectNull = (Vmodel) != (null);
            if (vmodelJavaLangObjectNull) {
                Vmodel.onUniversalCardClick();
            }
        }
    }

}
