/*
 * Abstract base for the empty-state exam-process row binding. It holds the bindable name, stage
 * and view model, exposes getters for them, and offers static bind and inflate factories for
 * layout item_exam_process_empty. The factories without a component argument take
 * DataBindingUtil's default component and delegate to deprecated overloads that accept one
 * explicitly. Those overloads ask ViewDataBinding to map or inflate the layout and cast the result
 * to this type. The setters are abstract, so a subclass decides how a new value marks views for
 * rebind.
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

import app.resources.LayoutIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.home.ExamProcessViewModel;

public abstract class ItemExamProcessEmptyBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These protected fields are written by subclass setters and read by the getters below; each
     * stays null until its setter runs.
     */
    @Bindable
    protected String mName;
    @Bindable
    protected Integer mStage;
    @Bindable
    protected ExamProcessViewModel mViewModel;

    public abstract void setName(@Nullable String name);

    public abstract void setStage(@Nullable Integer stage);

    public abstract void setViewModel(@Nullable ExamProcessViewModel viewModel);

    /**
     * _localFieldCount is the number of observable fields the subclass asks ViewDataBinding to
     * track.
     */
    public ItemExamProcessEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemExamProcessEmptyBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19367, new Class[]{View.class}, ItemExamProcessEmptyBinding.class);
        if (proxy.isSupported) {
            return (ItemExamProcessEmptyBinding) proxy.result;
        }
        // Delegates to the deprecated two-argument bind with the default component, after
        // PatchProxy declines the call.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExamProcessEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        Object[] args = {inflater, root, new Byte(attachToRoot ? (byte) 1 : 0)};
        PatchProxyResult proxy = PatchProxy.proxy(args, null, changeQuickRedirect, true, 19365, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemExamProcessEmptyBinding.class);
        if (proxy.isSupported) {
            return (ItemExamProcessEmptyBinding) proxy.result;
        }
        // Uses the default component, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public String getName() {
        return this.mName;
    }

    @Nullable
    public Integer getStage() {
        return this.mStage;
    }

    @Nullable
    public ExamProcessViewModel getViewModel() {
        return this.mViewModel;
    }

    @Deprecated
    public static ItemExamProcessEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_exam_process_empty; a view from another
        // layout cannot be bound as this type.
        return (ItemExamProcessEmptyBinding) bind(component, view, LayoutIds.item_exam_process_empty);
    }

    @Deprecated
    @NonNull
    public static ItemExamProcessEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding. Here root and attachToRoot
        // go straight to the inflation, unlike the view-binding classes, which inflate first and
        // add the view themselves.
        return (ItemExamProcessEmptyBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_exam_process_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemExamProcessEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19366, new Class[]{LayoutInflater.class}, ItemExamProcessEmptyBinding.class);
        if (proxy.isSupported) {
            return (ItemExamProcessEmptyBinding) proxy.result;
        }
        // Goes through the component overload below, which inflates with a null parent and no
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExamProcessEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemExamProcessEmptyBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_exam_process_empty, null, false, component);
    }
}
