/*
 * Holds typed references to the views of the short answer question layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order and wraps the answer detail and bottom bar children in their own
 * bindings. It builds the instance only when every lookup succeeds. The first id that finds
 * nothing ends the search and is reported by resource name in a NullPointerException. Each static
 * entry point first hands its arguments to PatchProxy with changeQuickRedirect and returns that
 * result instead when it is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ShortAnswerQuestionBinding implements ViewBinding {
  /**
   * Static hook shared by all three static methods here; each passes it to PatchProxy.proxy, and
   * the regular body runs whenever the returned result is not marked supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootView;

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
  public final QuestionBottomLayoutBinding questionBottomBar;

  @NonNull
  public final RelativeLayout rlShortAnswerMaterial;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ExerciseImageTextLayout shortAnswerLayoutContent;

  @NonNull
  public final ImageTextLayout shortAnswerType;

  /**
   * Private, so instances come only from bind, which passes views it has already found under the
   * root and checked for null.
   */
  private ShortAnswerQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull AnswerAnalysisLayoutBinding answerDetailLl, @NonNull EditText etShortAnswer,
      @NonNull ImageView ivShortAnswerDownIcon, @NonNull ImageView ivShortAnswerUpIcon,
      @NonNull LinearLayout llShortAnswerDetail, @NonNull QuestionBottomLayoutBinding questionBottomBar,
      @NonNull RelativeLayout rlShortAnswerMaterial, @NonNull ScrollView scrollView,
      @NonNull ExerciseImageTextLayout shortAnswerLayoutContent,
      @NonNull ImageTextLayout shortAnswerType) {
    this.rootView = rootView;
    this.answerDetailLl = answerDetailLl;
    this.etShortAnswer = etShortAnswer;
    this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
    this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
    this.llShortAnswerDetail = llShortAnswerDetail;
    this.questionBottomBar = questionBottomBar;
    this.rlShortAnswerMaterial = rlShortAnswerMaterial;
    this.scrollView = scrollView;
    this.shortAnswerLayoutContent = shortAnswerLayoutContent;
    this.shortAnswerType = shortAnswerType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // The argument values and their classes go to the proxy so it can tell this overload apart; a
    // supported result is returned as is and nothing is inflated.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19974,
        new Class[]{LayoutInflater.class}, ShortAnswerQuestionBinding.class);
    if (result.isSupported) {
      return (ShortAnswerQuestionBinding) result.result;
    }
    // Delegates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 19975,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ShortAnswerQuestionBinding.class);
    if (result.isSupported) {
      return (ShortAnswerQuestionBinding) result.result;
    }
    // attachToRoot is always false here because inflate would otherwise return the parent; parent
    // still supplies layout params, and attaching is left to addView so bind receives the layout's
    // own root.
    View root = inflater.inflate(LayoutIds.short_answer_question, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortAnswerQuestionBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19976,
        new Class[]{View.class}, ShortAnswerQuestionBinding.class);
    if (result.isSupported) {
      return (ShortAnswerQuestionBinding) result.result;
    }
    int id;
    // Labeled block: a failed lookup breaks straight to the throw below and skips the constructor
    // call, while id still holds the id that failed.
    missingId: {
      // id is set before every lookup so the message names the first missing view; if two are
      // missing, only the earlier one in this order is reported.
      id = ViewIds.answer_detail_ll;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id.
      View answerDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before the remaining checks, so this nested binding is
      // built and then thrown away if a later lookup fails.
      AnswerAnalysisLayoutBinding binding_answerDetailLl = AnswerAnalysisLayoutBinding.bind(answerDetailLl);

      id = ViewIds.et_short_answer;
      EditText etShortAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etShortAnswer == null) {
        break missingId;
      }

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

      id = ViewIds.ll_short_answer_detail;
      LinearLayout llShortAnswerDetail = ViewBindings.findChildViewById(rootView, id);
      if (llShortAnswerDetail == null) {
        break missingId;
      }

      id = ViewIds.question_bottom_bar;
      // Kept as a plain View because the field stores the QuestionBottomLayoutBinding built from
      // it on the next line.
      View questionBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (questionBottomBar == null) {
        break missingId;
      }
      QuestionBottomLayoutBinding binding_questionBottomBar = QuestionBottomLayoutBinding.bind(questionBottomBar);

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

      id = ViewIds.short_answer_type;
      ImageTextLayout shortAnswerType = ViewBindings.findChildViewById(rootView, id);
      if (shortAnswerType == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a root of another type
      // passes every check and then fails with ClassCastException.
      return new ShortAnswerQuestionBinding((FrameLayout) rootView, binding_answerDetailLl,
          etShortAnswer, ivShortAnswerDownIcon, ivShortAnswerUpIcon, llShortAnswerDetail,
          binding_questionBottomBar, rlShortAnswerMaterial, scrollView, shortAnswerLayoutContent,
          shortAnswerType);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
