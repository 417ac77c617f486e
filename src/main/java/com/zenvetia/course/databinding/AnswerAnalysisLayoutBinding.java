/*
 * Holds the views of answer_analysis_layout: a LinearLayout root, two LinearLayout result panels
 * and three ImageTextLayout views. inflate creates the tree and passes its root to bind, which
 * resolves the five children by id in a fixed order and builds the binding only when all of them
 * are found. The first absent view stops the lookup and becomes a NullPointerException carrying
 * its resource name. Each static method first lets PatchProxy answer and returns that result when
 * it reports support.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class AnswerAnalysisLayoutBinding implements ViewBinding {
  /**
   * Hook read by the PatchProxy calls below, which pass null as the target because these methods
   * are static.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnswerResultError;

  @NonNull
  public final LinearLayout llAnswerResultRight;

  @NonNull
  public final ImageTextLayout tvQuestionAnalysis;

  @NonNull
  public final ImageTextLayout tvQuestionExamPoint;

  @NonNull
  public final ImageTextLayout tvQuestionTextAnswerOrKeys;

  private AnswerAnalysisLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAnswerResultError,
      @NonNull LinearLayout llAnswerResultRight, @NonNull ImageTextLayout tvQuestionAnalysis,
      @NonNull ImageTextLayout tvQuestionExamPoint, @NonNull ImageTextLayout tvQuestionTextAnswerOrKeys) {
    this.rootView = rootView;
    this.llAnswerResultError = llAnswerResultError;
    this.llAnswerResultRight = llAnswerResultRight;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
    this.tvQuestionExamPoint = tvQuestionExamPoint;
    this.tvQuestionTextAnswerOrKeys = tvQuestionTextAnswerOrKeys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18625, new Class[]{LayoutInflater.class}, AnswerAnalysisLayoutBinding.class);
    if(proxy.isSupported){
       return (AnswerAnalysisLayoutBinding) proxy.result;
    }
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The boolean is packed as a Byte of 1 or 0 for the argument array.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18626, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AnswerAnalysisLayoutBinding.class);
    if(proxy.isSupported){
       return (AnswerAnalysisLayoutBinding) proxy.result;
    }
      // The root is inflated unattached and added afterwards, so bind works on the layout root;
      // attachToParent true with a null parent throws NullPointerException.
      View root = inflater.inflate(LayoutIds.answer_analysis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAnalysisLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18627, new Class[]{View.class}, AnswerAnalysisLayoutBinding.class);
    if(proxy.isSupported){
       return (AnswerAnalysisLayoutBinding) proxy.result;
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters: if both result panels are missing, the message names ll_answer_result_error
      // because it is checked first.
      id = ViewIds.ll_answer_result_error;
      LinearLayout llAnswerResultError = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerResultError == null) {
        break missingId;
      }

      id = ViewIds.ll_answer_result_right;
      LinearLayout llAnswerResultRight = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerResultRight == null) {
        break missingId;
      }

      id = ViewIds.tv_question_analysis;
      ImageTextLayout tvQuestionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnalysis == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so after a break id holds the view that was
      // not found.
      id = ViewIds.tv_question_examPoint;
      ImageTextLayout tvQuestionExamPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionExamPoint == null) {
        break missingId;
      }

      id = ViewIds.tv_question_text_answer_or_keys;
      ImageTextLayout tvQuestionTextAnswerOrKeys = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTextAnswerOrKeys == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new AnswerAnalysisLayoutBinding((LinearLayout) rootView, llAnswerResultError,
          llAnswerResultRight, tvQuestionAnalysis, tvQuestionExamPoint, tvQuestionTextAnswerOrKeys);
    }
    // The numeric id is resolved to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
