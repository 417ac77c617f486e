/*
 * Abstract data-binding base for the item_money_level layout. It stores a MoneyItemViewModel and a
 * SendBottomViewModel as bindable fields, leaves their setters to a subclass and provides getters.
 * The short static inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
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

public abstract class ItemMoneyLevelBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Protected so that the concrete subclass can assign the field in its setter and read it when
     * binding views.
     */
    @Bindable
    protected SendBottomMoneyLevelLayout.MoneyItemViewModel mMoneyModel;
    @Bindable
    protected SendBottomViewModel mVmodel;
    /**
     * _localFieldCount is the number of observable slots the concrete subclass tracks.
     */
    public ItemMoneyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Left abstract so that the concrete class can mark its own dirty bits and request a rebind
     * when the model changes.
     */
    public abstract void setMoneyModel(@Nullable com.zenvetia.bbs.ask.SendBottomMoneyLevelLayout.MoneyItemViewModel MoneyModel);

    @Nullable
    public SendBottomMoneyLevelLayout.MoneyItemViewModel getMoneyModel() {
        return mMoneyModel;
    }

    public abstract void setVmodel(@Nullable com.zenvetia.bbs.ask.SendBottomViewModel Vmodel);

    @Nullable
    public SendBottomViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static ItemMoneyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8565, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMoneyLevelBinding.class);
        if (proxy.isSupported) {
            return (ItemMoneyLevelBinding) proxy.result;
        }
        // Uses the app-wide default component, so the caller does not need a DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMoneyLevelBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8566, new Class[]{LayoutInflater.class}, ItemMoneyLevelBinding.class);
        if (proxy.isSupported) {
            return (ItemMoneyLevelBinding) proxy.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMoneyLevelBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8567, new Class[]{View.class}, ItemMoneyLevelBinding.class);
        if (proxy.isSupported) {
            return (ItemMoneyLevelBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMoneyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_money_level and returns the binding that is registered for
        // that layout id, cast to this type.
        return ViewDataBinding.<ItemMoneyLevelBinding>inflateInternal(inflater, LayoutIds.item_money_level, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMoneyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMoneyLevelBinding>inflateInternal(inflater, LayoutIds.item_money_level, null, false, component);
    }

    @Deprecated
    public static ItemMoneyLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so the view must come from
        // item_money_level for the cast to hold.
        return (ItemMoneyLevelBinding)bind(component, view, LayoutIds.item_money_level);
    }
}
