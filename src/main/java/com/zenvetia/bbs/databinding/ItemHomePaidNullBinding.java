/*
 * Provides static factories for the item_home_paid_null layout binding and exposes no view fields.
 * The overloads without a component add DataBindingUtil's default component and forward to the
 * component overloads. Those overloads call ViewDataBinding's inflateInternal or bind with
 * LayoutIds.item_home_paid_null and cast the result. Each overload without a component first
 * offers its arguments to PatchProxy through changeQuickRedirect. If the result reports
 * isSupported, that result is returned instead.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemHomePaidNullBinding extends ViewDataBinding {

    /**
     * Every no-component factory in this class passes this field to PatchProxy as its patch hook.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * No view references are kept, and all three arguments go straight to ViewDataBinding.
     */
    public ItemHomePaidNullBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemHomePaidNullBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8519, new Class[]{LayoutInflater.class}, ItemHomePaidNullBinding.class);
        if (result.isSupported) {
            // A supported patch result is cast and returned as is, and the default path is not
            // taken.
            return (ItemHomePaidNullBinding) result.result;
        }
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomePaidNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // The boolean reaches PatchProxy as a Byte holding 1 or 0, while the class array still
        // lists Boolean.TYPE for it.
        Object[] objArr = {inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)};
        PatchProxyResult result = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 8518, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemHomePaidNullBinding.class);
        if (result.isSupported) {
            return (ItemHomePaidNullBinding) result.result;
        }
        // The default component is filled in here, so callers of this overload never supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomePaidNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and returns the binding tied to it. When
        // attachToRoot is false, root only supplies layout parameters and the caller must add the
        // view.
        return (ItemHomePaidNullBinding)inflateInternal(inflater, LayoutIds.item_home_paid_null, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemHomePaidNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the view comes back detached and has no parent-derived layout
        // parameters.
        return (ItemHomePaidNullBinding)inflateInternal(inflater, LayoutIds.item_home_paid_null, null, false, component);
    }

    public static ItemHomePaidNullBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8520, new Class[]{View.class}, ItemHomePaidNullBinding.class);
        if (result.isSupported) {
            return (ItemHomePaidNullBinding) result.result;
        }
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomePaidNullBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated instead of inflating a new one.
        return (ItemHomePaidNullBinding)bind(component, view, LayoutIds.item_home_paid_null);
    }

}
