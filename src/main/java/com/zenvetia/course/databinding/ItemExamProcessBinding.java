/*
 * Declares the data-binding contract for item_exam_process. It holds three TextViews fixed at
 * construction and six @Bindable values: a Long, two Integers, two Strings and an
 * ExamProcessViewModel. The setters are abstract, so a concrete subclass decides how each value is
 * stored and applied, while the getters here only read the protected fields. Inflating and binding
 * go through ViewDataBinding with the item_exam_process layout id. The non-deprecated overloads
 * supply DataBindingUtil.getDefaultComponent() and consult PatchProxy.proxy first.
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
import com.zenvetia.course.home.ExamProcessViewModel;

import app.resources.LayoutIds;

public abstract class ItemExamProcessBinding extends ViewDataBinding {
    /**
     * Static redirect passed to the PatchProxy.proxy calls in the non-deprecated static methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Like every object field, these start as null, and the getters return them as they are, so
     * callers must allow for null.
     */
    @Bindable
    protected Long mBegin;

    @Bindable
    protected String mName;

    @Bindable
    protected Integer mStage;

    @Bindable
    protected Integer mStatus;

    @Bindable
    protected String mTime;

    @Bindable
    protected ExamProcessViewModel mViewModel;

    @NonNull
    public final TextView ivRemind;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * Abstract, so every call dispatches to the concrete subclass.
     */
    public abstract void setBegin(@Nullable Long l);

    public abstract void setName(@Nullable String str);

    public abstract void setStage(@Nullable Integer num);

    public abstract void setStatus(@Nullable Integer num);

    public abstract void setTime(@Nullable String str);

    public abstract void setViewModel(@Nullable ExamProcessViewModel examProcessViewModel);

    @Nullable
    public String getName() {
        return this.mName;
    }

    @Nullable
    public String getTime() {
        return this.mTime;
    }

    @Nullable
    public ExamProcessViewModel getViewModel() {
        return this.mViewModel;
    }

    @Nullable
    public Long getBegin() {
        return this.mBegin;
    }

    @Nullable
    public Integer getStage() {
        return this.mStage;
    }

    @Nullable
    public Integer getStatus() {
        return this.mStatus;
    }

    /**
     * Hands the component, root view and localFieldCount to ViewDataBinding, then stores the three
     * views, which stay fixed for this binding's life.
     */
    public ItemExamProcessBinding(Object obj, View view, int localFieldCount, TextView ivRemind, TextView tvName, TextView tvTime) {
        super(obj, view, localFieldCount);
        this.ivRemind = ivRemind;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemExamProcessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Unlike the plain view bindings, attachToParent is passed straight through to
        // inflateInternal, so no manual addView is needed here.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 19349, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemExamProcessBinding.class);
        return proxy.isSupported ? (ItemExamProcessBinding) proxy.result : inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemExamProcessBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 19350, new Class[]{LayoutInflater.class}, ItemExamProcessBinding.class);
        // Falls through to the deprecated two-argument form with the default component, which
        // inflates with a null parent and no attaching.
        return proxy.isSupported ? (ItemExamProcessBinding) proxy.result : inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemExamProcessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // inflateInternal builds the binding registered for item_exam_process. The cast relies on
        // that binding being this type or a subclass.
        return (ItemExamProcessBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_exam_process, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static ItemExamProcessBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (ItemExamProcessBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.item_exam_process, viewGroup, attachToParent, obj);
    }

    public static ItemExamProcessBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19351, new Class[]{View.class}, ItemExamProcessBinding.class);
        // Delegates to the deprecated overload with the default component unless the proxy returns
        // a result.
        return proxy.isSupported ? (ItemExamProcessBinding) proxy.result : bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemExamProcessBinding bind(@NonNull View view, @Nullable Object obj) {
        // This overload does no PatchProxy check and hands the component, view and layout id
        // directly to ViewDataBinding.bind.
        return (ItemExamProcessBinding) ViewDataBinding.bind(obj, view, LayoutIds.item_exam_process);
    }
}
