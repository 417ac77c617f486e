/*
 * Declares the data-bound binding for layout_home_experience: it holds the LinearLayout container
 * and a FreeCoursePresenter variable, while a subclass such as LayoutHomeExperienceBindingImpl
 * supplies setVmodel and the binding logic. The static inflate and bind methods without a
 * component fill in DataBindingUtil's default component. They then delegate to the deprecated
 * overloads, which hand this layout's id to ViewDataBinding.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

import course2.FreeCoursePresenter;

/**
 * Data binding for the home experience layout.
 */
public abstract class LayoutHomeExperienceBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setVmodel and read back by getVmodel; it stays null until a
     * presenter is set.
     */
    @Bindable
    protected FreeCoursePresenter mVmodel;
    @NonNull
    public final LinearLayout container;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, passed on
     * unchanged.
     */
    public LayoutHomeExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.container = container;
    }
    public abstract void setVmodel(@Nullable FreeCoursePresenter Vmodel);

    @Nullable
    public FreeCoursePresenter getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static LayoutHomeExperienceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19729, new Class[]{LayoutInflater.class}, LayoutHomeExperienceBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutHomeExperienceBinding) patchProxyResult.result;
        }
        // With a single Object argument this call resolves to the deprecated inflate(inflater,
        // bindingComponent), which inflates with no parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutHomeExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19728, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutHomeExperienceBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutHomeExperienceBinding) patchProxyResult.result;
        }
        // Forwards the parent and attach choice unchanged; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutHomeExperienceBinding bind(@NonNull View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19730, new Class[]{View.class}, LayoutHomeExperienceBinding.class);
        if (patchProxyResult.isSupported) {
            return (LayoutHomeExperienceBinding) patchProxyResult.result;
        }
        // Resolves to the deprecated bind(view, bindingComponent) overload with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutHomeExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates and binds in one step; the cast relies on this layout id
        // producing a binding of this type.
        return (LayoutHomeExperienceBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_home_experience, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LayoutHomeExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LayoutHomeExperienceBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_home_experience, null, false, bindingComponent);
    }
    @Deprecated
    public static LayoutHomeExperienceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding's static bind with this layout's id and casts the result.
        return (LayoutHomeExperienceBinding)bind(bindingComponent, view, LayoutIds.layout_home_experience);
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
