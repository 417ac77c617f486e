/*
 * Connects the question_type_view layout to a DayNightModel. It exposes the layout's row and its
 * two text views as fields, and leaves setVModel to a subclass. Static inflate and bind methods
 * create an instance. Each non-deprecated entry first asks PatchProxy whether it handles the call,
 * and returns that result when it does. Otherwise the entry calls the overload that takes a
 * component, passing DataBindingUtil's default component. That overload delegates to
 * ViewDataBinding's shared inflateInternal or bind routine with this layout's id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public abstract class QuestionTypeViewBinding extends ViewDataBinding {

    /**
     * Hook passed to PatchProxy.proxy by the non-deprecated static entries; their normal path runs
     * only when the returned result is not marked supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Bindable
    protected DayNightModel mVModel;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final TextView tvQuestionProgress;

    @NonNull
    public final TextView tvQuestionType;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields this binding may listen
     * to. The three views must already be located by the caller and are stored as given.
     */
    public QuestionTypeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      LinearLayout llType, TextView tvQuestionProgress, TextView tvQuestionType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llType = llType;
        this.tvQuestionProgress = tvQuestionProgress;
        this.tvQuestionType = tvQuestionType;
    }

    @Nullable
    public DayNightModel getVModel() {
        return mVModel;
    }

    /**
     * Left abstract: the subclass decides how a new model marks bindings dirty and refreshes the
     * views.
     */
    public abstract void setVModel(@Nullable DayNightModel vModel);

    @NonNull
    public static QuestionTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 19946, new Class[]{LayoutInflater.class},
                QuestionTypeViewBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionTypeViewBinding) proxyResult.result;
        } else {
            // Ends in the two-argument overload, which inflates with no parent and does not
            // attach.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static QuestionTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is boxed as a Byte holding 1 or 0 so it fits PatchProxy's Object[]
        // arguments.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root,
                        new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 19945, new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class}, QuestionTypeViewBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionTypeViewBinding) proxyResult.result;
        } else {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static QuestionTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
        // Inflates question_type_view, using root as the parent and attaching to it only when
        // attachToRoot is true, then binds the result with the given component.
        return ViewDataBinding.<QuestionTypeViewBinding>inflateInternal(inflater, LayoutIds.question_type_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static QuestionTypeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned binding's root view to
        // a container itself.
        return ViewDataBinding.<QuestionTypeViewBinding>inflateInternal(inflater, LayoutIds.question_type_view, null, false, component);
    }

    public static QuestionTypeViewBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19947,
                new Class[]{View.class}, QuestionTypeViewBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionTypeViewBinding) proxyResult.result;
        } else {
            // Binds a view that is already inflated, through the default component.
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    public static QuestionTypeViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view as question_type_view through the given component; the cast
        // assumes the returned binding is of this type.
        return (QuestionTypeViewBinding)bind(component, view, LayoutIds.question_type_view);
    }
}
