/*
 * Declares the binding for the view_exp_review layout, whose only exposed view is the container
 * LinearLayout and which has no bound variables. The static factories either inflate that layout
 * or attach to a view that is already inflated. The three with fewer arguments first offer the
 * call to the PatchProxy hook; if the hook does not handle it, they forward to a deprecated
 * overload with the default binding component.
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

public abstract class ViewExpReviewBinding extends ViewDataBinding {
public static ChangeQuickRedirect changeQuickRedirect;

    // views
    @NonNull
    public final android.widget.LinearLayout container;

    /**
     * _localFieldCount is passed through to the base class as the number of observable listener
     * slots.
     */
    public ViewExpReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    // Common Methods
    @NonNull
    public static ViewExpReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed to the patch hook as a byte, 1 or 0. null is passed as the
        // receiver because the method is static.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, (byte)(attachToRoot ? 1 : 0)}, null, changeQuickRedirect, true, 20166, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewExpReviewBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewExpReviewBinding) patchProxyResult.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }
    @Deprecated
    @NonNull
    public static ViewExpReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates view_exp_review under root, attaches it only when attachToRoot is true, and
        // returns the binding created for it.
        return (ViewExpReviewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_exp_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewExpReviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20167, new Class[]{LayoutInflater.class}, ViewExpReviewBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewExpReviewBinding) patchProxyResult.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }
    @Deprecated
    @NonNull
    public static ViewExpReviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the inflated root gets no layout parameters from a
        // parent.
        return (ViewExpReviewBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_exp_review, null, false, bindingComponent);
    }
    public static ViewExpReviewBinding bind(@NonNull android.view.View view) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 20168, new Class[]{View.class}, ViewExpReviewBinding.class);
        if (patchProxyResult.isSupported) {
            return (ViewExpReviewBinding) patchProxyResult.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }
    @Deprecated
    public static ViewExpReviewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the binding lookup which binding class to create for the given view.
        return (ViewExpReviewBinding)bind(bindingComponent, view, LayoutIds.view_exp_review);
    }
}
