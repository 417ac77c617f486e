/*
 * Binds one selectable gift card: the formatted sale price, the gift name, a checked or unchecked
 * icon taken from the gift's own selected state, and a red or yellow background taken from the
 * separate selected variable. Only the gift entity is observed (slot 0), so changes inside it
 * raise dirty bits through onFieldChange, while the view model and selected flag refresh only when
 * their setters run. executeBindings takes and clears mDirtyFlags, recomputes the values whose
 * masks overlap the bits and writes them to the views. A click anywhere on the card asks the view
 * model to toggle the current gift.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.StringUtils;
import com.zenvetia.mall.entity.activity.GiftEntity;
import com.zenvetia.mall.order.OrderSelectGiftViewModel;

import app.res3.DrawableIds;
import app.res3.ResourceIds;

import ui.click.PositionClickListener;

public class ItemOrderSelectgiftBindingImpl extends ItemOrderSelectgiftBinding implements PositionClickListener.ClickCallback {

    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 gift, 0x2 view model, 0x4 selected flag, 0x8 sale price, 0x10 gift name, 0x20 gift
     * isSelected, 0x40 full refresh. Every read and write holds the lock on this, and the
     * constructor's invalidateAll replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Card click listener with source id 1; _internalCallbackOnClick does not check the id.
     */
    @Nullable
    private final View.OnClickListener mCallback12;

    public ItemOrderSelectgiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: indexes 0 to 2 are kept here and index 3, the icon, is handed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderSelectgiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is declared, and only the gift entity uses it.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31451, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so this one bit recomputes every
                // value and reattaches the card listener.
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
        boolean variableSet = true;
        Object[] objArr = new Object[2];
        objArr[0] = new Integer(variableId);
        objArr[1] = variable;
        ChangeQuickRedirect changeQuickRedirect = ItemOrderSelectgiftBindingImpl.changeQuickRedirect;
        Class<?>[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31452, clsArr, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Variables are matched by ResourceIds value; an unrecognised id changes nothing and
        // returns false.
        if (ResourceIds.giftEntity == variableId) {
            setGiftEntity((GiftEntity) variable);
        }
        else if (ResourceIds.viewModel == variableId) {
            setViewModel((OrderSelectGiftViewModel) variable);
        }
        else if (ResourceIds.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGiftEntity(@Nullable GiftEntity giftEntity) {
        if (PatchProxy.proxy(new Object[]{giftEntity}, this, changeQuickRedirect, false, 31453, new Class[]{GiftEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Slot 0 now observes the new gift, and bit 0x1 recomputes its price, name and icon.
        updateRegistration(0, giftEntity);
        this.mGiftEntity = giftEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.giftEntity);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OrderSelectGiftViewModel viewModel) {
        if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 31454, new Class[]{OrderSelectGiftViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Not registered for change events: the view model is only read when the card is clicked,
        // so its bit 0x2 appears in none of the view masks.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResourceIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        if (PatchProxy.proxy(new Object[]{selected}, this, changeQuickRedirect, false, 31455, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Also not observed, so the background follows this value only when this setter runs; bit
        // 0x4 drives the 0x44 mask.
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResourceIds.selected);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = new Object[3];
        objArr[0] = new Integer(localFieldId);
        objArr[1] = object;
        objArr[2] = new Integer(fieldId);
        ChangeQuickRedirect changeQuickRedirect = ItemOrderSelectgiftBindingImpl.changeQuickRedirect;
        Class<?>[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31456, clsArr, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Slot 0 is the only one; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onGiftEntityChange((GiftEntity) object, fieldId);
        }
        return false;
    }
    private boolean onGiftEntityChange(GiftEntity GiftEntity, int fieldId) {
        if (fieldId == ResourceIds.all) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == ResourceIds.salePrice) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == ResourceIds.giftName) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == ResourceIds.isSelected) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31457, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass raises
        // fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftEntity giftEntity = mGiftEntity;
        java.lang.Boolean selected = mSelected;
        boolean giftEntityIsSelected = false;
        double giftEntitySalePrice = 0.0;
        java.lang.String stringUtilsFormatNumberGiftEntitySalePrice = null;
        android.graphics.drawable.Drawable boundViewMboundView0AndroidDrawableSelectedBoundViewMboundView0AndroidDrawableSelectedGetContextGetDrawableSunlandMallDrawableGiftCardRedBoundViewMboundView0AndroidDrawableSelectedGetContextGetDrawableZenvetiaMallDrawableGiftCardYellowAndroidDrawableIBoundViewMboundView0AndroidDrawableSelectedNull = null;
        boolean SelectedUnboxSelected = false;
        java.lang.String giftEntityGiftName = null;
        android.graphics.drawable.Drawable giftEntityIsSelectedBoundViewIconViewAndroidDrawableItemOrderSelectgiftIconCheckedBoundViewIconViewAndroidDrawableItemOrderSelectgiftIconNotcheck = null;

        // 0x79 covers every bit the gift-derived values depend on; the selected-flag background is
        // handled in its own block below.
        if ((dirtyFlags & 0x79L) != 0) {


            // Price path: with no gift, formatNumber receives 0.0.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (giftEntity != null) {
                        // read giftEntity.salePrice
                        giftEntitySalePrice = giftEntity.getSalePrice();
                    }

                    // read StringUtils.formatNumber(giftEntity?.salePrice)
                    stringUtilsFormatNumberGiftEntitySalePrice = StringUtils.formatNumber(giftEntitySalePrice);
            }


            // Icon path: a missing gift counts as not selected and gets the unchecked drawable.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (giftEntity != null) {
                        // read giftEntity.isSelected
                        giftEntityIsSelected = giftEntity.getSelected();
                    }
                // 0x100 and 0x80 only mark the chosen branch in the local copy and are never
                // stored back.
                if((dirtyFlags & 0x61L) != 0) {
                    if(giftEntityIsSelected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read giftEntity.isSelected ? @drawable/item_order_selectgift_icon_checked : @drawable/item_order_selectgift_icon_notcheck
                    giftEntityIsSelectedBoundViewIconViewAndroidDrawableItemOrderSelectgiftIconCheckedBoundViewIconViewAndroidDrawableItemOrderSelectgiftIconNotcheck = giftEntityIsSelected ? AppCompatResources.getDrawable(iconView.getContext(), DrawableIds.item_order_selectgift_icon_checked) : AppCompatResources.getDrawable(iconView.getContext(), DrawableIds.item_order_selectgift_icon_notcheck);
            }


            // The name stays null when there is no gift, and setText then receives null.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (giftEntity != null) {
                        // read giftEntity.giftName
                        giftEntityGiftName = giftEntity.getGiftName();
                    }
            }
        }

        if ((dirtyFlags & 0x44L) != 0) {

                // safeUnbox turns a null Boolean into false. Example: TRUE loads gift_card_red,
                // while null or FALSE loads gift_card_yellow.
                SelectedUnboxSelected = ViewDataBinding.safeUnbox(selected);

            // 0x400 and 0x200 only mark the chosen branch in the local copy.
            if((dirtyFlags & 0x44L) != 0) {
                if(SelectedUnboxSelected) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read Selected ? @drawable/gift_card_red : @drawable/gift_card_yellow
                boundViewMboundView0AndroidDrawableSelectedBoundViewMboundView0AndroidDrawableSelectedGetContextGetDrawableSunlandMallDrawableGiftCardRedBoundViewMboundView0AndroidDrawableSelectedGetContextGetDrawableZenvetiaMallDrawableGiftCardYellowAndroidDrawableIBoundViewMboundView0AndroidDrawableSelectedNull = SelectedUnboxSelected ? AppCompatResources.getDrawable(mboundView0.getContext(), DrawableIds.gift_card_red) : AppCompatResources.getDrawable(mboundView0.getContext(), DrawableIds.gift_card_yellow);
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Each view update tests the same mask its value was computed under, so no view is
            // written with an untouched default.
            ImageViewBindingAdapter.setImageDrawable(this.iconView, giftEntityIsSelectedBoundViewIconViewAndroidDrawableItemOrderSelectgiftIconCheckedBoundViewIconViewAndroidDrawableItemOrderSelectgiftIconNotcheck);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, boundViewMboundView0AndroidDrawableSelectedBoundViewMboundView0AndroidDrawableSelectedGetContextGetDrawableSunlandMallDrawableGiftCardRedBoundViewMboundView0AndroidDrawableSelectedGetContextGetDrawableZenvetiaMallDrawableGiftCardYellowAndroidDrawableIBoundViewMboundView0AndroidDrawableSelectedNull);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener never changes, so it is attached only on a full refresh.
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, stringUtilsFormatNumberGiftEntitySalePrice);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, giftEntityGiftName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] objArr = new Object[2];
        objArr[0] = new Integer(sourceId);
        objArr[1] = callbackArg_0;
        Class<?>[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = View.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31458, clsArr, Void.TYPE).isSupported) {
            return;
        }
        // z only records whether a view model exists; without one the click is dropped, and a null
        // gift is still passed to toggleGift.
        boolean z = false;
        GiftEntity giftEntity = mGiftEntity;
        OrderSelectGiftViewModel viewModel = mViewModel;
        if (viewModel != null) {
            z = true;
        }
        if (z) {
            viewModel.toggleGift(giftEntity);
        }
    }

}
