/*
 * Gives callers typed references to the views of an inflated question layout whose root is a
 * FrameLayout, two of them wrapped as nested bindings for included sub-layouts. The three-argument
 * inflate inflates the layout resource and hands its root to bind. bind looks up every required
 * child by id in a fixed order and builds the instance only after all are found. The one-argument
 * inflate forwards with no parent. Each static method first offers its call to PatchProxy with the
 * shared changeQuickRedirect field, and returns the proxy's result whenever it reports the call as
 * supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.vip.exercise.ExerciseImageTextLayout;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * The constructor is private, so bind is the only place instances are made, and every public field
 * holds a view that bind actually found under the root.
 */
public final class MultipleSelectionQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to FrameLayout, so binding a root of any
   * other class fails there with ClassCastException.
   */
  @NonNull
private final FrameLayout rootView;
  /**
   * Holds a nested binding built from the found child rather than the view itself.
   * questionBottomBar is built the same way.
   */
  @NonNull
public final AnswerAnalysisLayoutBinding answerDetailLl;
  @NonNull
public final ImageView ivShortAnswerDownIcon;
  @NonNull
public final ImageView ivShortAnswerUpIcon;
  @NonNull
public final LinearLayout llMultipleSelection;
  @NonNull
public final LinearLayout llShortAnswerDetail;
  @NonNull
public final QuestionBottomLayoutBinding questionBottomBar;
  @NonNull
public final ImageTextLayout questionMultipleType;
  @NonNull
public final RelativeLayout rlShortAnswerMaterial;
  @NonNull
public final ScrollView scrollView;
  @NonNull
public final ExerciseImageTextLayout shortAnswerLayoutContent;
  /**
   * Only stores references. Every lookup and null check has already happened in bind before this
   * runs.
   */
  private MultipleSelectionQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull AnswerAnalysisLayoutBinding answerDetailLl, @NonNull ImageView ivShortAnswerDownIcon,
      @NonNull ImageView ivShortAnswerUpIcon, @NonNull LinearLayout llMultipleSelection,
      @NonNull LinearLayout llShortAnswerDetail, @NonNull QuestionBottomLayoutBinding questionBottomBar,
      @NonNull ImageTextLayout questionMultipleType, @NonNull RelativeLayout rlShortAnswerMaterial,
      @NonNull ScrollView scrollView, @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
    this.rootView = rootView;
    this.answerDetailLl = answerDetailLl;
    this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
    this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
    this.llMultipleSelection = llMultipleSelection;
    this.llShortAnswerDetail = llShortAnswerDetail;
    this.questionBottomBar = questionBottomBar;
    this.questionMultipleType = questionMultipleType;
    this.rlShortAnswerMaterial = rlShortAnswerMaterial;
    this.scrollView = scrollView;
    this.shortAnswerLayoutContent = shortAnswerLayoutContent;
  }
  /**
   * Static and shared by all the static methods, which pass it to every PatchProxy.proxy call.
   * None of the code in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static MultipleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =    PatchProxy  .proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 19860,  new Class[] { LayoutInflater.class }, MultipleSelectionQuestionBinding.class);
  if (proxyResult.isSupported)  return  (MultipleSelectionQuestionBinding) proxyResult.result;
    // Passing a null parent and false means the inflated root gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static MultipleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes into the argument array boxed as a Byte, 1 for true and 0 for false,
    // while the class array beside it still declares boolean.class.
    PatchProxyResult proxyResult =    PatchProxy  .proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 19861,  new Class[] { LayoutInflater.class, ViewGroup.class,     boolean.class }, MultipleSelectionQuestionBinding.class);
  if (proxyResult.isSupported)  return  (MultipleSelectionQuestionBinding) proxyResult.result;
    // attachToRoot is always false so that root is the inflated layout itself, which bind needs. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.multiple_selection_question, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static MultipleSelectionQuestionBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =    PatchProxy  .proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 19862,  new Class[] { View.class }, MultipleSelectionQuestionBinding.class);
  if (proxyResult.isSupported)  return  (MultipleSelectionQuestionBinding) proxyResult.result;
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // id is assigned before each lookup, so whichever check fails leaves id holding that view's id
    // for the message built after the block. Moving an assignment after its lookup would report
    // the previous view instead.
    missingId: {
      id = ViewIds.answer_detail_ll;
      View answerDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // The found include root is wrapped in its own binding at once, before the next lookup runs.
      AnswerAnalysisLayoutBinding binding_answerDetailLl = AnswerAnalysisLayoutBinding.bind(answerDetailLl);

      id = ViewIds.iv_short_answer_down_icon;
      ImageView ivShortAnswerDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShortAnswerDownIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_short_answer_up_icon;
      ImageView ivShortAnswerUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShortAnswerUpIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_multiple_selection;
      LinearLayout llMultipleSelection = ViewBindings.findChildViewById(rootView, id);
      if (llMultipleSelection == null) {
        break missingId;
      }

      id = ViewIds.ll_short_answer_detail;
      LinearLayout llShortAnswerDetail = ViewBindings.findChildViewById(rootView, id);
      if (llShortAnswerDetail == null) {
        break missingId;
      }

      id = ViewIds.question_bottom_bar;
      View questionBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (questionBottomBar == null) {
        break missingId;
      }
      QuestionBottomLayoutBinding binding_questionBottomBar = QuestionBottomLayoutBinding.bind(questionBottomBar);

      id = ViewIds.question_multiple_type;
      ImageTextLayout questionMultipleType = ViewBindings.findChildViewById(rootView, id);
      if (questionMultipleType == null) {
        break missingId;
      }

      id = ViewIds.rl_short_answer_material;
      RelativeLayout rlShortAnswerMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rlShortAnswerMaterial == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.short_answer_layout_content;
      ExerciseImageTextLayout shortAnswerLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (shortAnswerLayoutContent == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed.
      return new MultipleSelectionQuestionBinding((FrameLayout) rootView, binding_answerDetailLl,
          ivShortAnswerDownIcon, ivShortAnswerUpIcon, llMultipleSelection, llShortAnswerDetail,
          binding_questionBottomBar, questionMultipleType, rlShortAnswerMaterial, scrollView,
          shortAnswerLayoutContent);
    }
    // getResourceName returns the full package:type/entry form, and itself throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null return, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
