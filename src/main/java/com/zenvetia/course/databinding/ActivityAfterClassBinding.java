/*
 * Typed view fields and one bindable variable, an ExtraWorkActivity, for the after-class layout,
 * with static factories that return the concrete binding. Each non-deprecated factory first calls
 * PatchProxy.proxy. Otherwise it passes DataBindingUtil.getDefaultComponent() to a deprecated
 * overload, which inflates or binds LayoutIds.activity_after_class through ViewDataBinding. The
 * subclass's setExtraWork stores the variable in mExtraWork, and getExtraWork reads it back.
 */
package com.zenvetia.course.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity;

import app.resources.LayoutIds;

public abstract class ActivityAfterClassBinding extends ViewDataBinding {
    /**
     * Never assigned here; it is only passed to PatchProxy.proxy in the factories.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    @NonNull
    public final ZenvetiaNoNetworkLayout extraNoNet;
    @NonNull
    public final LinearLayout llCurrentCourse;
    @NonNull
    public final RecyclerView ryClassList;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvGoAllCourse;
    /**
     * Written by the subclass's setExtraWork, which also marks the binding dirty so the click
     * handler is rebound.
     */
    @Bindable
    protected ExtraWorkActivity mExtraWork;

    /**
     * The subclass passes the views in this order after locating them; _localFieldCount is
     * forwarded to ViewDataBinding unchanged.
     */
    public ActivityAfterClassBinding(Object _bindingComponent, View _root, int _localFieldCount, ZenvetiaNoNetworkLayout extraNoNet
            , LinearLayout llCurrentCourse, RecyclerView ryClassList, View toolbar, TextView tvGoAllCourse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraNoNet = extraNoNet;
        this.llCurrentCourse = llCurrentCourse;
        this.ryClassList = ryClassList;
        this.toolbar = toolbar;
        this.tvGoAllCourse = tvGoAllCourse;
    }

    @NonNull
    public static ActivityAfterClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte in the argument array. Boolean.TYPE is the same Class
        // object as boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null,
                changeQuickRedirect,true,18247,new Class[]{
                        LayoutInflater.class,ViewGroup.class,Boolean.TYPE
                },ActivityAfterClassBinding.class);
        if(result.isSupported){
            return (ActivityAfterClassBinding) result.result;
        }
        // Without a proxied result, the call delegates with the default component, keeping the
        // caller's root and attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAfterClassBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,
                true,18248,new Class[]{LayoutInflater.class},ActivityAfterClassBinding.class);
        if(result.isSupported){
            return (ActivityAfterClassBinding) result.result;
        }
        // Inflates detached, through the two-argument overload with a null parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAfterClassBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,true,18249,
                new Class[]{View.class},ActivityAfterClassBinding.class);
        if(result.isSupported){
            return (ActivityAfterClassBinding) result.result;
        }
        // Binds an existing view that was inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAfterClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A true attachToRoot needs a non-null root, because the library attaches to it.
        return ViewDataBinding.<ActivityAfterClassBinding>inflateInternal(inflater, LayoutIds.activity_after_class, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAfterClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the returned root is detached.
        return ViewDataBinding.<ActivityAfterClassBinding>inflateInternal(inflater, LayoutIds.activity_after_class, null, false, component);
    }

    @Deprecated
    public static ActivityAfterClassBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the inherited bind with this layout's id and casts the result to this type.
        return (ActivityAfterClassBinding)bind(component, view, LayoutIds.activity_after_class);
    }

    /**
     * The implementation stores the value, sets a dirty bit and requests a rebind, so the click
     * listener follows the new activity.
     */
    public abstract void setExtraWork(@Nullable ExtraWorkActivity extraWork);
    @Nullable
    public ExtraWorkActivity getExtraWork() {
        // Returns whatever was last set, which is null until a setter has run.
        return this.mExtraWork;
    }
}
