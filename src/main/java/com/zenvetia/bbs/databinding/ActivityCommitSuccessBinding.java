/*
 * Declares the binding type for the commit-success layout: a back button, a toolbar view and a
 * text view. It offers static inflate and bind entry points that resolve to a concrete binding.
 * The overloads without a component fetch DataBindingUtil's default component and pass it to the
 * component-taking overloads, which call ViewDataBinding's inflateInternal or bind with this
 * layout's id. The public overloads first let PatchProxy supply the result and return it when it
 * reports support.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class ActivityCommitSuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvMyask;

    /**
     * _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observed fields
     * by it; the three views are already resolved by the subclass.
     */
    public ActivityCommitSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnBack
        , android.view.View toolbar
        , TextView tvMyask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.toolbar = toolbar;
        this.tvMyask = tvMyask;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The boolean is boxed as a Byte of 1 or 0 for PatchProxy's argument array; the Class array
     * still declares boolean.
     */
    @NonNull
    public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7745, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class }, ActivityCommitSuccessBinding.class);
        if (result.isSupported) {
            return (ActivityCommitSuccessBinding) result.result;
        }
        // attachToRoot is handed on as given, so a non-null root is needed when it is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7746, new Class[]{LayoutInflater.class }, ActivityCommitSuccessBinding.class);
        if (result.isSupported) {
            return (ActivityCommitSuccessBinding) result.result;
        }
        // Passes no parent, so the new root view is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the component or default factory maps this layout id to an
        // ActivityCommitSuccessBinding subclass.
        return (ActivityCommitSuccessBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenvetia.bbs.LayoutIds.activity_commit_success, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCommitSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null with false inflates the layout detached, leaving layout params unset from
        // any parent.
        return (ActivityCommitSuccessBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zenvetia.bbs.LayoutIds.activity_commit_success, null, false, component);
    }

    public static ActivityCommitSuccessBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7747, new Class[]{View.class }, ActivityCommitSuccessBinding.class);
        if (result.isSupported) {
            return (ActivityCommitSuccessBinding) result.result;
        }
        // Binds an already inflated view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCommitSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class check that view was inflated from
        // activity_commit_success before building the binding.
        return (ActivityCommitSuccessBinding)bind(component, view, com.zenvetia.bbs.LayoutIds.activity_commit_success);
    }
}
