/*
 * Declares the bindable gift and selected values of the gift card layout and creates bindings for
 * it. inflate hands the default DataBindingComponent to inflateWithComponent, which inflates
 * item_gift_show_card through inflateInternal and casts the result to this type; subclasses
 * implement the two setters that store the values and trigger a rebind.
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
import com.zenvetia.mall.entity.activity.GiftEntity;

import app.res3.LayoutIds;

public abstract class ItemGiftShowCardBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read by the subclass during executeBindings; it stores new values in setGift and
     * setSelected, which also mark the matching dirty bits.
     */
    @Bindable
    protected GiftEntity gift;
    @Bindable
    protected Boolean selected;

    /**
     * variableCount is the number of observable locals the subclass tracks; the gift card
     * implementation passes 1, for the gift.
     */
    public ItemGiftShowCardBinding(Object bindingComponent, View root, int variableCount) {
        super(bindingComponent, root, variableCount);
    }

    public abstract void setGift(@Nullable GiftEntity gift);

    public abstract void setSelected(@Nullable Boolean selected);

    /**
     * Unless a patch returns a binding itself, this is inflateWithComponent with the default
     * component; with a null parentView no layout params come from a parent and attachToParent has
     * no effect.
     */
    @NonNull
    public static ItemGiftShowCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parentView, boolean attachToParent) {
        Object[] arguments = new Object[]{inflater, parentView, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect quickRedirect = ItemGiftShowCardBinding.changeQuickRedirect;
        Class[] argClasses = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(arguments, (Object) null, quickRedirect, true, 31281, argClasses, ItemGiftShowCardBinding.class);
        return proxy.isSupported ? (ItemGiftShowCardBinding) proxy.result : inflateWithComponent(inflater, parentView, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is typed as Object and may be null; the result of inflateInternal is cast, so a
     * layout that maps to another binding type fails with ClassCastException.
     */
    @Deprecated
    @NonNull
    public static ItemGiftShowCardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parentView, boolean attachToParent, @Nullable Object component) {
        return (ItemGiftShowCardBinding) inflateInternal(inflater, LayoutIds.item_gift_show_card, parentView, attachToParent, component);
    }
}
