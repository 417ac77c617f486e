/*
 * Binds the fragment_choice_question_new layout, pairing a QuestionTitleView with
 * NewExamQuestionView and NewExamAnalysisView children, a RecyclerView of options and a
 * NestedScrollView. The one-argument inflate defers to the three-argument one. That method
 * inflates without attaching, optionally adds the root to the parent, and passes the root to bind.
 * bind resolves each child by id and either returns a fully populated binding or throws. All three
 * static methods first consult PatchProxy with changeQuickRedirect and return the proxy's result
 * when it is marked supported.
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
import com.zenvetia.course.exam.question.QuestionTitleView;
import com.zenvetia.course.newExamlibrary.NewExamAnalysisView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class FragmentChoiceQuestionNewBinding implements ViewBinding {
  /**
   * This null-by-default static is the only hook the proxy calls below receive; it is shared by
   * all instances and calls.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so assigning its result to this type casts it. A view of another
   * class under choice_question_body fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final NewExamQuestionView choiceQuestionBody;

  @NonNull
  public final RecyclerView choiceQuestionOptions;

  @NonNull
  public final NestedScrollView choiceQuestionScrollview;

  @NonNull
  public final QuestionTitleView choiceQuestionTitle;

  @NonNull
  public final NewExamAnalysisView questionAnalysis;

  private FragmentChoiceQuestionNewBinding(@NonNull LinearLayout rootView,
      @NonNull NewExamQuestionView choiceQuestionBody, @NonNull RecyclerView choiceQuestionOptions,
      @NonNull NestedScrollView choiceQuestionScrollview,
      @NonNull QuestionTitleView choiceQuestionTitle,
      @NonNull NewExamAnalysisView questionAnalysis) {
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
  public static FragmentChoiceQuestionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // If the proxy declines, this falls through to the detached, parentless form below.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19015, new Class[]{LayoutInflater.class}, FragmentChoiceQuestionNewBinding.class);
    if (proxyResult.isSupported) return (FragmentChoiceQuestionNewBinding) proxyResult.result;
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceQuestionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The proxy gets the same three arguments as the method, with the boolean wrapped as a Byte
    // because primitives cannot sit in an Object[].
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19016, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentChoiceQuestionNewBinding.class);
    if (proxyResult.isSupported) return (FragmentChoiceQuestionNewBinding) proxyResult.result;
    // Passing parent with attachToRoot false lets the root's layout params be computed for that
    // parent without adding it yet. The manual addView that follows requires parent to be
    // non-null.
    View root = inflater.inflate(LayoutIds.fragment_choice_question_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceQuestionNewBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19017, new Class[]{View.class}, FragmentChoiceQuestionNewBinding.class);
    if (proxyResult.isSupported) return (FragmentChoiceQuestionNewBinding) proxyResult.result;
    // The outer id always records the most recent lookup, so the exception after the block names
    // exactly the child whose search returned null.
    int id;
    missingId: {
      id = ViewIds.choice_question_body;
      NewExamQuestionView choiceQuestionBody = ViewBindings.findChildViewById(rootView, id);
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
      NewExamAnalysisView questionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalysis == null) {
        break missingId;
      }

      // A binding is constructed only on this path, after every lookup has succeeded, so no field
      // of a returned instance is null.
      return new FragmentChoiceQuestionNewBinding((LinearLayout) rootView, choiceQuestionBody,
          choiceQuestionOptions, choiceQuestionScrollview, choiceQuestionTitle, questionAnalysis);
    }
    // Any missing child ends in this NullPointerException rather than a partially filled binding;
    // for example, if only question_analysis is absent, the four earlier lookups succeed and its
    // name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
