/*
 * Declares the data-binding class for the item_myask_title layout. It holds two bindable
 * variables, a Boolean showSpace and a String title, and leaves their setters to a concrete
 * subclass. Its static factories either inflate that layout or bind a view that is already
 * inflated. The overloads without a component first ask PatchProxy for a result. If the proxy
 * supplies none, they pass DataBindingUtil's default component to the deprecated overloads, which
 * do the work through ViewDataBinding using the layout id.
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

public abstract class ItemMyaskTitleBinding extends ViewDataBinding {
    /**
     * Static hook read by every PatchProxy.proxy call in this class. When the proxy leaves a call
     * unsupported, the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Backing fields for the two variables. Subclass setters write them and the getters return
     * them unchanged, so either may be null until it is set.
     */
    @Bindable
    protected Boolean mShowSpace;
    @Bindable
    protected String mTitle;

    /**
     * Passes the binding component, the root view and the count of observed fields straight to
     * ViewDataBinding.
     */
    public ItemMyaskTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The subclass implements these setters: each stores the value, marks its dirty bit and
     * schedules a rebind.
     */
    public abstract void setShowSpace(@Nullable Boolean showSpace);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public Boolean getShowSpace() {
        return mShowSpace;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ItemMyaskTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // If the proxy reports the call as supported, its result is returned as is. Otherwise the
        // default component is used.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8586, new Class[]{LayoutInflater.class}, ItemMyaskTitleBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMyaskTitleBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyaskTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return (ItemMyaskTitleBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_myask_title, null, false, component);
    }

    @NonNull
    public static ItemMyaskTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 or 0, in the proxy's argument array, while the type
        // array still names the primitive boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8585, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemMyaskTitleBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMyaskTitleBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyaskTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMyaskTitleBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_myask_title, root, attachToRoot, component);
    }

    public static ItemMyaskTitleBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8587, new Class[]{View.class}, ItemMyaskTitleBinding.class);
        if (proxyResult.isSupported) {
            return (ItemMyaskTitleBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyaskTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited three-argument bind with this layout id to obtain the binding for an
        // existing view.
        return (ItemMyaskTitleBinding) bind(component, view, LayoutIds.item_myask_title);
    }
}
