/*
 * Abstract data-binding holder for a list row whose root is a RelativeLayout with three text views
 * for a name, a status and a time. The static factories either inflate the row layout or bind an
 * already inflated view. The non-deprecated overloads first offer the call to the Robust
 * PatchProxy. If no patch handles the call, they pass it to the deprecated overloads with
 * DataBindingUtil's default component, and those go through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A concrete subclass finds the views and hands them to the constructor.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class ItemNoClassVipCourseDetailBinding extends ViewDataBinding {
    /**
     * Patch redirect shared by every static method here; PatchProxy.proxy receives it so that a
     * loaded patch can take over a call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RelativeLayout rlContentNoClass;
    @NonNull
    public final TextView tvNameVipCourseAdapter;
    @NonNull
    public final TextView tvStatusVipCourseAdapter;
    @NonNull
    public final TextView tvTimeVipCourseAdapter;

    /**
     * Takes views the subclass has already located. The int goes to ViewDataBinding as the local
     * field count, and the subclass passes 0.
     */
    public ItemNoClassVipCourseDetailBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.rlContentNoClass = relativeLayout;
        this.tvNameVipCourseAdapter = textView;
        this.tvStatusVipCourseAdapter = textView2;
        this.tvTimeVipCourseAdapter = textView3;
    }

    @NonNull
    public static ItemNoClassVipCourseDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // If the proxy reports the call as supported, its result is returned unchanged. Otherwise
        // the layout is inflated with no parent and not attached, using the default component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 19507, new Class[]{LayoutInflater.class}, ItemNoClassVipCourseDetailBinding.class);
        return proxy.isSupported ? (ItemNoClassVipCourseDetailBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoClassVipCourseDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent and attachToRoot false, the returned binding's root is the row itself
        // and belongs to no container yet.
        return (ItemNoClassVipCourseDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_no_class_vip_course_detail, (ViewGroup) null, false, obj);
    }

    public static ItemNoClassVipCourseDetailBinding bind(@NonNull View view) {
        // Same patch check as inflate; without a patch, binding falls back to the default
        // component.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 19508, new Class[]{View.class}, ItemNoClassVipCourseDetailBinding.class);
        return proxy.isSupported ? (ItemNoClassVipCourseDetailBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNoClassVipCourseDetailBinding bind(@NonNull View view, @Nullable Object obj) {
        // ViewDataBinding.bind is given this layout's id, so the cast only holds for a view
        // inflated from that layout.
        return (ItemNoClassVipCourseDetailBinding) ViewDataBinding.bind(obj, view, LayoutIds.item_no_class_vip_course_detail);
    }

    @NonNull
    public static ItemNoClassVipCourseDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        boolean z2 = z;
        // The boolean is boxed as a Byte (1 or 0) in the argument array, while the parameter type
        // list still names boolean.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z2 ? (byte) 1 : 0)}, (Object) null, changeQuickRedirect, true, 19506, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemNoClassVipCourseDetailBinding.class);
        return proxy.isSupported ? (ItemNoClassVipCourseDetailBinding) proxy.result : inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoClassVipCourseDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // viewGroup supplies layout params, and when z is true the inflated root is also added to
        // it.
        return (ItemNoClassVipCourseDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_no_class_vip_course_detail, viewGroup, z, obj);
    }
}
