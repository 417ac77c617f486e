/*
 * Declares the text views and two bindable variables for a common question list item, a
 * QuestionEntity and a CommonQuestionItemViewModel, with abstract setters that a concrete binding
 * must implement. inflate calls inflateInternal with the default DataBindingComponent.
 * inflateInternal inflates the layout resource and returns the binding that the data-binding
 * library created for it.
 */
package com.zenvetia.mall.databinding;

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
import com.zenvetia.core.greendao.entity.QuestionEntity;
import com.zenvetia.mall.question.CommonQuestionItemViewModel;

import app.res3.LayoutIds;

public abstract class ItemCommonQuestionBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final TextView questionTitleView;

    @NonNull
    public final TextView questionAnswerView;

    @NonNull
    public final TextView questionTimeView;

    @NonNull
    public final TextView questionLabelView;

    /**
     * Starts as null; the concrete setQuestion implementation is expected to assign it.
     */
    @Bindable
    protected QuestionEntity mQuestion;

    /**
     * Starts as null until setViewModel assigns it; it is kept separate from mQuestion so that
     * each variable can be set on its own.
     */
    @Bindable
    protected CommonQuestionItemViewModel mViewModel;

    public ItemCommonQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView questionTitleView, TextView questionAnswerView, TextView questionTimeView, TextView questionLabelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.questionTitleView = questionTitleView;
        this.questionAnswerView = questionAnswerView;
        this.questionTimeView = questionTimeView;
        this.questionLabelView = questionLabelView;
    }

    public abstract void setQuestion(@Nullable QuestionEntity question);

    public abstract void setViewModel(@Nullable CommonQuestionItemViewModel viewModel);

    @NonNull
    public static ItemCommonQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is boxed as a Byte, 1 or 0, while the class array still names boolean.class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31268, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemCommonQuestionBinding.class);
        if (proxy.isSupported) {
            return (ItemCommonQuestionBinding) proxy.result;
        }

        // getDefaultComponent returns whatever component was set globally, which may be null.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Public but deprecated, and it takes an explicit component. The generic result is cast to
     * this type, so a layout bound to another class would fail with a ClassCastException at the
     * return.
     */
    @Deprecated
    @NonNull
    public static ItemCommonQuestionBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_common_question, root, attachToRoot, component);
    }
}
