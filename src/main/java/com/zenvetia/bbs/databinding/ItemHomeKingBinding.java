/*
 * Exposes the background image and title text of the item_home_king layout and holds a bindable
 * HomeKingEntity that callers set through the abstract setEntity and read through getEntity.
 * Binding objects are created in two ways: bind wraps an inflated view and inflate creates one
 * from LayoutIds.item_home_king. Each public shortcut first offers its call to PatchProxy.proxy
 * and returns proxy.result when that is supported. Otherwise it supplies DataBindingUtil's default
 * component and calls the matching overload that reaches ViewDataBinding.
 */
package com.zenvetia.bbs.databinding;

import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemHomeKingBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    @androidx.annotation.NonNull
    public final android.widget.ImageView bgIv;
    
    @androidx.annotation.NonNull
    public final android.widget.TextView titleTv;
    
    
    /**
     * Receives the image and text views from the concrete subclass; both fields are final, so the
     * view references cannot change after construction.
     */
    public ItemHomeKingBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView bgIv, android.widget.TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgIv = bgIv;
        this.titleTv = titleTv;
    }
    
    public static ItemHomeKingBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // The proxy receives the view together with its declared parameter type, so it can match
        // this exact overload.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 8499, new Class[]{android.view.View.class}, ItemHomeKingBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeKingBinding) proxy.result;
        }
        // Falls through to the two-argument bind using the default component, which that overload
        // accepts as null.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    
    @androidx.annotation.NonNull
    public static ItemHomeKingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte holding 1 or 0 for the argument array, while
        // boolean.class stays in the type array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] { inflater, root, new Byte((byte)(attachToRoot ? 1 : 0)) }, null, changeQuickRedirect, true, 8497, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, boolean.class}, ItemHomeKingBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeKingBinding) proxy.result;
        }
        // Adds the default component and forwards root and attachToRoot unchanged to the
        // four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @java.lang.Deprecated
    public static ItemHomeKingBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Wraps an item_home_king view that is already inflated; the cast assumes the binding
        // ViewDataBinding returns for that layout id has this type.
        return (ItemHomeKingBinding)ViewDataBinding.bind(component, view, LayoutIds.item_home_king);
    }
    
    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static ItemHomeKingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        // Whether the new view is attached to root is left entirely to the caller's attachToRoot
        // flag.
        return (ItemHomeKingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_king, root, attachToRoot, component);
    }
    
    @androidx.annotation.NonNull
    public static ItemHomeKingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // The single-argument shortcut has no root to pass, so its chain ends at the overload that
        // fixes root to null.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 8498, new Class[]{android.view.LayoutInflater.class}, ItemHomeKingBinding.class);
        if (proxy.isSupported) {
            return (ItemHomeKingBinding) proxy.result;
        }
        // Delegates to the two-argument inflate with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    @java.lang.Deprecated
    @androidx.annotation.NonNull
    public static ItemHomeKingBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // Passing a null root with attachToRoot false returns an unattached view with no parent
        // layout parameters.
        return (ItemHomeKingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_home_king, null, false, component);
    }
    
    /**
     * Holds the last entity given to setEntity; it is protected so the concrete subclass can
     * assign it, and getEntity reads it back.
     */
    @androidx.databinding.Bindable
    protected com.zenvetia.bbs.homefragment.HomeKingEntity mEntity;
    /**
     * Each concrete binding decides what setting the entity does; setVariable in the subclass
     * routes the entity id here.
     */
    public abstract void setEntity(@androidx.annotation.Nullable com.zenvetia.bbs.homefragment.HomeKingEntity Entity);
    @androidx.annotation.Nullable
    public com.zenvetia.bbs.homefragment.HomeKingEntity getEntity() {
        return mEntity;
    }
}
