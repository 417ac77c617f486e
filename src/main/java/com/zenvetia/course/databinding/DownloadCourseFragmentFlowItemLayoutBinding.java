/*
 * Declares the abstract data-binding type for download_course_fragment_flow_item_layout. Every
 * inflate and bind path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and those calls build the concrete subclass. Overloads without a component fill it in
 * from DataBindingUtil.getDefaultComponent(). Only the non-deprecated overloads first give
 * PatchProxy the chance to supply the result.
 */
package com.zenvetia.course.databinding;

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

import app.resources.LayoutIds;

public abstract class DownloadCourseFragmentFlowItemLayoutBinding extends ViewDataBinding {

    /**
     * Passes the binding component, the root view and the count of observed local fields straight
     * to ViewDataBinding.
     */
    public DownloadCourseFragmentFlowItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

        public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static DownloadCourseFragmentFlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy=PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect,true,18934,new Class[]{LayoutInflater.class},DownloadCourseFragmentFlowItemLayoutBinding.class);
        if(proxy.isSupported){
            return (DownloadCourseFragmentFlowItemLayoutBinding) proxy.result;
        }
        // Goes through the deprecated two-argument overload, which inflates with a null root and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DownloadCourseFragmentFlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy=PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null, changeQuickRedirect,true,18933,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},DownloadCourseFragmentFlowItemLayoutBinding.class);
        if(proxy.isSupported){
            return (DownloadCourseFragmentFlowItemLayoutBinding) proxy.result;
        }
        // Adds the default component and delegates to the four-argument overload, which does no
        // PatchProxy check of its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DownloadCourseFragmentFlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding created for it. root
        // and attachToRoot keep their LayoutInflater meaning.
        return ViewDataBinding.<DownloadCourseFragmentFlowItemLayoutBinding>inflateInternal(inflater, LayoutIds.download_course_fragment_flow_item_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DownloadCourseFragmentFlowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DownloadCourseFragmentFlowItemLayoutBinding>inflateInternal(inflater, LayoutIds.download_course_fragment_flow_item_layout, null, false, component);
    }

    public static DownloadCourseFragmentFlowItemLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxy=PatchProxy.proxy(new Object[]{view},null, changeQuickRedirect,true,18935,new Class[]{View.class},DownloadCourseFragmentFlowItemLayoutBinding.class);
        if(proxy.isSupported){
            return (DownloadCourseFragmentFlowItemLayoutBinding) proxy.result;
        }
        // Delegates with the default component, so both bind paths reach the same
        // ViewDataBinding.bind call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static DownloadCourseFragmentFlowItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding class to create. The cast holds
        // only when the view was inflated from this layout.
        return (DownloadCourseFragmentFlowItemLayoutBinding)bind(component, view, LayoutIds.download_course_fragment_flow_item_layout);
    }
}
