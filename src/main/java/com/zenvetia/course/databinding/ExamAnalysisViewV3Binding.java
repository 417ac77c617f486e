/*
 * Exposes the views of the exam analysis layout as final fields and carries two bindable
 * variables, a question entity and a day/night model, that a concrete subclass renders. The
 * subclass finds each view in the inflated tree and hands it to the protected constructor, which
 * stores it once, so every field keeps the same view object for the binding's whole life. The
 * static inflate overloads and bind all go through the data binding library with the default
 * component and the exam_analysis_view_v3 layout id, and the library decides which concrete
 * subclass comes back. Callers change state only through the abstract setters; the getters just
 * read the stored fields.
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

import app.resources.LayoutIds;

/**
 * Data binding base of exam_analysis_view_v3.xml: its views in the Impl's constructor order and its variables.
 */
public abstract class ExamAnalysisViewV3Binding extends ViewDataBinding {
  /**
   * The view fields are public and final, so code holding the binding reads them directly; their
   * order matches the constructor parameters, which are positional.
   */
  @NonNull
  public final android.widget.LinearLayout answerBottomLayout;
  @NonNull
  public final android.widget.LinearLayout answerWholeLayout;
  @NonNull
  public final com.zenvetia.course.questionbank.baseview.ExamTitleView etvAnalysisContent;
  @NonNull
  public final android.widget.TextView etvCorrectAnswer;
  @NonNull
  public final com.zenvetia.course.questionbank.baseview.ExamTitleView etvReferenceAnswer;
  @NonNull
  public final android.widget.TextView etvStudentAnswer;
  @NonNull
  public final android.widget.RelativeLayout examTikuAnalysisPlayVideoLayout;
  @NonNull
  public final android.widget.ImageView ivAnalysisUseful;
  @NonNull
  public final android.widget.ImageView ivAnalysisUseless;
  @NonNull
  public final android.widget.ImageView ivExamAnalysisResult;
  @NonNull
  public final android.widget.ImageView ivSeeShortVideo;
  @NonNull
  public final android.widget.LinearLayout layoutScoreAnswer;
  @NonNull
  public final android.widget.LinearLayout layoutStudentAnswer;
  /**
   * Typed as plain View, so only View methods reach it without a cast; the same holds for the
   * three viewLineDivider fields.
   */
  @NonNull
  public final android.view.View lineScorePoint;
  @NonNull
  public final android.widget.LinearLayout llExamAnalysis;
  @NonNull
  public final android.widget.LinearLayout referenceAnswerLayout;
  @NonNull
  public final android.widget.TextView relevantPlace;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView scorePointRecyclerView;
  @NonNull
  public final android.widget.TextView tvAnalysisError;
  @NonNull
  public final android.widget.TextView tvAnalysisLine;
  @NonNull
  public final android.widget.TextView tvAnalysisTitle;
  @NonNull
  public final android.widget.TextView tvAskStudent;
  @NonNull
  public final android.widget.TextView tvCorrectAnswer;
  @NonNull
  public final android.widget.TextView tvExamAnalysis;
  @NonNull
  public final android.widget.TextView tvExamAnalysisResultScore;
  @NonNull
  public final android.widget.TextView tvReferenceAnswer;
  @NonNull
  public final android.widget.TextView tvRelevantFrequency;
  @NonNull
  public final android.widget.TextView tvRelevantName;
  @NonNull
  public final android.widget.TextView tvSeeShortVideo;
  @NonNull
  public final android.widget.TextView tvStudentAnswer;
  @NonNull
  public final android.view.View viewLineDivider;
  @NonNull
  public final android.view.View viewLineDivider2;
  @NonNull
  public final android.view.View viewLineDivider3;

  @Bindable
  protected com.zenvetia.course.exam.ExamQuestionEntity mEntity;
  /**
   * Written by the subclass's setVModel and read by getVModel; null until set.
   */
  @Bindable
  protected com.zenvetia.course.questionbank.baseview.DayNightModel mVModel;

