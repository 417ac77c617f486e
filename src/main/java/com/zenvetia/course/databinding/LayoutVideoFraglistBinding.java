/*
 * Binds the video list layout to a class that holds its RecyclerView and title TextView, either
 * from an already inflated view or by inflating the layout. Each factory without a component
 * argument first offers the call to the patch proxy. If the proxy does not handle it, the factory
 * forwards to the overload that takes a component, passing DataBindingUtil's default component.
 * That overload hands this layout's id to ViewDataBinding's bind or inflateInternal and casts the
 * result, so it relies on that id producing a binding of this type.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class LayoutVideoFraglistBinding extends ViewDataBinding {

    /**
     * Static redirect slot passed to every PatchProxy.proxy call in this class; the proxy uses it
     * to decide whether a call is answered elsewhere.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView title;

    /**
     * Stores the two child views that the concrete subclass reads from its binding array;
     * _localFieldCount tells the base class how many observable fields to track, and the subclass
     * passes 0.
     */
    public LayoutVideoFraglistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView recycler, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.title = title;
    }

    /**
     * Binds a view that already holds this layout; when the proxy result is unsupported, it falls
     * through to the two-argument bind with the default component.
     */
    public static LayoutVideoFraglistBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19835, new Class[]{View.class}, LayoutVideoFraglistBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutVideoFraglistBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutVideoFraglistBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LayoutVideoFraglistBinding) bind(bindingComponent, view, LayoutIds.layout_video_fraglist);
    }

    @NonNull
    public static LayoutVideoFraglistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The boolean is boxed as a Byte (1 for true, 0 for false) in the argument array, while
        // the matching type entry is Boolean.TYPE.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19833, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutVideoFraglistBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutVideoFraglistBinding) proxyResult.result;
        }
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutVideoFraglistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent, @Nullable Object bindingComponent) {
        // Per LayoutInflater rules, attachToParent has an effect only when parent is non-null.
        return (LayoutVideoFraglistBinding) inflateInternal(inflater, LayoutIds.layout_video_fraglist, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static LayoutVideoFraglistBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19834, new Class[]{LayoutInflater.class}, LayoutVideoFraglistBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutVideoFraglistBinding) proxyResult.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutVideoFraglistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false mean the inflated root is left detached and gets no layout
        // params from a parent.
        return (LayoutVideoFraglistBinding) inflateInternal(inflater, LayoutIds.layout_video_fraglist, null, false, bindingComponent);
    }
}
