/*
 * Wraps the fragment_choice_question layout in typed references to its question body, option list,
 * scroll view, title and analysis views. inflate always inflates without attaching, optionally
 * adds the root to a parent, and then calls bind. bind fetches the five children in a fixed order
 * and throws a NullPointerException naming the first id it cannot find. Any of the static methods
 * can be short-circuited through the PatchProxy hook held in changeQuickRedirect, whose result
 * then replaces the method body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.exam.ExamAnalysisView;
import com.zenvetia.course.exam.ExamQuestionView;
import com.zenvetia.course.exam.question.QuestionTitleView;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class FragmentChoiceQuestionBinding implements ViewBinding {
  /**
   * It has no initializer, so it starts as null; it is passed to each PatchProxy.proxy call in
   * this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExamQuestionView choiceQuestionBody;

  @NonNull
  public final RecyclerView choiceQuestionOptions;

  @NonNull
  public final NestedScrollView choiceQuestionScrollview;

  @NonNull
  public final QuestionTitleView choiceQuestionTitle;

  @NonNull
  public final ExamAnalysisView questionAnalysis;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null value
   * for every argument.
   */
  private FragmentChoiceQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ExamQuestionView choiceQuestionBody, @NonNull RecyclerView choiceQuestionOptions,
      @NonNull NestedScrollView choiceQuestionScrollview,
      @NonNull QuestionTitleView choiceQuestionTitle, @NonNull ExamAnalysisView questionAnalysis) {
    this.rootView = rootView;
    this.choiceQuestionBody = choiceQuestionBody;
    this.choiceQuestionOptions = choiceQuestionOptions;
    this.choiceQuestionScrollview = choiceQuestionScrollview;
    this.choiceQuestionTitle = choiceQuestionTitle;
    this.questionAnalysis = questionAnalysis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy supports the call, its result is returned unchanged; otherwise the call falls
    // through to inflate(inflater, null, false).
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19012, new Class[]{LayoutInflater.class}, FragmentChoiceQuestionBinding.class);
    if (proxyResult.isSupported) return (FragmentChoiceQuestionBinding) proxyResult.result;
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 so that it fits in the Object[] of arguments
    // handed to the proxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19013, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentChoiceQuestionBinding.class);
    if (proxyResult.isSupported) return (FragmentChoiceQuestionBinding) proxyResult.result;
    View root = inflater.inflate(LayoutIds.fragment_choice_question, parent, false);
    // Attaching happens after inflation, so bind always receives the layout root rather than the
    // parent. A null parent combined with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceQuestionBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19014, new Class[]{View.class}, FragmentChoiceQuestionBinding.class);
    if (proxyResult.isSupported) return (FragmentChoiceQuestionBinding) proxyResult.result;
    // Lookups run in the order body, options, scroll view, title, analysis. If both the options
    // list and the title are missing, only choice_question_options is reported, so reordering
    // these blocks changes which id the error names.
    int id;
    missingId: {
      id = ViewIds.choice_question_body;
      ExamQuestionView choiceQuestionBody = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionBody == null) {
        break missingId;
      }

      id = ViewIds.choice_question_options;
      RecyclerView choiceQuestionOptions = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionOptions == null) {
        break missingId;
      }

      id = ViewIds.choice_question_scrollview;
      NestedScrollView choiceQuestionScrollview = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionScrollview == null) {
        break missingId;
      }

      id = ViewIds.choice_question_title;
      QuestionTitleView choiceQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (choiceQuestionTitle == null) {
        break missingId;
      }

      id = ViewIds.question_analysis;
      ExamAnalysisView questionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalysis == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise; it runs only
      // after all five children have been found.
      return new FragmentChoiceQuestionBinding((LinearLayout) rootView, choiceQuestionBody,
          choiceQuestionOptions, choiceQuestionScrollview, choiceQuestionTitle, questionAnalysis);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name text, and throws Resources.NotFoundException if the id is unknown.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
