/*
 * Provides the typed data-binding handle for the view_exp_next layout. It exposes the two text
 * views tvNext and tvTimer, holds the bound course entity and countdown view model, and leaves
 * both setters to a concrete subclass. The static inflate and bind methods create a binding or
 * attach one to an existing view. The forms without a binding component first offer the call to
 * Robust's PatchProxy through changeQuickRedirect. Only when the proxy reports the call
 * unsupported do they fall through to the forms taking DataBindingUtil's default component, which
 * hand the layout id to ViewDataBinding.
 */
package com.zenvetia.course.databinding;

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
import com.zenvetia.course.entity.FreeCourseEntity;
import com.zenvetia.course.home.ExpPreCourseView;

import app.resources.LayoutIds;

public abstract class ViewExpNextBinding extends ViewDataBinding {
    /**
     * Passed to PatchProxy in every proxied static call below; the normal path runs whenever the
     * proxy result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvTimer;
    /**
     * Set by setCourse in the implementation, so getCourse returns null until a course has been
     * bound.
     */
    @Bindable
    protected FreeCourseEntity mCourse;
    @Bindable
    protected ExpPreCourseView.CountdownViewModel mVmodel;
    /**
     * The two text views come from the view array the implementation maps out of the inflated
     * layout. _localFieldCount is the number of observable slots the subclass registers.
     */
    public ViewExpNextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvNext, TextView tvTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvNext = tvNext;
        this.tvTimer = tvTimer;
    }
    public abstract void setCourse(@Nullable FreeCourseEntity course);
    @Nullable
    public FreeCourseEntity getCourse() {
        return mCourse;
    }

    public abstract void setVmodel(@Nullable ExpPreCourseView.CountdownViewModel vmodel);
    @Nullable
    public ExpPreCourseView.CountdownViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static ViewExpNextBinding inflate(@NonNull LayoutInflater inflater) {
        // If the proxy handles the call, its result is returned. Otherwise the layout is inflated
        // with the default component, no parent and no attachment.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20138, new Class[]{LayoutInflater.class}, ViewExpNextBinding.class);
        return result.isSupported ? (ViewExpNextBinding)result.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewExpNextBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is handed to the proxy boxed as a Byte of 1 or 0, described as
        // Boolean.TYPE. Without a handling patch the call goes to the four-argument form with the
        // default component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 20137, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewExpNextBinding.class);
        return result.isSupported ? (ViewExpNextBinding)result.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewExpNextBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates view_exp_next, attaches it to root only when attachToRoot is
        // true, and returns the binding created for it; the cast assumes that binding is of this
        // type.
        return (ViewExpNextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_exp_next
            , root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewExpNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent here, so the caller must add the returned root view to a hierarchy
        // itself.
        return (ViewExpNextBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_exp_next, null, false, bindingComponent);
    }

    public static ViewExpNextBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 20139, new Class[]{View.class}, ViewExpNextBinding.class);
        // Binds a view that is already inflated, using the default component unless the proxy
        // handles the call.
        return result.isSupported ? (ViewExpNextBinding)result.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewExpNextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from view_exp_next.
        return (ViewExpNextBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.view_exp_next);
    }
}
