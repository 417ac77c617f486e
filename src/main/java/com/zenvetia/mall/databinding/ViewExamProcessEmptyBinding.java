/*
 * Declares the data-binding base for the empty exam-process view. It holds the bindable name,
 * stage and view model that a subclass sets. Its inflate methods inflate view_exam_process_empty
 * through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.zenvetia.mall.databinding;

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
import com.zenvetia.mall.home.HomeExamProcessViewModel;

import app.res3.LayoutIds;

public abstract class ViewExamProcessEmptyBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The subclass's setters write these fields. The empty view's click reads name, stage and view
     * model to subscribe to a stage notice.
     */
    @Bindable
    protected String name;

    @Bindable
    protected Integer stage;

    @Bindable
    protected HomeExamProcessViewModel viewModel;

    public ViewExamProcessEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setName(@Nullable String Name);
    public abstract void setStage(@Nullable Integer Stage);
    public abstract void setViewModel(@Nullable HomeExamProcessViewModel ViewModel);

    @NonNull
    public static ViewExamProcessEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When PatchProxy reports the call as supported, its result is returned and nothing is
        // inflated.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31597, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewExamProcessEmptyBinding.class);
        if (proxyResult.isSupported) {
            return (ViewExamProcessEmptyBinding) proxyResult.result;
        }
        // Delegates to the four-argument overload with the default DataBindingComponent held by
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewExamProcessEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewExamProcessEmptyBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_exam_process_empty , root, attachToRoot, component);
    }
}
