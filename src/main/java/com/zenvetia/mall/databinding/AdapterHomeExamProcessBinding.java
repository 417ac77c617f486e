/*
 * Declares the abstract binding for a home exam process item: bindable name and view model fields,
 * setters for a subclass to implement, and static inflate methods for the
 * adapter_home_exam_process layout. The three-argument inflate forwards to the four-argument one
 * with DataBindingUtil's default component, unless a PatchProxy redirect reports isSupported and
 * supplies the result instead.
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
import com.zenvetia.mall.home.HomeExamProcessViewModel;

import app.res3.LayoutIds;

public abstract class AdapterHomeExamProcessBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    protected String Name;
    @Bindable
    protected HomeExamProcessViewModel ViewModel;

    /**
     * No view references are declared, so only the root view and the count of observed slots reach
     * the base class.
     */
    public AdapterHomeExamProcessBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }


    @NonNull
    public static AdapterHomeExamProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 31118, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterHomeExamProcessBinding.class);
        return proxyResult.isSupported ? (AdapterHomeExamProcessBinding) proxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterHomeExamProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root, which may be null.
        return (AdapterHomeExamProcessBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.adapter_home_exam_process, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable
                                      HomeExamProcessViewModel ViewModel);

    public abstract void setName(@Nullable java.lang.String name);

}
