/*
 * Binds a homework single selection question view: a RelativeLayout root holding up and down
 * icons, detail and material containers, a selection container, a question type layout, a
 * ScrollView, question content and an included answer analysis section. inflate(LayoutInflater)
 * calls the three-argument inflate, which inflates the layout, adds it to a parent on request and
 * passes the root to bind. bind looks up each child by ID, wraps the included section with
 * HomeworkAnswerAnalysisLayoutBinding.bind, and throws a NullPointerException naming the first
 * missing ID. Each static method first passes its arguments to PatchProxy.proxy and returns the
 * proxied result whenever it is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class HomeworkSingleSelectionQuestionBinding implements ViewBinding {
  /**
   * Redirect value handed to the proxy check that opens each static method here.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included analysis section; this view uses
   * HomeworkAnswerAnalysisLayoutBinding rather than AnswerAnalysisLayoutBinding.
   */
  @NonNull
  public final HomeworkAnswerAnalysisLayoutBinding answerDetailLl;

  @NonNull
  public final ImageView ivShortAnswerDownIcon;

  @NonNull
  public final ImageView ivShortAnswerUpIcon;

  @NonNull
  public final LinearLayout llShortAnswerDetail;

  /**
   * Container for the selection area, the one child this binding has that the short answer binding
   * lacks; unlike that binding there is no EditText here.
   */
  @NonNull
  public final LinearLayout llSingleSelection;

  @NonNull
  public final ImageTextLayout questionSingleType;

  @NonNull
  public final RelativeLayout rlShortAnswerMaterial;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ExerciseImageTextLayout shortAnswerLayoutContent;

  private HomeworkSingleSelectionQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull HomeworkAnswerAnalysisLayoutBinding answerDetailLl,
      @NonNull ImageView ivShortAnswerDownIcon, @NonNull ImageView ivShortAnswerUpIcon,
      @NonNull LinearLayout llShortAnswerDetail, @NonNull LinearLayout llSingleSelection,
      @NonNull ImageTextLayout questionSingleType, @NonNull RelativeLayout rlShortAnswerMaterial,
      @NonNull ScrollView scrollView, @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
    this.rootView = rootView;
    this.answerDetailLl = answerDetailLl;
    this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
    this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
    this.llShortAnswerDetail = llShortAnswerDetail;
    this.llSingleSelection = llSingleSelection;
    this.questionSingleType = questionSingleType;
    this.rlShortAnswerMaterial = rlShortAnswerMaterial;
    this.scrollView = scrollView;
    this.shortAnswerLayoutContent = shortAnswerLayoutContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkSingleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result is returned directly, skipping the delegation below.
    PatchProxyResult result=PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,19238,new Class[]{LayoutInflater.class},HomeworkSingleSelectionQuestionBinding.class);
    if (result.isSupported){
      return (HomeworkSingleSelectionQuestionBinding) result.result;
    }
    // Delegates with a null parent and attach false, so the result is a detached root for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkSingleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0, matching the pattern of the other static methods.
    PatchProxyResult result=PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte) (attachToParent?1:0))},null,changeQuickRedirect,true,19239,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},HomeworkSingleSelectionQuestionBinding.class);
    if (result.isSupported){
      return (HomeworkSingleSelectionQuestionBinding) result.result;
    }
    // Always inflated unattached; attaching is done by the explicit addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.homework_single_selection_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkSingleSelectionQuestionBinding bind(@NonNull View rootView) {
    PatchProxyResult result=PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,19240,new Class[]{View.class},HomeworkSingleSelectionQuestionBinding.class);
    if (result.isSupported){
      return (HomeworkSingleSelectionQuestionBinding) result.result;
    }
    int id;
    // Every lookup stores its ID in id first, so a break leaves the failing ID there for the
    // exception message.
    missingId: {
      id = ViewIds.answer_detail_ll;
      // Looked up as a plain View because it is the root of an included layout that gets its own
      // binding on the next step.
      View answerDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // The nested bind runs before the sibling lookups, so a failure inside the included layout
      // is raised before ivShortAnswerDownIcon and the rest are checked.
      HomeworkAnswerAnalysisLayoutBinding binding_answerDetailLl = HomeworkAnswerAnalysisLayoutBinding.bind(answerDetailLl);

      id = ViewIds.iv_short_answer_down_icon;
      ImageView ivShortAnswerDownIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShortAnswerDownIcon == null) {
        break missingId;
      }

      id = ViewIds.iv_short_answer_up_icon;
      ImageView ivShortAnswerUpIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShortAnswerUpIcon == null) {
        break missingId;
      }

      id = ViewIds.ll_short_answer_detail;
      LinearLayout llShortAnswerDetail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShortAnswerDetail == null) {
        break missingId;
      }

      // If both this and later views are missing, only this ID is reported, because the first
      // failed lookup ends the search.
      id = ViewIds.ll_single_selection;
      LinearLayout llSingleSelection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSingleSelection == null) {
        break missingId;
      }

      id = ViewIds.question_single_type;
      ImageTextLayout questionSingleType = (ImageTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionSingleType == null) {
        break missingId;
      }

      id = ViewIds.rl_short_answer_material;
      RelativeLayout rlShortAnswerMaterial = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShortAnswerMaterial == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.short_answer_layout_content;
      ExerciseImageTextLayout shortAnswerLayoutContent = (ExerciseImageTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (shortAnswerLayoutContent == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all eight lookups succeed, so a root of another
      // type raises ClassCastException even when every child exists.
      return new HomeworkSingleSelectionQuestionBinding((RelativeLayout) rootView, binding_answerDetailLl,
          ivShortAnswerDownIcon, ivShortAnswerUpIcon, llShortAnswerDetail, llSingleSelection,
          questionSingleType, rlShortAnswerMaterial, scrollView, shortAnswerLayoutContent);
    }
    // Looks up the resource name of the ID left by the break, giving a message that names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
