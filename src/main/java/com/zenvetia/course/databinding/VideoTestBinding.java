/*
 * Declares the data-binding base type for the video_test layout, exposing its RelativeLayout
 * container. The non-deprecated inflate and bind overloads pass through the PatchProxy redirect in
 * changeQuickRedirect, then forward to the deprecated overloads with DataBindingUtil's default
 * component. Those overloads call ViewDataBinding's inflateInternal or bind with the video_test
 * layout ID, so the library builds the concrete instance rather than this class.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class VideoTestBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final RelativeLayout container;

    /**
     * Passes the component, root and local field count up to ViewDataBinding; container is stored
     * exactly as the subclass supplies it.
     */
    public VideoTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static VideoTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 20083,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, VideoTestBinding.class);
        if (result.isSupported) {
            return (VideoTestBinding) result.result;
        }
        // Supplies DataBindingUtil's default component, so callers never handle one directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoTestBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20084,
                new Class[]{LayoutInflater.class}, VideoTestBinding.class);
        if (result.isSupported) {
            return (VideoTestBinding) result.result;
        }
        // Resolves to the two-argument deprecated overload, which inflates with no parent and no
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VideoTestBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 20085,
                new Class[]{View.class}, VideoTestBinding.class);
        if (result.isSupported) {
            return (VideoTestBinding) result.result;
        }
        // Same default-component forwarding as the inflate overloads, but against an already
        // inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The video_test layout ID tells the library which layout to inflate and which binding to
        // create; the type argument fixes the return type.
        return ViewDataBinding.<VideoTestBinding>inflateInternal(inflater, LayoutIds.video_test, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VideoTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates detached: null root and attach false.
        return ViewDataBinding.<VideoTestBinding>inflateInternal(inflater, LayoutIds.video_test, null, false, component);
    }

    @Deprecated
    public static VideoTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a general ViewDataBinding, so the result is cast to this
        // type.
        return (VideoTestBinding)bind(component, view, LayoutIds.video_test);
    }
}
