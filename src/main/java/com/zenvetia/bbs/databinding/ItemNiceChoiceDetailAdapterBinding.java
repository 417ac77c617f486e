/*
 * Declares the data-binding class for the item_nice_choice_detail_adapter layout. It exposes one
 * SimpleDraweeView and has no bindable variables. The overloads without a component consult
 * PatchProxy first. If the proxy supplies no result, they pass the default component to the
 * deprecated overloads, which inflate or bind through ViewDataBinding using this layout's id. The
 * concrete Impl subclass maps the views and runs the binding lifecycle.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemNiceChoiceDetailAdapterBinding extends ViewDataBinding {
    /**
     * Static hook read by each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once by the constructor from the view the subclass pulls out of its mapped bindings.
     */
    @NonNull
    public final SimpleDraweeView itemSectionInfoPostUserIvCardBackground;

    /**
     * The drawee view comes in as an argument because the subclass finds it at binding index 1
     * before calling super.
     */
    public ItemNiceChoiceDetailAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView itemSectionInfoPostUserIvCardBackground2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemSectionInfoPostUserIvCardBackground = itemSectionInfoPostUserIvCardBackground2;
    }

    @NonNull
    public static ItemNiceChoiceDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the proxy's result when it reports support. Otherwise it falls through to the
        // component overload.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8597, new Class[]{LayoutInflater.class}, ItemNiceChoiceDetailAdapterBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNiceChoiceDetailAdapterBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNiceChoiceDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the caller must attach the root itself.
        return (ItemNiceChoiceDetailAdapterBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_nice_choice_detail_adapter, null, false, component);
    }

    @NonNull
    public static ItemNiceChoiceDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Encodes attachToRoot as Byte 1 or 0 for the proxy's argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8596, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemNiceChoiceDetailAdapterBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNiceChoiceDetailAdapterBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNiceChoiceDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the parent and the attach flag straight to inflateInternal along with this
        // layout's id.
        return (ItemNiceChoiceDetailAdapterBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_nice_choice_detail_adapter, root, attachToRoot, component);
    }

    public static ItemNiceChoiceDetailAdapterBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8598, new Class[]{View.class}, ItemNiceChoiceDetailAdapterBinding.class);
        if (proxyResult.isSupported) {
            return (ItemNiceChoiceDetailAdapterBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNiceChoiceDetailAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited bind with this layout's id to obtain the binding for an existing
        // view.
        return (ItemNiceChoiceDetailAdapterBinding) bind(component, view, LayoutIds.item_nice_choice_detail_adapter);
    }
}
