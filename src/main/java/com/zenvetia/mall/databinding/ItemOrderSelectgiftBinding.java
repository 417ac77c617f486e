/*
 * Declares the bindable state of a gift row (a view model, a gift and a selected flag) together
 * with the icon view, leaves the setters to a subclass, and inflates the item_order_selectgift
 * layout into such a binding. The three-argument inflate delegates to the four-argument one with
 * the default binding component unless the patch check returns its own result.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.activity.GiftEntity;
import com.zenvetia.mall.order.OrderSelectGiftViewModel;

import app.res3.LayoutIds;

public abstract class ItemOrderSelectgiftBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept protected so the subclass can read these values when binding views and handling clicks.
     */
    @Bindable
    protected OrderSelectGiftViewModel mViewModel;
    @Bindable
    protected GiftEntity mGiftEntity;
    @Bindable
    protected Boolean mSelected;
    @NonNull
    public final ImageView iconView;
    public ItemOrderSelectgiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Received from the subclass, which maps the icon from the layout and passes it up.
        this.iconView = iconView;
    }
    public abstract void setViewModel(@Nullable OrderSelectGiftViewModel viewModel);

    public abstract void setGiftEntity(@Nullable GiftEntity giftEntity);

    public abstract void setSelected(@Nullable Boolean selected);

    @NonNull
    public static ItemOrderSelectgiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 so it can travel in the patch check's Object
        // array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31448, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemOrderSelectgiftBinding.class);
        if (result.isSupported) {
            return (ItemOrderSelectgiftBinding) result.result;
        }
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOrderSelectgiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates by layout id; parent may be null, and with attachToParent true the row is added
        // to it.
        return (ItemOrderSelectgiftBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_order_selectgift, parent, attachToParent, component);
    }
}
