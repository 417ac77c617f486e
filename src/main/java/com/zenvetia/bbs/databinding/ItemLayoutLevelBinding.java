/*
 * Abstract base for the item_layout_level binding. It holds no view fields, only two @Bindable
 * variables, a money item model and a SendBottomViewModel. These are read through getters and
 * written through abstract setters that a subclass implements. The static bind and inflate
 * factories check PatchProxy in their short overloads, then pass DataBindingUtil's default
 * component to deprecated overloads. Those overloads hand the layout id to ViewDataBinding and
 * cast the result.
 */
package com.zenvetia.bbs.databinding;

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
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ask.SendBottomMoneyLevelLayout;
import com.zenvetia.bbs.ask.SendBottomViewModel;

public abstract class ItemLayoutLevelBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    protected SendBottomMoneyLevelLayout.MoneyItemViewModel mMoneyModel;
    @Bindable
    protected SendBottomViewModel mVmodel;

    /**
     * Takes no view arguments, so no view references are kept at this level.
     */
    public ItemLayoutLevelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ItemLayoutLevelBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8554, new Class[]{View.class}, ItemLayoutLevelBinding.class);
        if (proxyResult.isSupported) {
            return (ItemLayoutLevelBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLayoutLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The attach flag is boxed as a Byte, 1 or 0, in the argument array handed to the proxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8552, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemLayoutLevelBinding.class);
        if (proxyResult.isSupported) {
            return (ItemLayoutLevelBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SendBottomMoneyLevelLayout.MoneyItemViewModel getMoneyModel() {
        // Returns the field as it stands, which is null until a subclass setter assigns it.
        return mMoneyModel;
    }

    @Nullable
    public SendBottomViewModel getVmodel() {
        return mVmodel;
    }

    @Deprecated
    public static ItemLayoutLevelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemLayoutLevelBinding) bind(bindingComponent, view, LayoutIds.item_layout_level);
    }

    @Deprecated
    @NonNull
    public static ItemLayoutLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates by the item_layout_level id, passing root and attach through unchanged.
        return (ItemLayoutLevelBinding) inflateInternal(inflater, LayoutIds.item_layout_level, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLayoutLevelBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8553, new Class[]{LayoutInflater.class}, ItemLayoutLevelBinding.class);
        if (proxyResult.isSupported) {
            return (ItemLayoutLevelBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLayoutLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false for attach inflate the layout with no parent.
        return (ItemLayoutLevelBinding) inflateInternal(inflater, LayoutIds.item_layout_level, null, false, bindingComponent);
    }

    /**
     * Abstract here; the concrete binding class decides how the new value is stored, observed and
     * rebound.
     */
    public abstract void setMoneyModel(@Nullable SendBottomMoneyLevelLayout.MoneyItemViewModel moneyItemViewModel);

    public abstract void setVmodel(@Nullable SendBottomViewModel sendBottomViewModel);
}
