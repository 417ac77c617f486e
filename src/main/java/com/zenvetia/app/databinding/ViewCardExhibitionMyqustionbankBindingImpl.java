/*
 * Binds a question-bank card: it shows a CardExhibitionEntity's card name and remind state, and
 * sends taps on the card layout to the view model's openQuestionBank. Setters and observable
 * callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits and refreshes only the views whose bits are set. Bit 0x1 marks a new or wholly
 * changed entity, 0x2 a new view model, 0x4 entity property 39, and 0x8 the full refresh set by
 * invalidateAll. The entity is watched through registration slot 0, which matches case 0 in
 * onFieldChange.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import bindingutil.ViewUtils;

public class ViewCardExhibitionMyqustionbankBindingImpl extends ViewCardExhibitionMyqustionbankBinding implements DelegatingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * When this static is set, PatchProxy.proxy may take over a call. Each guarded method then
     * returns the redirected result and skips its own body whenever isSupported is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.RelativeLayout cardLayout;
    @NonNull
    private final android.widget.TextView cardNameText;
    @NonNull
    private final android.widget.ImageView remindIcon;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ViewCardExhibitionMyqustionbankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views of the inflated layout into an array indexed 0
        // to 3, which the private constructor unpacks in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCardExhibitionMyqustionbankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots this binding may register; only slot 0, the entity,
        // is ever used.
        super(bindingComponent, root, 1
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.cardLayout = (android.widget.RelativeLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.cardNameText = (android.widget.TextView) bindings[2];
        this.cardNameText.setTag(null);
        this.remindIcon = (android.widget.ImageView) bindings[3];
        this.remindIcon.setTag(null);
        setRootTag(root);
        // click source id 1 is routed back to _internalCallbackOnClick
        this.clickListener = new DelegatingClickListener(this, 1);
        // invalidateAll runs last, after clickListener exists, because the first executeBindings
        // attaches that listener under bit 0x8.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
            return true;
        }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1596, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // This is an assignment, not an OR: the all-ones start value is replaced by 0x8.
                // That bit is in both masks of executeBindings, so every view is refreshed and the
                // click listener is attached.
                dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an object registered under localFieldId reports a change.
        // Returning true asks for a rebind; returning false ignores the change.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1600, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        switch (localFieldId) {
            case 0 :
                return onChangeCardEntity((com.zenvetia.core.greendao.entity.CardExhibitionEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which refreshes both the name and the remind icon. Field 39 sets only
     * 0x4, which executeBindings maps to the name text alone. Any other property change returns
     * false and updates no view.
     */
    private boolean onChangeCardEntity(com.zenvetia.core.greendao.entity.CardExhibitionEntity CardEntity, int fieldId) {
        // 0 means every property of the entity changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Entry point for callers that only know variable ids: 34 goes to setCardExhibition and
        // 411 to setVmodel. Any other id returns false and changes nothing. A value of the wrong
        // type fails its cast with ClassCastException.
        boolean variableSet = true;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 1597, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        if (34 == variableId) {
            setCardExhibition((com.zenvetia.core.greendao.entity.CardExhibitionEntity) variable);
        }
        else if (411 == variableId) {
            setVmodel((com.zenvetia.core.ui.HomeLearnPayUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCardExhibition(@Nullable com.zenvetia.core.greendao.entity.CardExhibitionEntity CardExhibition) {
        if (PatchProxy.proxy(new Object[]{CardExhibition}, this, changeQuickRedirect, false, 1598, new Class[]{com.zenvetia.core.greendao.entity.CardExhibitionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // updateRegistration moves the change listener from the previous entity to this one, or
        // drops it on null. Later property changes then arrive through onFieldChange as slot 0.
        updateRegistration(0, CardExhibition);
        this.cardExhibition = CardExhibition;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(34) tells observers of this binding itself about the change;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setVmodel(@Nullable com.zenvetia.core.ui.HomeLearnPayUserViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 1599, new Class[]{com.zenvetia.core.ui.HomeLearnPayUserViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The view model is not registered as an observable. Bit 0x2 is tested by no mask in
        // executeBindings; the click handler reads this field when a tap happens instead.
        this.viewModel = Vmodel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1601, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step. A change recorded while the
            // views are being updated therefore sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cardExhibitionCardName = null;
        boolean cardExhibitionRemind = false;
        com.zenvetia.core.greendao.entity.CardExhibitionEntity cardExhibition = this.cardExhibition;

        // With a null entity, the name stays null and remind stays false, and both values are
        // still applied to the views.
        if ((dirtyFlags & 0xdL) != 0) {



                if (cardExhibition != null) {
                    // read cardExhibition.cardName
                    cardExhibitionCardName = cardExhibition.getCardName();
                }
                // 0x9 is 0x1|0x8. Example: only property 39 changed, so the flags are 0x4. Then
                // 0x4 & 0xd is nonzero and the name is reread, but 0x4 & 0x9 is zero, so remind is
                // neither read nor applied.
                if ((dirtyFlags & 0x9L) != 0 && cardExhibition != null) {
                    // read cardExhibition.remind
                    cardExhibitionRemind = cardExhibition.isRemind();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object is fixed for the binding's life, so it is attached only on a
            // full refresh.
            this.cardLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameText, cardExhibitionCardName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewUtils.setVisible(this.remindIcon, cardExhibitionRemind);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if(PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 1602, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        // viewModel
        com.zenvetia.core.ui.HomeLearnPayUserViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.openQuestionBank();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
