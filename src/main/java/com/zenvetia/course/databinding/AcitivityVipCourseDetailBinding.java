/*
 * Declares the typed view fields of the VIP course-detail layout for the data-binding library and
 * offers static factories that return a concrete instance. Each non-deprecated overload first
 * calls PatchProxy.proxy. Otherwise it passes DataBindingUtil.getDefaultComponent() to the
 * matching deprecated overload. Those overloads call ViewDataBinding.inflateInternal, or the
 * inherited bind, with LayoutIds.acitivity_vip_course_detail, and the library creates the concrete
 * subclass.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;

/**
 *VIP课程详情页
 */
public abstract class AcitivityVipCourseDetailBinding extends ViewDataBinding {
    /**
     * Never assigned in this class; it is only passed to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final RecyclerView rvVipCourseDetail;
    @NonNull
    public final ZenvetiaNoNetworkLayout snnlVipCourseDetail;
    /**
     * Kept as a plain View, so code that uses it cannot rely on any toolbar type.
     */
    @NonNull
    public final View toolbar;

    /**
     * Called by the concrete subclass with views it has already located; _localFieldCount is
     * passed straight through to ViewDataBinding.
     */
    public AcitivityVipCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvVipCourseDetail, ZenvetiaNoNetworkLayout snnlVipCourseDetail, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvVipCourseDetail = rvVipCourseDetail;
        this.snnlVipCourseDetail = snnlVipCourseDetail;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AcitivityVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,
                true,18243,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},
                AcitivityVipCourseDetailBinding.class);
        if(result.isSupported){
            return (AcitivityVipCourseDetailBinding) result.result;
        }
        // Falls back to the library's default binding component when no proxied result is
        // supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AcitivityVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,
                true,18244,new Class[]{LayoutInflater.class},AcitivityVipCourseDetailBinding.class);
        if(result.isSupported){
            return (AcitivityVipCourseDetailBinding) result.result;
        }
        // Inflates with no parent and without attaching, through the two-argument deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AcitivityVipCourseDetailBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view},null,changeQuickRedirect,
                true,18245,new Class[]{View.class},AcitivityVipCourseDetailBinding.class);
        if(result.isSupported){
            return (AcitivityVipCourseDetailBinding) result.result;
        }
        // Binds an existing view with the default component; the view must have been inflated from
        // this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AcitivityVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is forwarded to the library, so a true value needs a non-null root.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.acitivity_vip_course_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AcitivityVipCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the returned root is detached.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.acitivity_vip_course_detail, null, false, component);
    }

    @Deprecated
    public static AcitivityVipCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Calls the bind inherited from ViewDataBinding with this layout's id and casts the result
        // to this type.
        return (AcitivityVipCourseDetailBinding)bind(component, view, LayoutIds.acitivity_vip_course_detail);
    }
}
