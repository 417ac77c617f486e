/*
 * Declares the binding for the question bank header layout. Six public final fields expose its
 * views, and the bindable mHeadView holds the QuestionBankHeadView whose click handlers the
 * subclass attaches to them. The inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() for a missing component and end in deprecated overloads
 * that call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutIds.question_bank_head. The three non-deprecated entry points first ask PatchProxy.proxy
 * and return its result when isSupported is set.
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
import com.zenvetia.course.newquestionlibrary.homepage.QuestionBankHeadView;

import app.resources.LayoutIds;

public abstract class QuestionBankHeadBinding extends ViewDataBinding {

    /**
     * Redirect argument for the PatchProxy.proxy calls in this class's static methods, each made
     * with a null instance.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final LinearLayout llExerciseEntry;
    @NonNull
    public final LinearLayout llGoCourseExercise;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView tvGoAllCourse;
    @NonNull
    public final TextView tvGoError;
    @NonNull
    public final TextView tvGoIntelligent;

    /**
     * Written by setHeadView in QuestionBankHeadBindingImpl, which stores the value here before
     * marking it dirty; getHeadView reads it back and may return null.
     */
    @Bindable
    protected QuestionBankHeadView mHeadView;

    /**
     * The superclass receives the binding component, the root view and the number of observed
     * local fields; the six views are kept in final fields, so they stay fixed for the binding's
     * lifetime.
     */
    public QuestionBankHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llExerciseEntry, LinearLayout llGoCourseExercise, View toolbar,
            TextView tvGoAllCourse, TextView tvGoError, TextView tvGoIntelligent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llExerciseEntry = llExerciseEntry;
        this.llGoCourseExercise = llGoCourseExercise;
        this.toolbar = toolbar;
        this.tvGoAllCourse = tvGoAllCourse;
        this.tvGoError = tvGoError;
        this.tvGoIntelligent = tvGoIntelligent;
    }

    /**
     * Implemented by QuestionBankHeadBindingImpl: it stores the value, sets a dirty bit and
     * requests a rebind that installs the header's click listeners, or clears them when given
     * null.
     */
    public abstract void setHeadView(@Nullable QuestionBankHeadView headView);

    @Nullable
    public QuestionBankHeadView getHeadView() {
        return mHeadView;
    }

    @NonNull
    public static QuestionBankHeadBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater
        }, null, changeQuickRedirect, true, 19920,
                new Class[]{LayoutInflater.class}, QuestionBankHeadBinding.class);
        if(proxyResult.isSupported) {
            return (QuestionBankHeadBinding)proxyResult.result;
        }
        // Same outcome as the three-argument form with a null parent and no attaching, but reached
        // through the component-taking overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionBankHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)
        }, null, changeQuickRedirect, true, 19919,
                new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, QuestionBankHeadBinding.class);
        if(proxyResult.isSupported) {
            return (QuestionBankHeadBinding)proxyResult.result;
        }
        // Fills in the default component and passes parent and attach flag through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuestionBankHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the two-argument overload below, and both pass
        // LayoutIds.question_bank_head, so the layout id is set in only these two places.
        return ViewDataBinding.<QuestionBankHeadBinding>inflateInternal(inflater, LayoutIds.question_bank_head, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static QuestionBankHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached: root is null and attachToRoot is false.
        return ViewDataBinding.<QuestionBankHeadBinding>inflateInternal(inflater, LayoutIds.question_bank_head, null, false, component);
    }

    public static QuestionBankHeadBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                view
        }, null, changeQuickRedirect, true, 19921,
                new Class[]{View.class}, QuestionBankHeadBinding.class);
        if(proxyResult.isSupported) {
            return (QuestionBankHeadBinding)proxyResult.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QuestionBankHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind for LayoutIds.question_bank_head is cast to this
        // type.
        return (QuestionBankHeadBinding)ViewDataBinding.bind(component, view, LayoutIds.question_bank_head);
    }
}
