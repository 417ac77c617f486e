/*
 * Gives typed access to the activity_wxb layout through one public FrameLayout field, flActWxb,
 * plus static factories that either inflate that layout or bind an already inflated view. The
 * non-deprecated factories first offer their arguments to PatchProxy and return its result when
 * the redirect supports the call. Otherwise they pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding and cast what it returns.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ActivityWxbBinding extends ViewDataBinding {
    /**
     * Redirect read by PatchProxy.proxy in the non-deprecated factories; while it supports a call,
     * the proxy's result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final FrameLayout flActWxb;

    /**
     * The int goes straight to ViewDataBinding as the observed-field slot count; the
     * implementation passes 0.
     */
    public ActivityWxbBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.flActWxb = frameLayout;
    }

    public static ActivityWxbBinding bind(@NonNull View view) {
        // A supported patch short-circuits here; otherwise binding falls through to the default
        // component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7949, new Class[]{View.class}, ActivityWxbBinding.class);
        if (result.isSupported) {
            return (ActivityWxbBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWxbBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean travels boxed as a Byte of 1 or 0 in the argument array, while the signature
        // array still lists Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7947, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityWxbBinding.class);
        if (result.isSupported) {
            return (ActivityWxbBinding) result.result;
        }
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWxbBinding bind(@NonNull View view, @Nullable Object obj) {
        // Resolves the binding for an existing view against activity_wxb and casts it to this
        // type.
        return (ActivityWxbBinding) ViewDataBinding.bind(obj, view, LayoutIds.activity_wxb);
    }

    @Deprecated
    @NonNull
    public static ActivityWxbBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the inflated root is attached to viewGroup, which may be null.
        return (ActivityWxbBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.activity_wxb, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityWxbBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7948, new Class[]{LayoutInflater.class}, ActivityWxbBinding.class);
        if (result.isSupported) {
            return (ActivityWxbBinding) result.result;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWxbBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent and false mean the root is inflated without being attached anywhere.
        return (ActivityWxbBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.activity_wxb, (ViewGroup) null, false, obj);
    }
}
