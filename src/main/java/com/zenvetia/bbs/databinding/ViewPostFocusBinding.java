/*
 * Declares the abstract data binding for the view_post_focus layout. It holds that layout's single
 * TextView plus two bindable variables, a PostFocusViewModel and a PostDetailEntity, and leaves
 * their setters to a subclass. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The non-deprecated
 * factories fill in DataBindingUtil's default component, and each of them first asks PatchProxy
 * whether a replacement result is available.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.post.PostFocusViewModel;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

public abstract class ViewPostFocusBinding extends ViewDataBinding {

    /**
     * Supplied by the subclass from the mapped views and final, so it stays the same view for the
     * life of the binding.
     */
    @NonNull
    public final TextView adapterPostFocus;
    /**
     * Backing field for getVmodel, written by the subclass's setVmodel, which also marks the
     * binding dirty and requests a rebind.
     */
    @Bindable
    protected PostFocusViewModel mVmodel;
    @Bindable
    protected PostDetailEntity mPost;
    /**
     * Passed to every PatchProxy.proxy call in this class. Whether a call is redirected is decided
     * from it and reported through isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Forwards the component, the root and the count of observed local fields to ViewDataBinding.
     * The subclass passes 2, one for each observation slot it registers.
     */
    public ViewPostFocusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adapterPostFocus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adapterPostFocus = adapterPostFocus;
    }

    /**
     * The subclass stores the model, sets its dirty bit, notifies listeners and schedules a
     * rebind.
     */
    public abstract void setVmodel(@Nullable PostFocusViewModel vmodel);

    @Nullable
    public PostFocusViewModel getVmodel() {
        return mVmodel;
    }

    public abstract void setPost(@Nullable PostDetailEntity post);

    @Nullable
    public PostDetailEntity getPost() {
        return mPost;
    }

    /**
     * Inflates without a parent. It delegates to the deprecated two-argument overload, which
     * passes a null root and attachToRoot false.
     */
    @NonNull
    public static ViewPostFocusBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9002, new Class[]{LayoutInflater.class}, ViewPostFocusBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewPostFocusBinding) patchProxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPostFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte of 1 or 0 in the proxy's argument array, while the
        // declared class list still says Boolean.TYPE.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9001, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewPostFocusBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewPostFocusBinding) patchProxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Performs the real inflation. The result is cast, so the layout id must map to this binding
     * type.
     */
    @NonNull
    @Deprecated
    public static ViewPostFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewPostFocusBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_post_focus, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewPostFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewPostFocusBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_post_focus, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static ViewPostFocusBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 9003, new Class[]{View.class}, ViewPostFocusBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewPostFocusBinding) patchProxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPostFocusBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewPostFocusBinding) ViewDataBinding.bind(component, view, LayoutIds.view_post_focus);
    }
}
