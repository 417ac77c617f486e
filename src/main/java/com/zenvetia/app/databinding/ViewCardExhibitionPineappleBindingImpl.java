/*
 * Binds a card that shows a CardExhibitionEntity's name and remind state, shows or hides its frame
 * from an ObservableBoolean taken from the view model, and sends card taps to openBoluoEntrance.
 * Changes only OR bits into dirtyFlags and request a rebind. executeBindings copies and clears the
 * bits and refreshes just the affected views. The bits are: 0x1 new or wholly changed entity, 0x2
 * flag value changed, 0x4 new view model, 0x8 entity property 39, and 0x10 full refresh. Slot 0
 * watches the entity and slot 1 the flag, which matches the cases in onFieldChange.
 */
package com.zenvetia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;

import bindingutil.ViewUtils;

public class ViewCardExhibitionPineappleBindingImpl extends ViewCardExhibitionPineappleBinding implements DelegatingClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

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
    private final android.widget.ImageView remindIcon;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ViewCardExhibitionPineappleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 4 tagged views. Index 2 is the card name, which goes to the base
        // class as its public field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCardExhibitionPineappleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the entity, and 1 for the flag fetched from the view model
        // during executeBindings.
        super(bindingComponent, root, 2
            ,(android.widget.TextView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.cardLayout = (android.widget.RelativeLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.remindIcon = (android.widget.ImageView) bindings[3];
        this.remindIcon.setTag(null);
        // cardNameText is assigned by the super constructor, so its tag can only be cleared here,
        // after super returns.
        this.cardNameText.setTag(null);
        setRootTag(root);
        // click source id 1 is routed back to _internalCallbackOnClick
        this.clickListener = new DelegatingClickListener(this, 1);
        // invalidateAll runs after clickListener is created, because the first pass attaches that
        // listener under bit 0x10.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1606, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Every bit is replaced with 0x10. Each mask in executeBindings includes it, so
                // the pass refreshes all views, rereads the flag and attaches the listener.
                dirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1610, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        // Slot 0 is the entity and slot 1 is the ObservableBoolean from getShowBoluo; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardEntity((com.zenvetia.core.greendao.entity.CardExhibitionEntity) object, fieldId);
            case 1 :
                return onChangeVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, which refreshes both the name and remind. Property 39 sets 0x8, which
     * only the name mask 0x19 includes. Any other property returns false.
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
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The ObservableBoolean reports a value change with field id 0. Setting 0x2 makes only the
     * frame visibility be recomputed.
     */
    private boolean onChangeVisibleFlag(androidx.databinding.ObservableBoolean VisibleFlagObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 34 goes to setCardExhibition and id 411 to setVmodel; any other id returns false with
        // no change.
        boolean variableSet = true;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 1607, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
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
        if (PatchProxy.proxy(new Object[]{CardExhibition}, this, changeQuickRedirect, false, 1608, new Class[]{com.zenvetia.core.greendao.entity.CardExhibitionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Slot 0 here must match case 0 in onFieldChange. Replacing the entity moves the listener
        // to the new one, and null drops it.
        updateRegistration(0, CardExhibition);
        this.cardExhibition = CardExhibition;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setVmodel(@Nullable com.zenvetia.core.ui.HomeLearnPayUserViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 1609, new Class[]{com.zenvetia.core.ui.HomeLearnPayUserViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Bit 0x4 makes executeBindings call getShowBoluo on the new view model and move slot 1's
        // registration to the flag it returns.
        this.viewModel = Vmodel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1611, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are copied and cleared under the lock, so changes arriving during this pass
            // set bits for the next one.
            this.dirtyFlags = 0;
        }
        com.zenvetia.core.greendao.entity.CardExhibitionEntity cardExhibition = this.cardExhibition;
        HomeLearnPayUserViewModel viewModel = this.viewModel;

        java.lang.String cardExhibitionCardName = null;
        androidx.databinding.ObservableBoolean VisibleFlag = null;
        boolean cardExhibitionRemind = false;
        boolean rootFramePresent = false;

        // 0x19 is 0x1|0x8|0x10, so the name follows a new entity, property 39 or a full refresh.
        // Remind uses 0x11 and is skipped for property 39.
        if ((dirtyFlags & 0x19L) != 0) {



                if (cardExhibition != null) {
                    // read cardExhibition.cardName
                    cardExhibitionCardName = cardExhibition.getCardName();
                }
                if ((dirtyFlags & 0x11L) != 0 && cardExhibition != null) {
                    // read cardExhibition.remind
                    cardExhibitionRemind = cardExhibition.isRemind();
                }
        }
        // 0x16 is 0x2|0x4|0x10. Example: a new view model gives flags 0x4. Then 0x4 & 0x16 is
        // nonzero, so getShowBoluo is called again and its value decides rootFrame. A null view
        // model or a null flag leaves rootFramePresent false.
        if ((dirtyFlags & 0x16L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibleFlag
                    VisibleFlag = viewModel.getShowBoluo();
                }
                // Registering on every reread keeps slot 1 on the current view model's flag, so
                // its later changes reach onChangeVisibleFlag. A null flag clears the slot.
                updateRegistration(1, VisibleFlag);


                if (VisibleFlag != null) {
                    // read viewModel.visibleFlag.get()
                    rootFramePresent = VisibleFlag.get();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // setVisible receives false whenever no view model or no flag is present.
            ViewUtils.setVisible(this.rootFrame, rootFramePresent);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so it is attached only on a full refresh.
            this.cardLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            ViewUtils.setVisible(this.remindIcon, cardExhibitionRemind);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameText, cardExhibitionCardName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if(PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 1612, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        // viewModel
        com.zenvetia.core.ui.HomeLearnPayUserViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.openBoluoEntrance();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
