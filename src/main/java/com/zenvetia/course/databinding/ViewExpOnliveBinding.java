/*
 * Provides the typed data-binding handle for the view_exp_onlive layout. It exposes a teacher
 * image plus course name, enter and teacher name text views, and holds an ExpOnliveView.ViewModel
 * whose setter a concrete subclass supplies. The static inflate and bind methods follow the same
 * pattern as the other binding. The forms without a binding component ask Robust's PatchProxy
 * first through changeQuickRedirect. Otherwise they delegate to the forms taking DataBindingUtil's
 * default component, which pass this layout's id to ViewDataBinding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.home.ExpOnliveView;

import app.resources.LayoutIds;

public abstract class ViewExpOnliveBinding extends ViewDataBinding {
    /**
     * Consulted by PatchProxy in every proxied static call below; the normal path runs whenever
     * the result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView ivTeacher;
    @NonNull
    public final TextView tvCourseName;
    @NonNull
    public final TextView tvEnter;
    @NonNull
    public final TextView tvTeacherName;
    /**
     * Set through the subclass's setVmodel, so getVmodel returns null until a model has been
     * bound.
     */
    @Bindable
    protected ExpOnliveView.ViewModel mVmodel;
    /**
     * The four views are supplied by the implementation after it maps them out of the inflated
     * layout. _localFieldCount is the number of observable slots it uses.
     */
    public ViewExpOnliveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivTeacher, TextView tvCourseName, TextView tvEnter, TextView tvTeacherName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTeacher = ivTeacher;
        this.tvCourseName = tvCourseName;
        this.tvEnter = tvEnter;
        this.tvTeacherName = tvTeacherName;
    }
    public abstract void setVmodel(@Nullable ExpOnliveView.ViewModel vmodel);
    @Nullable
    public ExpOnliveView.ViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static ViewExpOnliveBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the proxy's result when it handles the call. Otherwise the layout is inflated
        // with the default component and no parent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20148, new Class[]{LayoutInflater.class}, ViewExpOnliveBinding.class);
        return result.isSupported ? (ViewExpOnliveBinding)result.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewExpOnliveBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is boxed as a Byte of 1 or 0 for the proxy. Without a handling patch the
        // call goes to the four-argument form.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 20147, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewExpOnliveBinding.class);
        return result.isSupported ? (ViewExpOnliveBinding)result.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewExpOnliveBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates view_exp_online into root, attaching only when attachToRoot is true; the cast
        // assumes the created binding has this type.
        return (ViewExpOnliveBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_exp_onlive
            , root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewExpOnliveBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // With no parent given, the caller must place the returned root view itself.
        return (ViewExpOnliveBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_exp_onlive
            , null, false, bindingComponent);
    }

    public static ViewExpOnliveBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 20149, new Class[]{View.class}, ViewExpOnliveBinding.class);
        // Binds an already inflated view, using the default component unless the proxy handles the
        // call.
        return result.isSupported ? (ViewExpOnliveBinding)result.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewExpOnliveBinding bind(@NonNull View view, @Nullable Object bindingComponent
        ) {
        // The cast holds only when the view came from the view_exp_onlive layout.
        return (ViewExpOnliveBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_exp_onlive);
    }
}
