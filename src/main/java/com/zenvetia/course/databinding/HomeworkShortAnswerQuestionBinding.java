/*
 * Binds a homework short answer question view: a RelativeLayout root holding an EditText for the
 * answer, up and down icons, detail and material containers, a ScrollView, question content and
 * type layouts, plus an included answer analysis section. Both inflate overloads converge on bind,
 * which finds each child by ID in declaration order. For the included section it finds the child
 * view and hands it to AnswerAnalysisLayoutBinding.bind, then continues with the remaining
 * children. If any ID is missing, bind throws a NullPointerException naming it. Every static
 * method first lets PatchProxy.proxy intercept the call and returns its result when supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class HomeworkShortAnswerQuestionBinding implements ViewBinding {
  /**
   * Shared redirect value passed to every PatchProxy.proxy check in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a View; its own fields give access to the views inside the
   * included analysis layout.
   */
  @NonNull
  public final AnswerAnalysisLayoutBinding answerDetailLl;

  @NonNull
  public final EditText etShortAnswer;

  @NonNull
  public final ImageView ivShortAnswerDownIcon;

  @NonNull
  public final ImageView ivShortAnswerUpIcon;

  @NonNull
  public final LinearLayout llShortAnswerDetail;

  @NonNull
  public final RelativeLayout rlShortAnswerMaterial;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ExerciseImageTextLayout shortAnswerLayoutContent;

  @NonNull
  public final ImageTextLayout shortAnswerType;

  private HomeworkShortAnswerQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull AnswerAnalysisLayoutBinding answerDetailLl, @NonNull EditText etShortAnswer,
      @NonNull ImageView ivShortAnswerDownIcon, @NonNull ImageView ivShortAnswerUpIcon,
      @NonNull LinearLayout llShortAnswerDetail, @NonNull RelativeLayout rlShortAnswerMaterial,
      @NonNull ScrollView scrollView, @NonNull ExerciseImageTextLayout shortAnswerLayoutContent,
      @NonNull ImageTextLayout shortAnswerType) {
    this.rootView = rootView;
    this.answerDetailLl = answerDetailLl;
    this.etShortAnswer = etShortAnswer;
    this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
    this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
    this.llShortAnswerDetail = llShortAnswerDetail;
    this.rlShortAnswerMaterial = rlShortAnswerMaterial;
    this.scrollView = scrollView;
    this.shortAnswerLayoutContent = shortAnswerLayoutContent;
    this.shortAnswerType = shortAnswerType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkShortAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // If the proxy supports this call, its result is returned and no inflation happens here.
    PatchProxyResult result=PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,19235,new Class[]{LayoutInflater.class},HomeworkShortAnswerQuestionBinding.class);
    if (result.isSupported){
      return (HomeworkShortAnswerQuestionBinding) result.result;
    }
    // Null parent and no attaching, so the returned root is detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkShortAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean argument is boxed as a Byte of 1 or 0 for the Object array handed to the proxy.
    PatchProxyResult result=PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte) (attachToParent?1:0))},null,changeQuickRedirect,true,19236,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},HomeworkShortAnswerQuestionBinding.class);
    if (result.isSupported){
      return (HomeworkShortAnswerQuestionBinding) result.result;
    }
    // Inflated without attaching so parent only supplies layout params; the explicit addView below
    // attaches it when asked, and then parent must not be null.
    View root = inflater.inflate(LayoutIds.homework_short_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkShortAnswerQuestionBinding bind(@NonNull View rootView) {
    PatchProxyResult result=PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,19237,new Class[]{View.class},HomeworkShortAnswerQuestionBinding.class);
    if (result.isSupported){
      return (HomeworkShortAnswerQuestionBinding) result.result;
    }
    int id;
    // Each step assigns id before the lookup, so breaking out leaves id pointing at the view that
    // was not found.
    missingId: {
      id = ViewIds.answer_detail_ll;
      // Fetched as a plain View because it is the root of an included layout, which is then
      // wrapped by its own binding class.
      View answerDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // The nested bind runs before the remaining siblings are looked up, so anything it throws
      // for the included layout surfaces ahead of checks on etShortAnswer and later views.
      AnswerAnalysisLayoutBinding binding_answerDetailLl = AnswerAnalysisLayoutBinding.bind(answerDetailLl);

      id = ViewIds.et_short_answer;
      EditText etShortAnswer = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etShortAnswer == null) {
        break missingId;
      }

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

      id = ViewIds.rl_short_answer_material;
      RelativeLayout rlShortAnswerMaterial = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShortAnswerMaterial == null) {
        break missingId;
      }

      // The ID constant is scrollView, so the lookup uses that name exactly as declared in
      // ViewIds.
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

      id = ViewIds.short_answer_type;
      ImageTextLayout shortAnswerType = (ImageTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (shortAnswerType == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout happens only after all nine lookups succeed; a root of
      // another type fails here with ClassCastException.
      return new HomeworkShortAnswerQuestionBinding((RelativeLayout) rootView, binding_answerDetailLl, etShortAnswer,
          ivShortAnswerDownIcon, ivShortAnswerUpIcon, llShortAnswerDetail, rlShortAnswerMaterial,
          scrollView, shortAnswerLayoutContent, shortAnswerType);
    }
    // getResourceName turns the numeric id left by the break into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
