/*
 * Abstract data-binding base for the item_order_confirm_insurance layout, holding the bindable
 * order-confirm view model and insurance info that the layout expressions read. Callers use
 * inflate, which after the patch check picks the default binding component and delegates to
 * inflateWithComponent. That method lets ViewDataBinding.inflateInternal inflate the layout and
 * produce the concrete subclass.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.InsuranceShowInfo;
import com.zenvetia.mall.order.OrderConfirmViewModel;

import app.res3.LayoutIds;

public abstract class ItemOrderConfirmInsuranceBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    protected OrderConfirmViewModel viewModel;

    @Bindable
    protected InsuranceShowInfo insuranceInfo;

    /**
     * The arguments go straight to ViewDataBinding, and the local field count tells it how many
     * observable fields it has to track.
     */
    public ItemOrderConfirmInsuranceBinding(final Object _bindingComponent, final View _root, final int _localFieldCount) {

        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable final OrderConfirmViewModel viewModel);

    public abstract void setInsuranceInfo(@Nullable final InsuranceShowInfo insuranceInfo);

    @NonNull
    public static ItemOrderConfirmInsuranceBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // The boolean attachToRoot is packed into the argument array as byte 1 or 0, while its
        // declared type stays boolean.class.
        final PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, attachToRoot ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 31438, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemOrderConfirmInsuranceBinding.class);
        if (patchProxyResult.isSupported) {

            return (ItemOrderConfirmInsuranceBinding) patchProxyResult.result;
        }
        // This uses the default component from DataBindingUtil, so calling inflate gives the same
        // binding as calling inflateWithComponent with that component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOrderConfirmInsuranceBinding inflateWithComponent(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // This inflates the insurance layout under root, attaching it only when attachToRoot is
        // true, and the generic return of inflateInternal supplies the cast to this type.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_order_confirm_insurance, root, attachToRoot, component);
    }
}
