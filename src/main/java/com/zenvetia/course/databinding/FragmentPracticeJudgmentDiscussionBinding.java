/*
 * Declares the abstract data binding for the judgment and discussion practice layout: it holds
 * final references to the layout's views, keeps the bound DayNightModel, and creates instances
 * through static inflate and bind factories. The non-deprecated factories first go through
 * PatchProxy.proxy. When no redirect applies, they fall through to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_practice_judgment_discussion layout id. setVModel is
 * abstract, so storing the model and scheduling a rebind is left to a subclass.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenvetia.core.ui.customView.EditTextAvoidParentScrollView;
import com.zenvetia.course.questionbank.baseview.DayNightModel;
import com.zenvetia.course.questionbank.baseview.ExamAnalysisViewV3;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;
import com.zenvetia.course.questionbank.baseview.QuestionTypeView;

import app.resources.LayoutIds;

public abstract class FragmentPracticeJudgmentDiscussionBinding extends ViewDataBinding {
    /**
     * Handed to each PatchProxy.proxy call in the static factories, which pass a null receiver
     * because they are static.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final ExamAnalysisViewV3 analysisView;
    @NonNull
    public final LinearLayout answerLayout;
    @NonNull
    public final TextView answerTv;
    @NonNull
    public final TextView answerTvMark;
    @NonNull
    public final TextView bottomButton;
    @NonNull
    public final TextView dividingLine;
    @NonNull
    public final EditTextAvoidParentScrollView editText;
    @NonNull
    public final FrameLayout editTextLayout;
    @NonNull
    public final EditTextAvoidParentScrollView editTextNight;
    @NonNull
    public final NestedScrollView examScroll;
    @NonNull
    public final RecyclerView optionRecyclerView;
    @NonNull
    public final ExamTitleView questionContentView;
    @NonNull
    public final QuestionTypeView questionNumber;
    @NonNull
    public final ImageView seeAnswerIv;
    @NonNull
    public final LinearLayout seeAnswerNow;
    @NonNull
    public final TextView seeAnswerTv;

    @Bindable
    protected DayNightModel mVModel;

    public FragmentPracticeJudgmentDiscussionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExamAnalysisViewV3 analysisView, LinearLayout answerLayout, TextView answerTv
        , TextView answerTvMark, TextView bottomButton, TextView dividingLine
        , EditTextAvoidParentScrollView editText, FrameLayout editTextLayout, EditTextAvoidParentScrollView editTextNight
        , NestedScrollView examScroll, RecyclerView optionRecyclerView, ExamTitleView questionContentView
        , QuestionTypeView questionNumber, ImageView seeAnswerIv, LinearLayout seeAnswerNow, TextView seeAnswerTv
    ) {
        // _localFieldCount sizes the observer slots the base class keeps for observed fields; each
        // view is assigned once after super returns and cannot change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.analysisView = analysisView;
        this.answerLayout = answerLayout;
        this.answerTv = answerTv;
        this.answerTvMark = answerTvMark;
        this.bottomButton = bottomButton;
        this.dividingLine = dividingLine;
        this.editText = editText;
        this.editTextLayout = editTextLayout;
        this.editTextNight = editTextNight;
        this.examScroll = examScroll;
        this.optionRecyclerView = optionRecyclerView;
        this.questionContentView = questionContentView;
        this.questionNumber = questionNumber;
        this.seeAnswerIv = seeAnswerIv;
        this.seeAnswerNow = seeAnswerNow;
        this.seeAnswerTv = seeAnswerTv;
    }

    @Nullable
    public DayNightModel getVModel() {
        // Null until setVModel stores a model, or whenever null is stored.
        return mVModel;
    }

    public abstract void setVModel(@Nullable DayNightModel VModel);

    @NonNull
    public static FragmentPracticeJudgmentDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19099,
                new Class[]{LayoutInflater.class}, FragmentPracticeJudgmentDiscussionBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPracticeJudgmentDiscussionBinding) proxyResult.result;
        }
        // Delegates to the overload that takes a component, which inflates with no parent and does
        // not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPracticeJudgmentDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19098,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentPracticeJudgmentDiscussionBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPracticeJudgmentDiscussionBinding) proxyResult.result;
        }
        // Passes the parent and the attach choice through unchanged, adding only the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPracticeJudgmentDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the inflated root's layout parameters are not resolved against any
        // container.
        return (FragmentPracticeJudgmentDiscussionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_practice_judgment_discussion, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPracticeJudgmentDiscussionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root as part of inflation.
        return (FragmentPracticeJudgmentDiscussionBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_practice_judgment_discussion, root, attachToRoot, component);
    }
    public static FragmentPracticeJudgmentDiscussionBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19100,
                new Class[]{View.class}, FragmentPracticeJudgmentDiscussionBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPracticeJudgmentDiscussionBinding) proxyResult.result;
        }
        // Uses the default component for a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPracticeJudgmentDiscussionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the given view.
        return (FragmentPracticeJudgmentDiscussionBinding)ViewDataBinding.bind(component, view, LayoutIds.fragment_practice_judgment_discussion);
    }

}
