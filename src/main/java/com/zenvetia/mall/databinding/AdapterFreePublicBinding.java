/*
 * Abstract binding for a free-public layout: it holds a title view, a list layout and a footer
 * layout, along with three bindable values, a task, a position and a view model. The setters for
 * those values are abstract, and the protected @Bindable fields hold the values that a concrete
 * binding reads. Static inflate methods load LayoutIds.adapter_free_public and return the result
 * as this type.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.entity.TaskEntity;
import com.zenvetia.mall.ko.FreePublicViewModel;

import app.res3.LayoutIds;

public abstract class AdapterFreePublicBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    protected TaskEntity mTask;
    /**
     * Boxed Integer, so the position can be null.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected FreePublicViewModel mViewModel;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Receives the views already found by a subclass, along with its observer count, and stores
     * them in the final fields.
     */
    public AdapterFreePublicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , LinearLayout listLayout
        , LinearLayout footerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
    }
    // variable setters
    public abstract void setTask(@Nullable TaskEntity task);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setViewModel(@Nullable FreePublicViewModel viewModel);

    @NonNull
    public static AdapterFreePublicBinding inflate(@NonNull  android.view.LayoutInflater inflater, @Nullable  android.view.ViewGroup root, boolean attachToRoot) {
        // The attachToRoot flag travels to PatchProxy as a Byte of 1 or 0; a supported result is
        // returned as is, and otherwise the layout is inflated normally.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31107, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterFreePublicBinding.class);
        if (result.isSupported) {
            return (AdapterFreePublicBinding) result.result;
        }
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterFreePublicBinding inflateWithComponent(@NonNull  android.view.LayoutInflater inflater, @Nullable  android.view.ViewGroup root, boolean attachToRoot, @Nullable  java.lang.Object bindingComponent) {
        // inflateInternal builds the binding for adapter_free_public, and the cast assumes that
        // layout maps to this type.
        return (AdapterFreePublicBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_free_public, root, attachToRoot, bindingComponent);
    }
}
