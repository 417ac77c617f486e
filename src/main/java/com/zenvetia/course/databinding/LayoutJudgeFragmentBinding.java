/*
 * Declares the data-binding holder for the judge-fragment layout: eight view fields plus one
 * bindable DayNightModel. The class is abstract, and the objects produced by
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind are cast to it. The non-deprecated
 * inflate and bind overloads first consult PatchProxy. When the proxy gives no result, they
 * forward to the deprecated overloads with DataBindingUtil.getDefaultComponent().
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public abstract class LayoutJudgeFragmentBinding extends ViewDataBinding {
    /**
     * Shared static hook read by the three PatchProxy.proxy calls here; the deprecated overloads
     * bypass it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final TextView dividerAnalysis;

    @NonNull
    public final NestedScrollView examScroll;

    @NonNull
    public final ExamTitleView examTitle;

    @NonNull
    public final ExamAnalysisViewV3 judgeAnalysis;

    @NonNull
    public final RelativeLayout rlJudgeFragment;

    @NonNull
    public final RecyclerView rvJudgeContent;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final QuestionTypeView viewProgressType;

    @Bindable
    protected DayNightModel mVModel;

    /**
     * Hands the component, root and local field count to ViewDataBinding and then stores the
     * views, with no lookups or null checks of its own.
     */
    public LayoutJudgeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dividerAnalysis, NestedScrollView examScroll, ExamTitleView examTitle, ExamAnalysisViewV3 judgeAnalysis, RelativeLayout rlJudgeFragment, RecyclerView rvJudgeContent, TextView tvSubmit, QuestionTypeView viewProgressType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerAnalysis = dividerAnalysis;
        this.examScroll = examScroll;
        this.examTitle = examTitle;
        this.judgeAnalysis = judgeAnalysis;
        this.rlJudgeFragment = rlJudgeFragment;
        this.rvJudgeContent = rvJudgeContent;
        this.tvSubmit = tvSubmit;
        this.viewProgressType = viewProgressType;
    }

    /**
     * The concrete subclass decides how a new model is stored and which views refresh, and null is
     * accepted.
     */
    public abstract void setVModel(@Nullable DayNightModel viewModel);

    @Nullable
    public DayNightModel getVModel() {
        return mVModel;
    }

    @NonNull
    public static LayoutJudgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the proxy as a Byte, 1 or 0, alongside Boolean.TYPE in the
        // Class array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19745, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutJudgeFragmentBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutJudgeFragmentBinding) proxyResult.result;
        } else {
            // Without a patch result, this forwards to the four-argument overload using the
            // default binding component.
            return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
        }
    }

    @NonNull
    public static LayoutJudgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19746, new Class[]{LayoutInflater.class}, LayoutJudgeFragmentBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutJudgeFragmentBinding) proxyResult.result;
        } else {
            // Reaches inflateInternal with a null parent and attach false, so the root returned by
            // getRoot is detached.
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
    }

    public static LayoutJudgeFragmentBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19747, new Class[]{View.class}, LayoutJudgeFragmentBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutJudgeFragmentBinding) proxyResult.result;
        } else {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
    }

    @Deprecated
    @NonNull
    public static LayoutJudgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates layout_judge_fragment and builds its binding in one step, and
        // the cast requires that binding to extend this class.
        return (LayoutJudgeFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_judge_fragment, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static LayoutJudgeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutJudgeFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_judge_fragment, null, false, component);
    }

    @Deprecated
    public static LayoutJudgeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind receives the layout ID so it can produce the matching binding for
        // an already inflated view, and the component argument comes first here.
        return (LayoutJudgeFragmentBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_judge_fragment);
    }
}
