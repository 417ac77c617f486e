/*
 * Declares the typed binding for the multiple-choice practice layout: seven view references set
 * once by the constructor, a bindable day/night model field, and static factories. The inflate
 * overloads all lead to inflateInternal with the layout id fragment_practice_multi_choice. bind
 * leads to the base bind with the same id, so each factory builds or finds a binding for that one
 * layout. setVModel is left abstract for the concrete class, which flags the change and requests a
 * rebind.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;
import com.zenvetia.course.questionbank.baseview.QuestionTypeView;

import app.resources.LayoutIds;

/**
 * The view fields are final and non-null because the constructor receives them already mapped from
 * the layout.
 */
public abstract class FragmentPracticeMultiChoiceBinding extends ViewDataBinding {
    /**
     * Static and shared by all instances; when PatchProxy reports a supported call, the proxied
     * factory returns that result without running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    @Bindable
    protected DayNightModel mVModel;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for this binding.
     */
    public FragmentPracticeMultiChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExamAnalysisViewV3 analysisView
        , TextView bottomButton
        , TextView dividingLine
        , NestedScrollView examScroll
        , RecyclerView optionRecyclerView
        , ExamTitleView questionContentView
        , QuestionTypeView questionNumber
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisView = analysisView;
        this.bottomButton = bottomButton;
        this.dividingLine = dividingLine;
        this.examScroll = examScroll;
        this.optionRecyclerView = optionRecyclerView;
        this.questionContentView = questionContentView;
        this.questionNumber = questionNumber;
    }
    @NonNull
    public final ExamAnalysisViewV3 analysisView;
    @NonNull
    public final TextView bottomButton;
    @NonNull
    public final TextView dividingLine;
    @NonNull
    public final NestedScrollView examScroll;
    @NonNull
    public final RecyclerView optionRecyclerView;
    @NonNull
    public final ExamTitleView questionContentView;
    @NonNull
    public final QuestionTypeView questionNumber;

    @Nullable
    public DayNightModel getVModel() {
        return mVModel;
    }

    public abstract void setVModel(@Nullable DayNightModel VModel);
    @NonNull
    public static FragmentPracticeMultiChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19106, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentPracticeMultiChoiceBinding.class);
        if (proxy.isSupported) {
            return (FragmentPracticeMultiChoiceBinding) proxy.result;
        }
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPracticeMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19107, new Class[]{LayoutInflater.class}, FragmentPracticeMultiChoiceBinding.class);
        if (proxy.isSupported) {
            return (FragmentPracticeMultiChoiceBinding) proxy.result;
        }
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads skip PatchProxy and pass the given component straight through.
     */
    @Deprecated
    @NonNull
    public static FragmentPracticeMultiChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPracticeMultiChoiceBinding>inflateInternal(inflater, LayoutIds.fragment_practice_multi_choice, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static FragmentPracticeMultiChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPracticeMultiChoiceBinding>inflateInternal(inflater, LayoutIds.fragment_practice_multi_choice, root, attachToRoot, bindingComponent);
    }
    /**
     * Builds or fetches the binding for a view already inflated from this layout, using the
     * default component.
     */
    public static FragmentPracticeMultiChoiceBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19108, new Class[]{View.class}, FragmentPracticeMultiChoiceBinding.class);
        if (proxy.isSupported) {
            return (FragmentPracticeMultiChoiceBinding) proxy.result;
        }
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPracticeMultiChoiceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
        return (FragmentPracticeMultiChoiceBinding)bind(bindingComponent, view, LayoutIds.fragment_practice_multi_choice);
    }
}
