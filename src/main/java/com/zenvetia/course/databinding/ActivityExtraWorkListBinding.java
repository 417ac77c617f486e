/*
 * Declares the data-binding contract for the extra-work list screen: six layout views exposed as
 * final fields, plus a bindable view model kept in mVModel and stored by subclasses through
 * setVModel. Every static bind and inflate entry point first offers the call to PatchProxy.proxy.
 * When no patch handles it, the call falls through to the overload that takes a binding component,
 * passing DataBindingUtil's default component. That overload then hands the
 * activity_extra_work_list layout id to ViewDataBinding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkListViewModel;

import app.resources.LayoutIds;

public abstract class ActivityExtraWorkListBinding extends ViewDataBinding {
    /**
     * Patch redirect consulted by PatchProxy.proxy in each static entry point; when the returned
     * result reports isSupported, its result is returned and the normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final FrameLayout fragmentContent;

    @NonNull
    public final View toolbar;

    @NonNull
    public final TextView tvGroupLink;

    @NonNull
    public final TextView tvGroupWork;

    @NonNull
    public final View viewLineLeft;

    @NonNull
    public final View viewLineRight;

    @Bindable
    protected ExtraWorkListViewModel mVModel;

    /**
     * Receives views the subclass has already located, plus the number of observable fields it
     * tracks, and stores each view as given.
     */
    public ActivityExtraWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fragmentContent
        , View toolbar
        , TextView tvGroupLink
        , TextView tvGroupWork
        , View viewLineLeft
        , View viewLineRight
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContent = fragmentContent;
        this.toolbar = toolbar;
        this.tvGroupLink = tvGroupLink;
        this.tvGroupWork = tvGroupWork;
        this.viewLineLeft = viewLineLeft;
        this.viewLineRight = viewLineRight;
    }

    public abstract void setVModel(@Nullable ExtraWorkListViewModel vModel);

    @Nullable
    public ExtraWorkListViewModel getVModel() {
        return mVModel;
    }

    public static ActivityExtraWorkListBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}
            , null, changeQuickRedirect, true, 18379, new Class[]{View.class}, ActivityExtraWorkListBinding.class);
        if (proxyResult.isSupported){
            return (ActivityExtraWorkListBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    public static ActivityExtraWorkListBinding bind(@NonNull View view
        , @Nullable Object bindingComponent) {
            // Binds the already-inflated view against the activity_extra_work_list layout id
            // through ViewDataBinding and casts the result to this type.
            return (ActivityExtraWorkListBinding)bind(bindingComponent, view, LayoutIds.activity_extra_work_list);
    }
    
    @NonNull
    public static ActivityExtraWorkListBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte (1 for true, 0 for false) so it can travel in the
        // Object[] argument array handed to the patch hook.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
            null, changeQuickRedirect, true, 18377, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}
            , ActivityExtraWorkListBinding.class);
        if (proxyResult.isSupported){
            return (ActivityExtraWorkListBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static ActivityExtraWorkListBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and the returned binding is cast to this type.
        return (ActivityExtraWorkListBinding)inflateInternal(inflater, LayoutIds.activity_extra_work_list,root, attachToRoot, bindingComponent);
    }
    
    @NonNull
    public static ActivityExtraWorkListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null
            , changeQuickRedirect, true, 18378, new Class[]{LayoutInflater.class}
            , ActivityExtraWorkListBinding.class);
        if (proxyResult.isSupported){
            return (ActivityExtraWorkListBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    @Deprecated
    @NonNull
    public static ActivityExtraWorkListBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        // Passes a null root and attachToRoot false, so the returned root view is left detached
        // for the caller to place.
        return (ActivityExtraWorkListBinding)inflateInternal(inflater, LayoutIds.activity_extra_work_list,null, false, bindingComponent);
    }

}
