/*
 * Declares the data-binding holder for common_white_toolbar: four view fields, plus handler and
 * view-model fields marked @Bindable. The class is abstract, and inflate and bind go through
 * ViewDataBinding, which returns a concrete subclass instance that is then cast to this type. The
 * non-deprecated entry points first consult PatchProxy via changeQuickRedirect. They then pass
 * DataBindingUtil's default binding component to the deprecated overloads, which do the actual
 * work.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import exam.score.ExamViewListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.TitleModel;

public abstract class CommonWhiteToolbarBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ImageView commonRightButton;

    @NonNull
    public final TextView commonWhiteActionBarTitle;

    @NonNull
    public final ImageView commonWhiteButtonBack;

    @NonNull
    public final FrameLayout flShare;

    /**
     * Read by getHandler; nothing in this class assigns it, so it changes only through a subclass,
     * for example in its setHandler implementation.
     */
    @Bindable
    protected ExamViewListener mHandler;

    /**
     * Returned by getVmodel and, like mHandler, never assigned in this class itself.
     */
    @Bindable
    protected TitleModel mVmodel;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding's constructor; the view arguments are
     * stored without null checks.
     */
    public CommonWhiteToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView commonRightButton, TextView commonWhiteActionBarTitle,
            ImageView commonWhiteButtonBack, FrameLayout flShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonRightButton = commonRightButton;
        this.commonWhiteActionBarTitle = commonWhiteActionBarTitle;
        this.commonWhiteButtonBack = commonWhiteButtonBack;
        this.flShare = flShare;
    }

    /**
     * Abstract, so the concrete binding decides how a new handler is stored and what is rebound.
     */
    public abstract void setHandler(@Nullable ExamViewListener handler);

    @Nullable
    public ExamViewListener getHandler() {
        return mHandler;
    }

    public abstract void setVmodel(@Nullable TitleModel vmodel);

    @Nullable
    public TitleModel getVmodel() {
        return mVmodel;
    }

    /**
     * When unpatched, this takes the two-argument deprecated path, which inflates with no root and
     * attachToRoot false.
     */
    @NonNull
    public static CommonWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18684,
                new Class[]{LayoutInflater.class}, CommonWhiteToolbarBinding.class);
        if (result.isSupported) {
            return (CommonWhiteToolbarBinding) result.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 18683,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, CommonWhiteToolbarBinding.class);
        if (result.isSupported) {
            return (CommonWhiteToolbarBinding) result.result;
        }
        // Supplies the default component so the deprecated four-argument overload does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // This overload has no PatchProxy check; inflateInternal inflates the layout and returns
        // its binding, which is cast to this abstract type.
        return (CommonWhiteToolbarBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.common_white_toolbar, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommonWhiteToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (CommonWhiteToolbarBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.common_white_toolbar, null, false, bindingComponent);
    }

    /**
     * Runs the same proxy check as the inflate methods, then binds the existing view with the
     * default component.
     */
    public static CommonWhiteToolbarBinding bind(@NonNull View view) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18685,
                new Class[]{View.class}, CommonWhiteToolbarBinding.class);
        if (result.isSupported) {
            return (CommonWhiteToolbarBinding) result.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonWhiteToolbarBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // ViewDataBinding.bind receives the layout ID so it can pick the binding for
        // common_white_toolbar; the result is cast to this type.
        return (CommonWhiteToolbarBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.common_white_toolbar);
    }
}
