/*
 * Wraps the inflated discussion-question layout in an object whose final fields point straight at
 * its child views, so each view is looked up only once. Both inflate overloads end in bind, and
 * bind can also be called on a root inflated elsewhere. bind checks eleven child ids in a fixed
 * order, throwing for the first one absent and otherwise passing every view to the private
 * constructor. Each public static method first offers the call to PatchProxy with the shared
 * changeQuickRedirect and returns the proxy's result whenever it reports the call as supported.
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
import com.zenvetia.course.exam.ExamAnalysisView;
import com.zenvetia.course.exam.ExamQuestionView;
import com.zenvetia.course.exam.question.QuestionTitleView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentDiscussQuestionBinding implements ViewBinding {
  /**
   * Shared by all three static methods: each passes it to PatchProxy.proxy, which decides from it
   * whether the proxy serves the call instead of the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The layout's top view; bind casts the passed root to LinearLayout before storing it here, and
   * getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and assigned once by the constructor, and bind reaches the
   * constructor only after each lookup returned non-null.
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

  @NonNull
  public final ExamAnalysisView questionAnalysis;

  @NonNull
  public final ExamQuestionView questionBody;

  @NonNull
  public final RecyclerView questionOptions;

  @NonNull
  public final NestedScrollView questionScrollview;

  @NonNull
  public final QuestionTitleView questionTitle;

  /**
   * Private, so bind is the only caller shown; it stores the references as given without checking
   * them.
   */
  private FragmentDiscussQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discussQuestionAnalyContent, @NonNull LinearLayout discussQuestionAnalyLlyt,
      @NonNull TextView discussQuestionCount, @NonNull TextView discussQuestionCountAll,
      @NonNull EditText discussQuestionInput, @NonNull RelativeLayout discussQuestionInputRelt,
      @NonNull ExamAnalysisView questionAnalysis, @NonNull ExamQuestionView questionBody,
      @NonNull RecyclerView questionOptions, @NonNull NestedScrollView questionScrollview,
      @NonNull QuestionTitleView questionTitle) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and attachToParent false, so the root
   * is neither attached nor given layout parameters by a parent.
   */
  @NonNull
  public static FragmentDiscussQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19021, new Class[]{LayoutInflater.class}, FragmentDiscussQuestionBinding.class);
    // When the proxy reports the call as supported, its result is returned and the inflation below
    // is skipped.
    if (patchProxyResult.isSupported) {
      return (FragmentDiscussQuestionBinding)patchProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscussQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte holding 1 or 0 in the argument array, while the type array
    // still declares boolean.class.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19022, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentDiscussQuestionBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentDiscussQuestionBinding)patchProxyResult.result;
    }
    // Always inflates with attachToRoot false so the returned view is the layout's own root rather
    // than the parent; a non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(LayoutIds.fragment_discuss_question, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException, so callers
    // asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of the discussion-question layout: lookups run among its
   * descendants, and the final cast needs it to be a LinearLayout.
   */
  @NonNull
  public static FragmentDiscussQuestionBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19023, new Class[] {View.class}, FragmentDiscussQuestionBinding.class);
    if (patchProxyResult.isSupported) {
      return (FragmentDiscussQuestionBinding)patchProxyResult.result;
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
      ExamAnalysisView questionAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (questionAnalysis == null) {
        break missingId;
      }

      id = ViewIds.question_body;
      ExamQuestionView questionBody = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all eleven lookups succeeded; a root that is not a LinearLayout fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentDiscussQuestionBinding((LinearLayout) rootView, discussQuestionAnalyContent, discussQuestionAnalyLlyt, discussQuestionCount, discussQuestionCountAll, discussQuestionInput, discussQuestionInputRelt, questionAnalysis, questionBody, questionOptions, questionScrollview, questionTitle);
    }
    // For example, if question_options is absent, the first eight lookups succeed, id still holds
    // ViewIds.question_options, and getResourceName turns it into the full package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that catch binding failures must
    // expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