  /**
   * Passes the component, the root and the count of observed local fields up to ViewDataBinding,
   * then assigns the views. Several neighbouring parameters share a type, so swapping two
   * TextViews or two LinearLayouts would compile yet wire the wrong view.
   */
  protected ExamAnalysisViewV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout answerBottomLayout, android.widget.LinearLayout answerWholeLayout, com.zenvetia.course.questionbank.baseview.ExamTitleView etvAnalysisContent, android.widget.TextView etvCorrectAnswer, com.zenvetia.course.questionbank.baseview.ExamTitleView etvReferenceAnswer, android.widget.TextView etvStudentAnswer, android.widget.RelativeLayout examTikuAnalysisPlayVideoLayout, android.widget.ImageView ivAnalysisUseful, android.widget.ImageView ivAnalysisUseless, android.widget.ImageView ivExamAnalysisResult, android.widget.ImageView ivSeeShortVideo, android.widget.LinearLayout layoutScoreAnswer, android.widget.LinearLayout layoutStudentAnswer, android.view.View lineScorePoint, android.widget.LinearLayout llExamAnalysis, android.widget.LinearLayout referenceAnswerLayout, android.widget.TextView relevantPlace, androidx.recyclerview.widget.RecyclerView scorePointRecyclerView, android.widget.TextView tvAnalysisError, android.widget.TextView tvAnalysisLine, android.widget.TextView tvAnalysisTitle, android.widget.TextView tvAskStudent, android.widget.TextView tvCorrectAnswer, android.widget.TextView tvExamAnalysis, android.widget.TextView tvExamAnalysisResultScore, android.widget.TextView tvReferenceAnswer, android.widget.TextView tvRelevantFrequency, android.widget.TextView tvRelevantName, android.widget.TextView tvSeeShortVideo, android.widget.TextView tvStudentAnswer, android.view.View viewLineDivider, android.view.View viewLineDivider2, android.view.View viewLineDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerBottomLayout = answerBottomLayout;
    this.answerWholeLayout = answerWholeLayout;
    this.etvAnalysisContent = etvAnalysisContent;
    this.etvCorrectAnswer = etvCorrectAnswer;
    this.etvReferenceAnswer = etvReferenceAnswer;
    this.etvStudentAnswer = etvStudentAnswer;
    this.examTikuAnalysisPlayVideoLayout = examTikuAnalysisPlayVideoLayout;
    this.ivAnalysisUseful = ivAnalysisUseful;
    this.ivAnalysisUseless = ivAnalysisUseless;
    this.ivExamAnalysisResult = ivExamAnalysisResult;
    this.ivSeeShortVideo = ivSeeShortVideo;
    this.layoutScoreAnswer = layoutScoreAnswer;
    this.layoutStudentAnswer = layoutStudentAnswer;
    this.lineScorePoint = lineScorePoint;
    this.llExamAnalysis = llExamAnalysis;
    this.referenceAnswerLayout = referenceAnswerLayout;
    this.relevantPlace = relevantPlace;
    this.scorePointRecyclerView = scorePointRecyclerView;
    this.tvAnalysisError = tvAnalysisError;
    this.tvAnalysisLine = tvAnalysisLine;
    this.tvAnalysisTitle = tvAnalysisTitle;
    this.tvAskStudent = tvAskStudent;
    this.tvCorrectAnswer = tvCorrectAnswer;
    this.tvExamAnalysis = tvExamAnalysis;
    this.tvExamAnalysisResultScore = tvExamAnalysisResultScore;
    this.tvReferenceAnswer = tvReferenceAnswer;
    this.tvRelevantFrequency = tvRelevantFrequency;
    this.tvRelevantName = tvRelevantName;
    this.tvSeeShortVideo = tvSeeShortVideo;
    this.tvStudentAnswer = tvStudentAnswer;
    this.viewLineDivider = viewLineDivider;
    this.viewLineDivider2 = viewLineDivider2;
    this.viewLineDivider3 = viewLineDivider3;
  }

  /**
   * Left abstract, so the concrete subclass decides how storing the entity reaches the views; null
   * is allowed, as the annotation states.
   */
  public abstract void setEntity(@Nullable com.zenvetia.course.exam.ExamQuestionEntity entity);

  @Nullable
  public com.zenvetia.course.exam.ExamQuestionEntity getEntity() {
    return mEntity;
  }

  /**
   * As with setEntity, the subclass writes mVModel and decides what the model changes in the
   * views.
   */
  public abstract void setVModel(@Nullable com.zenvetia.course.questionbank.baseview.DayNightModel vModel);

  @Nullable
  public com.zenvetia.course.questionbank.baseview.DayNightModel getVModel() {
    return mVModel;
  }

  /**
   * root supplies layout parameters and becomes the parent only when attachToRoot is true; the
   * component passed is the default one that DataBindingUtil holds.
   */
  @NonNull
  public static ExamAnalysisViewV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ExamAnalysisViewV3Binding>inflateInternal(inflater, LayoutIds.exam_analysis_view_v3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and no attach, so the caller must add getRoot() to a hierarchy itself, and
   * inflation gives the root no parent layout parameters.
   */
  @NonNull
  public static ExamAnalysisViewV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For a view already inflated from this layout; the cast depends on the library mapping this
   * layout id to this binding type.
   */
  public static ExamAnalysisViewV3Binding bind(@NonNull View view) {
    return (ExamAnalysisViewV3Binding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.exam_analysis_view_v3);
  }
}
