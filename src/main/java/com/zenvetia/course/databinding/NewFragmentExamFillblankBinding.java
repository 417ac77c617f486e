/*
 * Declares an abstract data-binding class over a NestedScrollView, a NewExamAnalysisView, a
 * NewExamQuestionView and a QuestionTitleView, plus a bindable ExamFillBlankViewModel. Child
 * lookup is left to ViewDataBinding rather than done by hand. The non-deprecated inflate and bind
 * overloads run the PatchProxy.proxy check, then delegate with
 * DataBindingUtil.getDefaultComponent() to deprecated overloads that pass this layout's ID to
 * inflateInternal or ViewDataBinding.bind. A concrete subclass must supply setVmodel.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.exam.ExamFillBlankViewModel;
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.newExamlibrary.NewExamAnalysisView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

import app.resources.LayoutIds;

public abstract class NewFragmentExamFillblankBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView fillblankScrollview;

    @NonNull
    public final NewExamAnalysisView layoutAnalysis;

    @NonNull
    public final NewExamQuestionView questionView;

    @NonNull
    public final QuestionTitleView viewTitle;

    /**
     * Because setVmodel is abstract here, only subclasses write this field. getVmodel returns
     * whatever it holds, which is null if nothing was set.
     */
    @Bindable
    protected ExamFillBlankViewModel mVmodel;

    /**
     * The four child views arrive already resolved. The component, the root and _localFieldCount
     * are passed unchanged to the ViewDataBinding constructor.
     */
    public NewFragmentExamFillblankBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, NestedScrollView fillblankScrollview,
                                              NewExamAnalysisView layoutAnalysis, NewExamQuestionView questionView,
                                              QuestionTitleView viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fillblankScrollview = fillblankScrollview;
        this.layoutAnalysis = layoutAnalysis;
        this.questionView = questionView;
        this.viewTitle = viewTitle;
    }

    public abstract void setVmodel(@Nullable ExamFillBlankViewModel vmodel);

    @Nullable
    public ExamFillBlankViewModel getVmodel() {
        return mVmodel;
    }

    /**
     * Every PatchProxy.proxy call in this class reads this field, paired with a distinct integer
     * constant per method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public static NewFragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19882, new Class[]{LayoutInflater.class}, NewFragmentExamFillblankBinding.class);
        if (proxyResult.isSupported) return (NewFragmentExamFillblankBinding) proxyResult.result;
        // This goes through the two-argument deprecated overload, so the layout is inflated with a
        // null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19881, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, NewFragmentExamFillblankBinding.class);
        if (proxyResult.isSupported) return (NewFragmentExamFillblankBinding) proxyResult.result;
        // The same default component is used here, so both public inflate paths share one
        // component source.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This overload has no PatchProxy check, so callers who reach it directly skip the redirect.
     * The component may be null.
     */
    @Deprecated
    @NonNull
    public static NewFragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout's ID and returns the binding typed as this abstract
        // class.
        return ViewDataBinding.<NewFragmentExamFillblankBinding>inflateInternal(inflater, LayoutIds.new_fragment_exam_fillblank, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static NewFragmentExamFillblankBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        return ViewDataBinding.<NewFragmentExamFillblankBinding>inflateInternal(inflater, LayoutIds.new_fragment_exam_fillblank, null, false, component);
    }
    /**
     * This takes a view already inflated from this layout. The default component is fetched at
     * call time, not cached.
     */
    public static NewFragmentExamFillblankBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{view}, null, changeQuickRedirect, true, 19883, new Class[]{View.class}, NewFragmentExamFillblankBinding.class);
        if (proxyResult.isSupported) return (NewFragmentExamFillblankBinding) proxyResult.result;
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewFragmentExamFillblankBinding bind(@NonNull View view, @Nullable Object component) {
        // This skips the redirect check and casts the ViewDataBinding returned for this layout ID
        // back to this type.
        return (NewFragmentExamFillblankBinding)bind(component, view, LayoutIds.new_fragment_exam_fillblank);
    }
}
