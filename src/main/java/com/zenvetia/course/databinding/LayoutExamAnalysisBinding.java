/*
 * Declares the data-binding class for the exam analysis layout: twenty view references plus a
 * bindable ExamAnalysisViewModel, with setVmodel left abstract for a subclass to implement. It
 * does no id lookups itself. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id layout_exam_analysis,
 * passing DataBindingUtil's default component when the caller gives none. The three entry points
 * that are not deprecated first offer the call to PatchProxy and return its result when the proxy
 * reports it as supported. The deprecated overloads that take a component go straight to the
 * library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.exam.ExamAnalysisViewModel;
import com.zenvetia.course.exam.ExamQuestionView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

import app.resources.LayoutIds;

public abstract class LayoutExamAnalysisBinding extends ViewDataBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public final View analyseLine;

    @NonNull
    public final TextView btnHasHelp;

    @NonNull
    public final TextView btnNoHelp;

    @NonNull
    public final LinearLayout layoutAverage;

    @NonNull
    public final LinearLayout llScoreDetail;

    @NonNull
    public final LinearLayout llScoreNode;

    @NonNull
    public final RecyclerView rvAnswerDetail;

    @NonNull
    public final TextView tvAnalyseTitle;

    @NonNull
    public final TextView tvAnalysisLabel;

    @NonNull
    public final ExamQuestionView tvAnswer;

    @NonNull
    public final ExamQuestionView tvAnswerCorrect;

    @NonNull
    public final TextView tvFrom;

    @NonNull
    public final TextView tvFromTitle;

    @NonNull
    public final TextView tvImport;

    @NonNull
    public final TextView tvImportTitle;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvScoreDetail;

    @NonNull
    public final TextView tvScoreNode;

    @NonNull
    public final View viewLineLabel;

    @NonNull
    public final NewExamQuestionView webviewAnalyse;

    /**
     * Backing field for the view model; getVmodel only reads it, and assigning it is left to the
     * subclass's setVmodel.
     */
    @Bindable
    protected ExamAnalysisViewModel mVmodel;

    /**
     * Public so a subclass can pass in the views it resolved; the first three arguments go
     * unchanged to the ViewDataBinding constructor.
     */
    public LayoutExamAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View analyseLine, TextView btnHasHelp, TextView btnNoHelp, LinearLayout layoutAverage,
            LinearLayout llScoreDetail, LinearLayout llScoreNode, RecyclerView rvAnswerDetail,
            TextView tvAnalyseTitle, TextView tvAnalysisLabel, ExamQuestionView tvAnswer,
            ExamQuestionView tvAnswerCorrect, TextView tvFrom, TextView tvFromTitle,
            TextView tvImport, TextView tvImportTitle, TextView tvResult, TextView tvScoreDetail,
            TextView tvScoreNode, View viewLineLabel, NewExamQuestionView webviewAnalyse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.analyseLine = analyseLine;
        this.btnHasHelp = btnHasHelp;
        this.btnNoHelp = btnNoHelp;
        this.layoutAverage = layoutAverage;
        this.llScoreDetail = llScoreDetail;
        this.llScoreNode = llScoreNode;
        this.rvAnswerDetail = rvAnswerDetail;
        this.tvAnalyseTitle = tvAnalyseTitle;
        this.tvAnalysisLabel = tvAnalysisLabel;
        this.tvAnswer = tvAnswer;
        this.tvAnswerCorrect = tvAnswerCorrect;
        this.tvFrom = tvFrom;
        this.tvFromTitle = tvFromTitle;
        this.tvImport = tvImport;
        this.tvImportTitle = tvImportTitle;
        this.tvResult = tvResult;
        this.tvScoreDetail = tvScoreDetail;
        this.tvScoreNode = tvScoreNode;
        this.viewLineLabel = viewLineLabel;
        this.webviewAnalyse = webviewAnalyse;
    }

    /**
     * Abstract: assigning mVmodel, and whatever else should happen when a new model arrives, is up
     * to the subclass.
     */
    public abstract void setVmodel(@Nullable ExamAnalysisViewModel vmodel);

    @Nullable
    public ExamAnalysisViewModel getVmodel() {
        return mVmodel;
    }

    @NonNull
    public static LayoutExamAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19709,
                        new Class[]{LayoutInflater.class}, LayoutExamAnalysisBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutExamAnalysisBinding) proxyResult.result;
        }
        // Routes through the deprecated two-argument overload rather than the three-argument one,
        // so the proxy check here is the only one on this path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
                        null, changeQuickRedirect, true, 19708,
                        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                        LayoutExamAnalysisBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutExamAnalysisBinding) proxyResult.result;
        }
        // Adds the default component and hands off to the four-argument overload, which has no
        // proxy check.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding both happen inside the library; the explicit type argument lets
        // the result come back as this class without a cast.
        return ViewDataBinding
                .<LayoutExamAnalysisBinding>inflateInternal(inflater, LayoutIds.layout_exam_analysis, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Fixed null root and no attachment, so both of the shorter inflate paths that reach here
        // produce a detached view.
        return ViewDataBinding
                .<LayoutExamAnalysisBinding>inflateInternal(inflater, LayoutIds.layout_exam_analysis, null, false, component);
    }

    public static LayoutExamAnalysisBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{view}, null, changeQuickRedirect, true, 19710,
                        new Class[]{View.class}, LayoutExamAnalysisBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutExamAnalysisBinding) proxyResult.result;
        }
        // Uses the same default-component hand-off as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutExamAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for the view; the cast narrows
        // the general ViewDataBinding result to this class.
        return (LayoutExamAnalysisBinding) bind(component, view, LayoutIds.layout_exam_analysis);
    }
}
