/*
 * Abstract data-binding base for the exam analysis layout: it exposes typed references to the
 * layout's views and holds a bindable ExamAnalysisViewModel. The data-binding runtime makes the
 * concrete subclass through ViewDataBinding.inflateInternal or the inherited bind(component, view,
 * layoutId). That subclass passes every view through the public constructor and implements
 * setVmodel. The non-deprecated inflate and bind overloads first let the PatchProxy hook answer,
 * then call the deprecated overloads with DataBindingUtil's default component. View lookup and
 * null checks are left to the runtime, unlike the view-binding classes beside this one.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

import app.resources.LayoutIds;

public abstract class LayoutNewExamAnalysisBinding extends ViewDataBinding {
  /**
   * Static hook shared by the PatchProxy checks in inflate and bind; the deprecated overloads call
   * the runtime directly and never consult it.
   */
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
  public final LinearLayout llTips;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvAnswerDetail;

  @NonNull
  public final TextView tvAnalyseTitle;

  @NonNull
  public final TextView tvAnalysisLabel;

  @NonNull
  public final NewExamQuestionView tvAnswer;

  @NonNull
  public final NewExamQuestionView tvAnswerCorrect;

  @NonNull
  public final TextView tvAskStudent;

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
  public final View viewLine;

  @NonNull
  public final View viewLineLabel;

  @NonNull
  public final NewExamQuestionView webviewAnalyse;

  /**
   * Backing field returned by getVmodel; it is null until a model has been stored.
   */
  @Bindable
  protected ExamAnalysisViewModel mVmodel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; each following
   * parameter is assigned to the field of the same name, so the argument order must match what the
   * subclass passes.
   */
  public LayoutNewExamAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View analyseLine, TextView btnHasHelp, TextView btnNoHelp, LinearLayout layoutAverage,
      LinearLayout llScoreDetail, LinearLayout llScoreNode, LinearLayout llTips,
      RelativeLayout rootView, RecyclerView rvAnswerDetail, TextView tvAnalyseTitle,
      TextView tvAnalysisLabel, NewExamQuestionView tvAnswer, NewExamQuestionView tvAnswerCorrect,
      TextView tvAskStudent, TextView tvFrom, TextView tvFromTitle, TextView tvImport,
      TextView tvImportTitle, TextView tvResult, TextView tvScoreDetail, TextView tvScoreNode,
      View viewLine, View viewLineLabel, NewExamQuestionView webviewAnalyse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyseLine = analyseLine;
    this.btnHasHelp = btnHasHelp;
    this.btnNoHelp = btnNoHelp;
    this.layoutAverage = layoutAverage;
    this.llScoreDetail = llScoreDetail;
    this.llScoreNode = llScoreNode;
    this.llTips = llTips;
    this.rootView = rootView;
    this.rvAnswerDetail = rvAnswerDetail;
    this.tvAnalyseTitle = tvAnalyseTitle;
    this.tvAnalysisLabel = tvAnalysisLabel;
    this.tvAnswer = tvAnswer;
    this.tvAnswerCorrect = tvAnswerCorrect;
    this.tvAskStudent = tvAskStudent;
    this.tvFrom = tvFrom;
    this.tvFromTitle = tvFromTitle;
    this.tvImport = tvImport;
    this.tvImportTitle = tvImportTitle;
    this.tvResult = tvResult;
    this.tvScoreDetail = tvScoreDetail;
    this.tvScoreNode = tvScoreNode;
    this.viewLine = viewLine;
    this.viewLineLabel = viewLineLabel;
    this.webviewAnalyse = webviewAnalyse;
  }

  /**
   * Declared abstract, so the concrete subclass decides how a new model is stored and applied;
   * passing null is allowed by the annotation.
   */
  public abstract void setVmodel(@Nullable ExamAnalysisViewModel vmodel);

  @Nullable
  public ExamAnalysisViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static LayoutNewExamAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 19786, new Class[] {
      LayoutInflater.class    }, LayoutNewExamAnalysisBinding.class);
    if (result.isSupported) {
      return (LayoutNewExamAnalysisBinding) result.result;
    }
    // Uses the default component through the deprecated two-argument overload, which inflates with
    // no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNewExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {
      inflater, root, new Byte((byte)(attachToRoot ? 1 : 0))    }, null, changeQuickRedirect, true, 19785, new Class[] {
      LayoutInflater.class, ViewGroup.class, boolean.class    }, LayoutNewExamAnalysisBinding.class);
    if (result.isSupported) {
      return (LayoutNewExamAnalysisBinding) result.result;
    }
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates LayoutIds.layout_new_exam_analysis and returns the binding the
    // runtime creates for that layout, typed by the explicit type argument.
    return ViewDataBinding.<LayoutNewExamAnalysisBinding>inflateInternal(inflater, LayoutIds.layout_new_exam_analysis, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutNewExamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutNewExamAnalysisBinding>inflateInternal(inflater, LayoutIds.layout_new_exam_analysis, null, false, component);
  }

  public static LayoutNewExamAnalysisBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {
      view    }, null, changeQuickRedirect, true, 19787, new Class[] {
      View.class    }, LayoutNewExamAnalysisBinding.class);
    if (result.isSupported) {
      return (LayoutNewExamAnalysisBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewExamAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind, which looks up the binding for this layout id; the cast
    // assumes the runtime maps the layout to a subclass of this type.
    return (LayoutNewExamAnalysisBinding)bind(component, view, LayoutIds.layout_new_exam_analysis);
  }
}
