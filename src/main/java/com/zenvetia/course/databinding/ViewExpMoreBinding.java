/*
 * Declares the binding type for the view_exp_more layout. It holds the bindable
 * ExpMoreView.ViewModel and offers static inflate and bind factories that go through
 * ViewDataBinding with that layout id. The factories without a component argument first let
 * PatchProxy answer through changeQuickRedirect. Otherwise they call the deprecated overloads with
 * DataBindingUtil's default component.
 */
package com.zenvetia.course.databinding;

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
import com.zenvetia.course.home.ExpMoreView;

import app.resources.LayoutIds;

public abstract class ViewExpMoreBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    protected ExpMoreView.ViewModel mVmodel;

    public abstract void setVmodel(@Nullable ExpMoreView.ViewModel viewModel);

    /**
     * _localFieldCount is the number of observable slots the base class reserves for this binding.
     */
    public ViewExpMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    @Deprecated
    public static ViewExpMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding registered for view_exp_more.
        return (ViewExpMoreBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_exp_more, root, attachToRoot, component);
    }

    @NonNull
    public static ViewExpMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 or 0, to fit the proxy's Object array; true marks a
        // static call with no instance.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 20129, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewExpMoreBinding.class);
        if (result.isSupported) {
            return (ViewExpMoreBinding) result.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewExpMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root itself.
        return (ViewExpMoreBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_exp_more, null, false, component);
    }

    @NonNull
    public static ViewExpMoreBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20130, new Class[]{LayoutInflater.class}, ViewExpMoreBinding.class);
        if (result.isSupported) {
            return (ViewExpMoreBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewExpMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view_exp_more view rather than inflating a new one.
        return (ViewExpMoreBinding) ViewDataBinding.bind(component, view, LayoutIds.view_exp_more);
    }

    public static ViewExpMoreBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 20131, new Class[]{View.class}, ViewExpMoreBinding.class);
        if (result.isSupported) {
            return (ViewExpMoreBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ExpMoreView.ViewModel getVmodel() {
        // Returns the last model set, or null before any.
        return this.mVmodel;
    }
}
