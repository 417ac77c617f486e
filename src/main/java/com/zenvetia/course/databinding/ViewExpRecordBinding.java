/*
 * Declares the binding for the view_exp_record layout: public handles to the teacher image and the
 * status text, the course and model variables that a concrete subclass binds, and static factories
 * that inflate the layout or attach to an existing view. The three factories with fewer arguments
 * first offer the call to the PatchProxy hook. If the hook does not handle it, they forward to
 * their deprecated overloads with the default binding component. The setters are abstract, so
 * storing a variable and scheduling a rebind are left to the subclass; the getters only return the
 * stored field.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class ViewExpRecordBinding extends ViewDataBinding {
public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivTeacher;
    @NonNull
    public final android.widget.TextView tvStatus;
    // variables
    @Bindable
    protected com.zenvetia.course.entity.FreeCourseEntity mCourse;
    @Bindable
    protected com.zenvetia.course.home.ExpPostCourseView.ViewModel mVmodel;

    /**
     * _localFieldCount is the number of observable listener slots the subclass will register; the
     * two views come from the subclass's mapped bindings array.
     */
    public ViewExpRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView ivTeacher
        , android.widget.TextView tvStatus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTeacher = ivTeacher;
        this.tvStatus = tvStatus;
    }
    //getters and setters
    public abstract void setCourse(@Nullable com.zenvetia.course.entity.FreeCourseEntity Course);
    @Nullable
    public  com.zenvetia.course.entity.FreeCourseEntity getCourse() {
        return mCourse;
    }
    public abstract void setVmodel(@Nullable com.zenvetia.course.home.ExpPostCourseView.ViewModel Vmodel);
    @Nullable
    public  com.zenvetia.course.home.ExpPostCourseView.ViewModel getVmodel() {
        return mVmodel;
    }

    // Common Methods
    @NonNull
    public static ViewExpRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is packed into the argument array as a byte, 1 for true and 0 for false.
        // null is passed as the receiver because the method is static.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, (byte)(attachToRoot ? 1 : 0)}, null, changeQuickRedirect, true, 20156, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewExpRecordBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewExpRecordBinding) patchProxyResult.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }
    @Deprecated
    @NonNull
    public static ViewExpRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates view_exp_record under root, attaches it only when attachToRoot
        // is true, and returns the binding created for it.
        return (ViewExpRecordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_exp_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewExpRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20157, new Class[]{LayoutInflater.class}, ViewExpRecordBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewExpRecordBinding) patchProxyResult.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }
    @Deprecated
    @NonNull
    public static ViewExpRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload but with no parent and no attachment, so the inflated
        // root gets no layout parameters from a parent.
        return (ViewExpRecordBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_exp_record, null, false, bindingComponent);
    }
    public static ViewExpRecordBinding bind(@NonNull android.view.View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 20158, new Class[]{View.class}, ViewExpRecordBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewExpRecordBinding) patchProxyResult.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }
    @Deprecated
    public static ViewExpRecordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which binding class to create for the given view.
        return (ViewExpRecordBinding)bind(bindingComponent, view, LayoutIds.view_exp_record);
    }
}
