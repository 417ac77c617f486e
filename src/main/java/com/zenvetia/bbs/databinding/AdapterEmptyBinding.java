/*
 * Abstract typed binding for the adapter_empty layout, holding one bindable EmptyViewModel,
 * mVmodel, which getVmodel reads and the abstract setVmodel writes. Static factories either
 * inflate adapter_empty or bind an existing view. The non-deprecated ones first offer the call to
 * PatchProxy; when no patch handles it, they fall through to the deprecated overloads with
 * DataBindingUtil's default component, which delegate to ViewDataBinding and cast the result. No
 * views are exposed as public fields.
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
import com.zenvetia.bbs.feed.EmptyViewModel;
import com.zenvetia.bbs.LayoutIds;

public abstract class AdapterEmptyBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Bindable
    protected EmptyViewModel mVmodel;

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind; null is accepted
     * and leads to null text and image.
     */
    public abstract void setVmodel(@Nullable EmptyViewModel emptyViewModel);

    /**
     * The int is the observable-slot count handed to ViewDataBinding; the implementation passes 2.
     */
    public AdapterEmptyBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static AdapterEmptyBinding bind(@NonNull View view) {
        // Returns the patched binding when the redirect supports the call, otherwise binds through
        // the default component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7953, new Class[]{View.class}, AdapterEmptyBinding.class);
        if (result.isSupported) {
            return (AdapterEmptyBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z is boxed as a Byte of 1 or 0 for the proxy's argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7951, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterEmptyBinding.class);
        if (result.isSupported) {
            return (AdapterEmptyBinding) result.result;
        }
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public EmptyViewModel getVmodel() {
        // Returns whatever setVmodel stored last, possibly null.
        return this.mVmodel;
    }

    @Deprecated
    public static AdapterEmptyBinding bind(@NonNull View view, @Nullable Object obj) {
        return (AdapterEmptyBinding) ViewDataBinding.bind(obj, view, LayoutIds.adapter_empty);
    }

    @Deprecated
    @NonNull
    public static AdapterEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the inflated root is attached to viewGroup.
        return (AdapterEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.adapter_empty, viewGroup, z, obj);
    }

    @NonNull
    public static AdapterEmptyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7952, new Class[]{LayoutInflater.class}, AdapterEmptyBinding.class);
        if (result.isSupported) {
            return (AdapterEmptyBinding) result.result;
        }
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterEmptyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so the caller has to add the root itself.
        return (AdapterEmptyBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.adapter_empty, (ViewGroup) null, false, obj);
    }
}
