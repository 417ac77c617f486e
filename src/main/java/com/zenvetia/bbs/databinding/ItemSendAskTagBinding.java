/*
 * Declares the data-binding contract for a tag item on the ask-sending screen: two bindable
 * variables, a tag entity and the view model, plus static factories that create a binding for the
 * item_send_ask_tag layout. The non-deprecated factories pass DataBindingUtil's default component
 * to the deprecated overloads, which hand the layout id to ViewDataBinding.
 * ItemSendAskTagBindingImpl supplies the setters that store the variables and schedule a rebind.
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
import com.zenvetia.bbs.askv3.AskSendViewModel;
import com.zenvetia.bbs.entity.AskTagEntity;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemSendAskTagBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read by the subclass when it computes bindings and when the item is clicked; null until
     * setTag is called.
     */
    @Bindable
    protected AskTagEntity mTag;

    @Bindable
    protected AskSendViewModel mViewModel;

    /**
     * localFieldCount is the number of observables a subclass may register;
     * ItemSendAskTagBindingImpl passes 1.
     */
    public ItemSendAskTagBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }

    public static ItemSendAskTagBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8720, new Class[]{View.class}, ItemSendAskTagBinding.class);
        // Returns PatchProxy's result when isSupported; otherwise binds with the default component
        // through the deprecated overload.
        return proxy.isSupported ? (ItemSendAskTagBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSendAskTagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8718, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemSendAskTagBinding.class);
        return proxy.isSupported ? (ItemSendAskTagBinding) proxy.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public AskTagEntity getTag() {
        return this.mTag;
    }

    @Nullable
    public AskSendViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Implementations store the value and mark the binding dirty; the getters above only return
     * the stored fields.
     */
    public abstract void setTag(@Nullable AskTagEntity askTagEntity);

    public abstract void setViewModel(@Nullable AskSendViewModel askSendViewModel);

    @Deprecated
    public static ItemSendAskTagBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds an already inflated view by this layout id; the result is cast to this class, so
        // the layout must map to a subclass of it.
        return (ItemSendAskTagBinding) ViewDataBinding.bind(obj, view, LayoutIds.item_send_ask_tag);
    }

    @Deprecated
    @NonNull
    public static ItemSendAskTagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // inflateInternal inflates the layout into viewGroup, attaching it when attachToParent is
        // true, and returns the binding created for it.
        return (ItemSendAskTagBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_send_ask_tag, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static ItemSendAskTagBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8719, new Class[]{LayoutInflater.class}, ItemSendAskTagBinding.class);
        // Falls back to the deprecated overload, which inflates with no parent and no attach.
        return proxy.isSupported ? (ItemSendAskTagBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSendAskTagBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ItemSendAskTagBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_send_ask_tag, null, false, obj);
    }
}
