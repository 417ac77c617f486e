/*
 * Declares the data-binding class for a single edit-text exam layout, exposing one
 * EditTextAvoidParentScrollView and a bindable DayNightModel whose setter is left abstract for a
 * subclass. Every inflate and bind call is routed into ViewDataBinding with the layout id
 * layout_exam_single_edittext_day. DataBindingUtil's default component is filled in wherever the
 * caller passes none. The three factories that are not deprecated consult PatchProxy first and
 * return its result when the proxy reports the call as supported.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView;
import com.zenvetia.course.questionbank.baseview.DayNightModel;

import app.resources.LayoutIds;

public abstract class LayoutExamSingleEdittextDayBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final EditTextAvoidParentScrollView editText;

    /**
     * Holds the model that the subclass's setVModel assigns; getVModel returns it as is.
     */
    @Bindable
    protected DayNightModel mVModel;

    /**
     * The first three arguments go unchanged to ViewDataBinding; editText is the only view this
     * class keeps.
     */
    public LayoutExamSingleEdittextDayBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditTextAvoidParentScrollView editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    public abstract void setVModel(@Nullable DayNightModel vModel);

    @Nullable
    public DayNightModel getVModel() {
        return mVModel;
    }

    @NonNull
    public static LayoutExamSingleEdittextDayBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19718,
                        new Class[]{LayoutInflater.class}, LayoutExamSingleEdittextDayBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutExamSingleEdittextDayBinding) proxyResult.result;
        }
        // Runs through the deprecated component overload, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutExamSingleEdittextDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean is placed in the Object array boxed as a Byte of 1 or 0, while the Class
        // array still names boolean.class.
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                        null, changeQuickRedirect, true, 19717,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        LayoutExamSingleEdittextDayBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutExamSingleEdittextDayBinding) proxyResult.result;
        }
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutExamSingleEdittextDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated inflate overloads call inflateInternal directly, with no proxy check.
        return ViewDataBinding
                .<LayoutExamSingleEdittextDayBinding>inflateInternal(inflater, LayoutIds.layout_exam_single_edittext_day, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutExamSingleEdittextDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding
                .<LayoutExamSingleEdittextDayBinding>inflateInternal(inflater, LayoutIds.layout_exam_single_edittext_day, null, false, component);
    }

    public static LayoutExamSingleEdittextDayBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{view}, null, changeQuickRedirect, true, 19719,
                        new Class[]{View.class}, LayoutExamSingleEdittextDayBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutExamSingleEdittextDayBinding) proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutExamSingleEdittextDayBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects which binding the library builds; the cast narrows its
        // ViewDataBinding result to this class.
        return (LayoutExamSingleEdittextDayBinding) bind(component, view, LayoutIds.layout_exam_single_edittext_day);
    }
}
