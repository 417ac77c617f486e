/*
 * Provides a typed handle for the exam toolbar layout: eight non-null view references plus a
 * bindable DayNightModel that a concrete subclass applies to those views. The static bind and
 * inflate methods get their object from ViewDataBinding, which uses the exam toolbar layout id to
 * pick the binding class. The overloads without a component first offer the call to the Robust
 * PatchProxy, and otherwise pass on the default binding component, which can be null. The model is
 * read through getVModel and written only through the abstract setVModel, so the subclass decides
 * how a new model leads to a rebind.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.questionbank.baseview.DayNightModel;

import app.resources.LayoutIds;

/**
 * 答题界面头部
 */
public abstract class ExamToolBarViewBinding extends ViewDataBinding {
    /**
     * Patch hook passed to every PatchProxy.proxy call in this class; when the proxy reports a
     * call as supported, its result is returned in place of the normal body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final FrameLayout flProgress;
    @NonNull
    public final ImageView ivExamBack;
    @NonNull
    public final ImageView ivExamCard;
    @NonNull
    public final ImageView ivExamCollection;
    @NonNull
    public final ImageView ivExamSetting;
    @NonNull
    public final RelativeLayout rlExamToolbar;
    @NonNull
    public final Chronometer tvTime;
    @NonNull
    public final TextView viewProgress;
    @Bindable
    protected DayNightModel mVModel;

    /**
     * Only stores the view references; the base constructor takes the component, the root and the
     * count of observed local fields that the subclass passes in.
     */
    public ExamToolBarViewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flProgress, ImageView ivExamBack, ImageView ivExamCard, ImageView ivExamCollection, ImageView ivExamSetting, RelativeLayout rlExamToolbar, Chronometer tvTime, TextView viewProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flProgress = flProgress;
        this.ivExamBack = ivExamBack;
        this.ivExamCard = ivExamCard;
        this.ivExamCollection = ivExamCollection;
        this.ivExamSetting = ivExamSetting;
        this.rlExamToolbar = rlExamToolbar;
        this.tvTime = tvTime;
        this.viewProgress = viewProgress;
    }

    @NonNull
    public static ExamToolBarViewBinding bind(@NonNull View view) {
        // The patched result wins if supported; otherwise the call binds with the default
        // component.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 18966, new Class[]{View.class}, ExamToolBarViewBinding.class);
        if (result.isSupported) {
            return (ExamToolBarViewBinding)result.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static ExamToolBarViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the exam toolbar layout, because the base class picks the
        // binding class from that layout id.
        return (ExamToolBarViewBinding)ViewDataBinding.bind(component, view, LayoutIds.exam_tool_bar_view);
    }

    @NonNull
    public static ExamToolBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot travels to the proxy boxed as a Byte of 1 or 0, while the declared
        // parameter type stays boolean.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte((byte)(attachToRoot ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 18964, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ExamToolBarViewBinding.class);
        if (result.isSupported) {
            return (ExamToolBarViewBinding)result.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static ExamToolBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the
        // returned root view itself.
        return (ExamToolBarViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.exam_tool_bar_view, root, attachToRoot, component);
    }

    @NonNull
    public static ExamToolBarViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 18965, new Class[]{LayoutInflater.class}, ExamToolBarViewBinding.class);
        if (result.isSupported) {
            return (ExamToolBarViewBinding)result.result;
        } else {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static ExamToolBarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, LayoutInflater ignores the layout params of the XML root and the view is
        // left unattached.
        return (ExamToolBarViewBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.exam_tool_bar_view, (ViewGroup)null, false, component);
    }

    /**
     * The subclass stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setVModel(@Nullable DayNightModel vModel);

    @Nullable
    public DayNightModel getVModel() {
        return this.mVModel;
    }
}
