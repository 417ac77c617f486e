/*
 * Declares the abstract data binding for the section-info layout, whose content FrameLayout and
 * toolbar view are fields set once by the constructor. Each non-deprecated inflate and bind first
 * offers the call to a Robust patch through PatchProxy. When no patch handles it, the call falls
 * through to a deprecated overload with DataBindingUtil's default component. Those overloads reach
 * ViewDataBinding with the activity_section_info_activity_new layout id, which selects the
 * concrete binding to return.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public abstract class ActivitySectionInfoActivityNewBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final android.widget.FrameLayout flContentActSectionInfoNew;
    @NonNull
    public final View toolbar;

    public ActivitySectionInfoActivityNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout flContentActSectionInfoNew
            , View toolbar
    ) {
        // _localFieldCount sizes the superclass's table of watched observable fields; the concrete
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContentActSectionInfoNew = flContentActSectionInfoNew;
        this.toolbar = toolbar;
    }


    @NonNull
    public static ActivitySectionInfoActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
        // The arguments and their declared types are passed as parallel arrays so a patch sees the
        // method's exact signature; null stands for the absent target of a static method.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7879, new Class[]{LayoutInflater.class}, ActivitySectionInfoActivityNewBinding.class);
        // A supported patch result is cast and returned; otherwise the default component is filled
        // in and the deprecated overload does the work.
        return proxy.isSupported ? (ActivitySectionInfoActivityNewBinding) proxy.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySectionInfoActivityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, while its declared parameter
        // type stays Boolean.TYPE.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, Byte.valueOf(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7878, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySectionInfoActivityNewBinding.class);
        return proxy.isSupported ? (ActivitySectionInfoActivityNewBinding) proxy.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySectionInfoActivityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach false gives a detached root view that the caller must place
        // itself.
        return (ActivitySectionInfoActivityNewBinding) ViewDataBinding.inflateInternal(inflater, com.zenvetia.bbs.LayoutIds.activity_section_info_activity_new, null, false
                , bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySectionInfoActivityNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root, so root must then be
        // non-null.
        return (ActivitySectionInfoActivityNewBinding) ViewDataBinding.inflateInternal(inflater, com.zenvetia.bbs.LayoutIds.activity_section_info_activity_new, root, attachToRoot
                , bindingComponent);
    }

    public static ActivitySectionInfoActivityNewBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7880, new Class[]{View.class}, ActivitySectionInfoActivityNewBinding.class);
        // Falls back to the deprecated bind with the default component when no patch handles the
        // call.
        return proxy.isSupported ? (ActivitySectionInfoActivityNewBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySectionInfoActivityNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passing the layout id lets ViewDataBinding pick the binding class for this layout before
        // the cast.
        return (ActivitySectionInfoActivityNewBinding) bind(bindingComponent, view, com.zenvetia.bbs.LayoutIds.activity_section_info_activity_new);
    }

}
