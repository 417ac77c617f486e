/*
 * Wraps the inflated newer discussion-question layout in an object whose final fields point
 * straight at thirteen child views. Both inflate overloads end in bind, which can also be called
 * on a root inflated elsewhere. bind looks up the same eleven ids as
 * FragmentDiscussQuestionBinding, in the same order, and then two more TextViews. Under
 * question_analysis and question_body it expects NewExamAnalysisView and NewExamQuestionView. Each
 * public static method first offers the call to PatchProxy with the shared changeQuickRedirect and
 * returns the proxy's result when it reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentDiscussQuestionNewBinding implements ViewBinding {
  /**
   * Shared by all three static methods and passed to every PatchProxy.proxy call; the proxy uses
   * it to decide whether it serves a call instead of the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The layout's top view; bind casts the given root to LinearLayout before it is stored here and
   * returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final, set once by the constructor, and filled only from lookups
   * that bind found non-null.
   */
  @NonNull
  public final TextView discussQuestionAnalyContent;

  @NonNull
  public final LinearLayout discussQuestionAnalyLlyt;

  @NonNull
  public final TextView discussQuestionCount;

  @NonNull
  public final TextView discussQuestionCountAll;

  @NonNull
  public final EditText discussQuestionInput;

  @NonNull
  public final RelativeLayout discussQuestionInputRelt;

  /**
   * Typed as NewExamAnalysisView, so a layout whose question_analysis view has another class fails
   * the generic lookup's assignment with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NewExamAnalysisView questionAnalysis;

  /**
   * The same rule applies here: question_body must be a NewExamQuestionView.
   */
  @NonNull
  public final NewExamQuestionView questionBody;

  @NonNull
  public final RecyclerView questionOptions;

  @NonNull
  public final NestedScrollView questionScrollview;

  @NonNull
  public final QuestionTitleView questionTitle;

  /**
   * tvCapture and tvNonsupportAnswerTips are the two views this binding requires beyond the eleven
   * shared with FragmentDiscussQuestionBinding.
   */
  @NonNull
  public final TextView tvCapture;

  @NonNull
  public final TextView tvNonsupportAnswerTips;

  /**
   * Private and called only from bind; the references are stored as given.
   */
  private FragmentDiscussQuestionNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discussQuestionAnalyContent, @NonNull LinearLayout discussQuestionAnalyLlyt,
      @NonNull TextView discussQuestionCount, @NonNull TextView discussQuestionCountAll,
      @NonNull EditText discussQuestionInput, @NonNull RelativeLayout discussQuestionInputRelt,
      @NonNull NewExamAnalysisView questionAnalysis, @NonNull NewExamQuestionView questionBody,
      @NonNull RecyclerView questionOptions, @NonNull NestedScrollView questionScrollview,
      @NonNull QuestionTitleView questionTitle, @NonNull TextView tvCapture,
      @NonNull TextView tvNonsupportAnswerTips) {
    this.rootView = rootView;
    this.discussQuestionAnalyContent = discussQuestionAnalyContent;
    this.discussQuestionAnalyLlyt = discussQuestionAnalyLlyt;
    this.discussQuestionCount = discussQuestionCount;
    this.discussQuestionCountAll = discussQuestionCountAll;
    this.discussQuestionInput = discussQuestionInput;
    this.discussQuestionInputRelt = discussQuestionInputRelt;
    this.questionAnalysis = questionAnalysis;
    this.questionBody = questionBody;
    this.questionOptions = questionOptions;
    this.questionScrollview = questionScrollview;
    this.questionTitle = questionTitle;
    this.tvCapture = tvCapture;
    this.tvNonsupportAnswerTips = tvNonsupportAnswerTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root stays detached and gets no
   * layout parameters from a parent.
   */
  @NonNull
  public static FragmentDiscussQuestionNewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19024, new Class[]{LayoutInflater.class}, FragmentDiscussQuestionNewBinding.class);
    // A supported proxy result replaces the whole method, including the delegation below.
    if (patchProxyResult.isSupported) {
      return (FragmentDiscussQuestionNewBinding)patchProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussQuestionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as a Byte of 1 or 0 in the argument array, while the declared
    // parameter type stays boolean.class.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19025, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentDiscussQuestionNewBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentDiscussQuestionNewBinding)patchProxyResult.result;
    }
    // attachToRoot is always false here so inflate returns the layout root itself; a non-null
    // parent only supplies the LayoutParams.
    View root = inflater.inflate(LayoutIds.fragment_discuss_question_new, parent, false);
    // Attaching is done by hand after inflation, so with attachToParent true a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached roots are bound the same way.
    return bind(root);
  }

  /**
   * rootView must be the root of the newer discussion-question layout; its descendants are
   * searched by id, and it must itself be a LinearLayout for the cast below.
   */
  @NonNull
  public static FragmentDiscussQuestionNewBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19026, new Class[] {View.class}, FragmentDiscussQuestionNewBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentDiscussQuestionNewBinding)patchProxyResult.result;
    }
    // Looks up each required child view; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = ViewIds.discuss_question_analy_content;
      TextView discussQuestionAnalyContent = ViewBindings.findChildViewById(rootView, id);
      if (discussQuestionAnalyContent == null) {
        break missingId;
      }

      id = ViewIds.discuss_question_analy_llyt;
      LinearLayout discussQuestionAnalyLlyt = ViewBindings.findChildViewById(rootView, id);
      if (discussQuestionAnalyLlyt == null) {
        break missingId;
      }

      id = ViewIds.discuss_question_count;
      TextView discussQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (discussQuestionCount == null) {
        break missingId;
      }

      id = ViewIds.discuss_question_count_all;
      TextView discussQuestionCountAll = ViewBindings.findChildViewById(rootView, id);
      if (discussQuestionCountAll == null) {
        break missingId;
      }

      id = ViewIds.discuss_question_input;
      EditText discussQuestionInput = ViewBindings.findChildViewById(rootView, id);
      if (discussQuestionInput == null) {
        break missingId;
      }

      id = ViewIds.discuss_question_input_relt;
      RelativeLayout discussQuestionInputRelt = ViewBindings.findChildViewById(rootView, id);
      if (discussQuestionInputRelt == null) {
        break missingId;
      }

      id = ViewIds.question_analysis;
      NewExamAnalysisView questionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalysis == null) {
        break missingId;
      }

      id = ViewIds.question_body;
      NewExamQuestionView questionBody = ViewBindings.findChildViewById(rootView, id);
      if (questionBody == null) {
        break missingId;
      }

      id = ViewIds.question_options;
      RecyclerView questionOptions = ViewBindings.findChildViewById(rootView, id);
      if (questionOptions == null) {
        break missingId;
      }

      id = ViewIds.question_scrollview;
      NestedScrollView questionScrollview = ViewBindings.findChildViewById(rootView, id);
      if (questionScrollview == null) {
        break missingId;
      }

      id = ViewIds.question_title;
      QuestionTitleView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // These last two lookups run only after all eleven shared ids were found, so a layout
      // missing both an earlier view and tv_capture reports only the earlier id.
      id = ViewIds.tv_capture;
      TextView tvCapture = ViewBindings.findChildViewById(rootView, id);
      if (tvCapture == null) {
        break missingId;
      }

      id = ViewIds.tv_nonsupport_answer_tips;
      TextView tvNonsupportAnswerTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNonsupportAnswerTips == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast to LinearLayout throws ClassCastException if the
      // layout's top view has another type.
      return new FragmentDiscussQuestionNewBinding((LinearLayout) rootView, discussQuestionAnalyContent, discussQuestionAnalyLlyt, discussQuestionCount, discussQuestionCountAll, discussQuestionInput, discussQuestionInputRelt, questionAnalysis, questionBody, questionOptions, questionScrollview, questionTitle, tvCapture, tvNonsupportAnswerTips);
    }
    // For example, with tv_nonsupport_answer_tips absent, twelve lookups succeed, id is left at
    // ViewIds.tv_nonsupport_answer_tips, and getResourceName yields its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
