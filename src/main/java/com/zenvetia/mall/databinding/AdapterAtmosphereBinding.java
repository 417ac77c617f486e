/*
 * Declares the binding type for the atmosphere list item. It holds two bindable variables, an
 * AtmosphereEntity and a Float alpha, with getters here and setters left abstract for the subclass
 * that applies them to views. The static inflate methods inflate adapter_atmosphere through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.LayoutIds;

public abstract class AdapterAtmosphereBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    public AdapterAtmosphereBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
    }
        @Bindable
        protected com.zenvetia.mall.entity.AtmosphereEntity mAtmosphere;
        /**
         * Boxed, so the value can be null; what null means for the view is left to the subclass.
         */
        @Bindable
        protected Float mAlpha;
    public abstract void setAtmosphere(@Nullable com.zenvetia.mall.entity.AtmosphereEntity Atmosphere);
    @Nullable
    public com.zenvetia.mall.entity.AtmosphereEntity getAtmosphere() {
        return mAtmosphere;
    }
    public abstract void setAlpha(@Nullable Float Alpha);
    @Nullable
    public Float getAlpha() {
        return mAlpha;
    }

    @Deprecated
    @NonNull
    public static AdapterAtmosphereBinding inflateWithComponent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                                                @Nullable Object bindingComponent) {
        // The cast assumes the adapter_atmosphere layout is bound by a subclass of this type.
        return (AdapterAtmosphereBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_atmosphere, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterAtmosphereBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte) (attachToRoot ? 1 : 0))}, null, changeQuickRedirect, true, 31082, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterAtmosphereBinding.class);
        if (patchProxyResult.isSupported) {
            return (AdapterAtmosphereBinding) patchProxyResult.result;
        }
        // Uses DataBindingUtil's default component, which is null unless one was set beforehand.
        return inflateWithComponent(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
