/*
 * Binds a card that shows a CardExhibitionEntity's name and remind state plus a title string from
 * the view model. It shows the frame only while the view model's mockParam field holds a value,
 * and sends card taps to openReportDetailIfPaid. Changes OR bits into dirtyFlags and request a
 * rebind; executeBindings copies and clears the bits and refreshes only the affected views. The
 * bits are: 0x1 title value, 0x2 new or wholly changed entity, 0x4 mockParam value, 0x8 new view
 * model, 0x10 entity property 39, and 0x20 full refresh. Slot 0 is the title, 1 the entity and 2
 * mockParam.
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

public class ViewCardExhibitionPredictBindingImpl extends ViewCardExhibitionPredictBinding implements DelegatingClickListener.ClickCallback {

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
    private final android.widget.TextView cardNameText;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.ImageView remindIcon;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ViewCardExhibitionPredictBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 tagged views: the frame, card layout, card name, title and remind icon, at indices 0
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCardExhibitionPredictBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots. The entity takes slot 1 here, because slot 0 belongs to the title
        // field.
        super(bindingComponent, root, 3
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.cardLayout = (android.widget.RelativeLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.cardNameText = (android.widget.TextView) bindings[2];
        this.cardNameText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.remindIcon = (android.widget.ImageView) bindings[4];
        this.remindIcon.setTag(null);
        setRootTag(root);
        // click source id 1 is routed back to _internalCallbackOnClick
        this.clickListener = new DelegatingClickListener(this, 1);
        // invalidateAll runs after clickListener exists, because the first pass attaches it under
        // bit 0x20.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1616, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x20 is in every mask tested by executeBindings, so a full pass rereads and
                // applies every bound value and attaches the listener.
                dirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 1620, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (boolean) patchProxyResult.result;
        }
        // Slot 0 is the title ObservableField, 1 the entity and 2 the mockParam ObservableField;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCardEntity((com.zenvetia.core.greendao.entity.CardExhibitionEntity) object, fieldId);
            case 2 :
                return onChangeMockParam((androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.MockOrTikuParamEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a new value with field id 0. Setting 0x1 rereads only the title
     * text.
     */
    private boolean onChangeCardName(androidx.databinding.ObservableField<java.lang.String> CardNameObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2, which refreshes the name and remind. Property 39 sets 0x10, which
     * refreshes the name only. Other properties return false.
     */
    private boolean onChangeCardEntity(com.zenvetia.core.greendao.entity.CardExhibitionEntity CardEntity, int fieldId) {
        // 0 means every property of the entity changed
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new mockParam value sets 0x4, so only the frame's visibility is recomputed.
     */
    private boolean onChangeMockParam(androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.MockOrTikuParamEntity> MockParamObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 34 goes to setCardExhibition and id 411 to setVmodel; any other id returns false.
        boolean variableSet = true;
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 1617, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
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
        if (PatchProxy.proxy(new Object[]{CardExhibition}, this, changeQuickRedirect, false, 1618, new Class[]{com.zenvetia.core.greendao.entity.CardExhibitionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Slot 1 must match case 1 in onFieldChange. Registering the entity under slot 0 would
        // send its changes to onChangeCardName instead.
        updateRegistration(1, CardExhibition);
        this.cardExhibition = CardExhibition;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setVmodel(@Nullable com.zenvetia.core.ui.HomeLearnPayUserViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 1619, new Class[]{com.zenvetia.core.ui.HomeLearnPayUserViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = Vmodel;
        synchronized(this) {
            // 0x8 is in both the title mask 0x29 and the mockParam mask 0x2c, so a new view model
            // makes both fields be fetched and registered again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(411);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are copied and cleared in one locked step, so changes arriving mid-pass are
            // kept for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String cardExhibitionCardName = null;
        com.zenvetia.core.greendao.entity.CardExhibitionEntity cardExhibition = this.cardExhibition;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean cardExhibitionRemind = false;
        com.zenvetia.core.ui.HomeLearnPayUserViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        com.zenvetia.core.greendao.entity.MockOrTikuParamEntity viewModelMockParamGet = null;
        androidx.databinding.ObservableField<com.zenvetia.core.greendao.entity.MockOrTikuParamEntity> viewModelMockParam = null;
        boolean viewModelMockParamGetJavaLangObjectNull = false;

        // 0x32 is 0x2|0x10|0x20, so the name follows entity replacement, property 39 or a full
        // refresh. Remind uses 0x22 and is skipped for property 39.
        if ((dirtyFlags & 0x32L) != 0) {



                if (cardExhibition != null) {
                    // read cardExhibition.cardName
                    cardExhibitionCardName = cardExhibition.getCardName();
                }
                if ((dirtyFlags & 0x22L) != 0 && cardExhibition != null) {
                    // read cardExhibition.remind
                    cardExhibitionRemind = cardExhibition.isRemind();
                }
        }
        // 0x2d is the union of the title mask 0x29 and the mockParam mask 0x2c, so this block runs
        // when either one needs rereading.
        if ((dirtyFlags & 0x2dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getPredictScore();
                    }
                    // Slot 0 is registered again on every reread so that it tracks the current
                    // view model's title field. A null view model clears the slot and leaves the
                    // title null.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Example: only mockParam's value changed, so the flags are 0x4. Then 0x4 & 0x29 is
            // zero and the title is left alone. But 0x4 & 0x2c is nonzero, so the field is reread
            // and re-registered under slot 2.
            if ((dirtyFlags & 0x2cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.mockParam
                        viewModelMockParam = viewModel.getMockParam();
                    }
                    updateRegistration(2, viewModelMockParam);


                    if (viewModelMockParam != null) {
                        // read viewModel.mockParam.get()
                        viewModelMockParamGet = viewModelMockParam.get();
                    }


                    // read (viewModel.mockParam.get()) != (null)
                    viewModelMockParamGetJavaLangObjectNull = (viewModelMockParamGet) != (null);
            }
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // setVisible receives true only when mockParam's get() returns non-null; the content
            // of the value is not inspected.
            ViewUtils.setVisible(this.rootFrame, viewModelMockParamGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is fixed, so it is attached only on a full refresh.
            this.cardLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameText, cardExhibitionCardName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // The title is null when the view model, its field or the field's value is absent, and
            // that null is still applied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            ViewUtils.setVisible(this.remindIcon, cardExhibitionRemind);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if(PatchProxy.proxy(new Object[]{new Integer(sourceId), callbackArg_0}, this, changeQuickRedirect, false, 1622, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        // viewModel
        com.zenvetia.core.ui.HomeLearnPayUserViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            viewModel.openReportDetailIfPaid();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
