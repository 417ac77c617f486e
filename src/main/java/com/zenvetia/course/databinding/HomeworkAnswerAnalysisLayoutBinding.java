/*
 * Binds the views of the homework_answer_analysis_layout to typed fields: a LinearLayout root and
 * six required children, four of them ImageTextLayout. The inflate overloads inflate the layout
 * and hand its root to bind. bind resolves each child by ID in declaration order and throws,
 * naming the first child that is missing. Each static method first defers to the PatchProxy hook.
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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class HomeworkAnswerAnalysisLayoutBinding implements ViewBinding {
  /**
   * Shared hook for the three static methods. When the proxy call reports isSupported, its result
   * is returned instead of taking the normal path.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of another type
   * fails there, after all lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextLayout homeworkAnswerOrKeys;

  /**
   * Paired with homeworkLlAnswerResultRight below. Both are required, so bind fails if either
   * container is absent.
   */
  @NonNull
  public final LinearLayout homeworkLlAnswerResultError;

  @NonNull
  public final LinearLayout homeworkLlAnswerResultRight;

  @NonNull
  public final ImageTextLayout homeworkMyAnswerOrKeys;

  @NonNull
  public final ImageTextLayout tvQuestionAnalysis;

  @NonNull
  public final ImageTextLayout tvQuestionExamPoint;

  private HomeworkAnswerAnalysisLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextLayout homeworkAnswerOrKeys,
      @NonNull LinearLayout homeworkLlAnswerResultError,
      @NonNull LinearLayout homeworkLlAnswerResultRight,
      @NonNull ImageTextLayout homeworkMyAnswerOrKeys,
      @NonNull ImageTextLayout tvQuestionAnalysis, @NonNull ImageTextLayout tvQuestionExamPoint) {
    this.rootView = rootView;
    this.homeworkAnswerOrKeys = homeworkAnswerOrKeys;
    this.homeworkLlAnswerResultError = homeworkLlAnswerResultError;
    this.homeworkLlAnswerResultRight = homeworkLlAnswerResultRight;
    this.homeworkMyAnswerOrKeys = homeworkMyAnswerOrKeys;
    this.tvQuestionAnalysis = tvQuestionAnalysis;
    this.tvQuestionExamPoint = tvQuestionExamPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkAnswerAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19214, new Class[]{LayoutInflater.class}, HomeworkAnswerAnalysisLayoutBinding.class);
    if (proxyResult.isSupported)
      return (HomeworkAnswerAnalysisLayoutBinding) proxyResult.result;
    // Delegates with no parent and no attachment, so the root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkAnswerAnalysisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 19215, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, HomeworkAnswerAnalysisLayoutBinding.class);
    if (proxyResult.isSupported)
      return (HomeworkAnswerAnalysisLayoutBinding) proxyResult.result;
    // parent is used only for layout parameters. Attaching is left to the next step, so the
    // inflated root, not the parent, reaches bind. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(LayoutIds.homework_answer_analysis_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkAnswerAnalysisLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 19216, new Class[] { View.class }, HomeworkAnswerAnalysisLayoutBinding.class);
    if (proxyResult.isSupported)
      return (HomeworkAnswerAnalysisLayoutBinding) proxyResult.result;
    // Holds the ID of the latest lookup, so after a break the message below names exactly the view
    // that was absent.
    int id;
    missingId: {
      id = ViewIds.homework_answer_or_keys;
      // The generic lookup is cast to ImageTextLayout. A view with this ID but another class
      // throws ClassCastException instead of yielding null.
      ImageTextLayout homeworkAnswerOrKeys = ViewBindings.findChildViewById(rootView, id);
      if (homeworkAnswerOrKeys == null) {
        break missingId;
      }

      id = ViewIds.homework_ll_answer_result_error;
      LinearLayout homeworkLlAnswerResultError = ViewBindings.findChildViewById(rootView, id);
      if (homeworkLlAnswerResultError == null) {
        break missingId;
      }

      id = ViewIds.homework_ll_answer_result_right;
      LinearLayout homeworkLlAnswerResultRight = ViewBindings.findChildViewById(rootView, id);
      if (homeworkLlAnswerResultRight == null) {
        break missingId;
      }

      id = ViewIds.homework_my_answer_or_keys;
      ImageTextLayout homeworkMyAnswerOrKeys = ViewBindings.findChildViewById(rootView, id);
      if (homeworkMyAnswerOrKeys == null) {
        break missingId;
      }

      id = ViewIds.tv_question_analysis;
      ImageTextLayout tvQuestionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnalysis == null) {
        break missingId;
      }

      id = ViewIds.tv_question_examPoint;
      ImageTextLayout tvQuestionExamPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionExamPoint == null) {
        break missingId;
      }

      return new HomeworkAnswerAnalysisLayoutBinding((LinearLayout) rootView, homeworkAnswerOrKeys,
          homeworkLlAnswerResultError, homeworkLlAnswerResultRight, homeworkMyAnswerOrKeys,
          tvQuestionAnalysis, tvQuestionExamPoint);
    }
    // Example: if tv_question_examPoint is missing, the first five lookups pass and the sixth
    // breaks with id still equal to ViewIds.tv_question_examPoint. Its resource name is then
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
