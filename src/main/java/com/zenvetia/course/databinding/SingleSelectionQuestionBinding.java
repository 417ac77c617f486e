/*
 * Binds the single selection question layout to typed fields, giving callers direct access to its
 * eleven views and nested bindings. The inflate overloads create the layout and hand its root to
 * bind, the single place that finds the children, in field order, and checks each one. Several
 * children are found under short answer ids such as iv_short_answer_down_icon and
 * short_answer_layout_content, so those views carry the same ids as in the short answer layout. A
 * missing child aborts binding with a NullPointerException naming its id. All three static methods
 * defer to PatchProxy first and return its result when it is marked supported.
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

public final class SingleSelectionQuestionBinding implements ViewBinding {
  /**
   * Read by every PatchProxy.proxy call in this class; the regular code runs only when the proxy
   * result is not marked supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnswerAnalysisLayoutBinding answerDetailLl;

  @NonNull
  public final ImageView ivShortAnswerDownIcon;

  @NonNull
  public final ImageView ivShortAnswerUpIcon;

  @NonNull
  public final LinearLayout llShortAnswerDetail;

  @NonNull
  public final LinearLayout llSingleSelection;

  @NonNull
  public final QuestionBottomLayoutBinding questionBottomBar;

  @NonNull
  public final ImageTextLayout questionSingleType;

  @NonNull
  public final RelativeLayout rlShortAnswerMaterial;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ExerciseImageTextLayout shortAnswerLayoutContent;

  /**
   * Reached only from bind; each argument is a view or nested binding that bind has already found
   * and checked.
   */
  private SingleSelectionQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull AnswerAnalysisLayoutBinding answerDetailLl, @NonNull ImageView ivShortAnswerDownIcon,
      @NonNull ImageView ivShortAnswerUpIcon, @NonNull LinearLayout llShortAnswerDetail,
      @NonNull LinearLayout llSingleSelection, @NonNull QuestionBottomLayoutBinding questionBottomBar,
      @NonNull ImageTextLayout questionSingleType, @NonNull RelativeLayout rlShortAnswerMaterial,
      @NonNull ScrollView scrollView, @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
    this.rootView = rootView;
    this.answerDetailLl = answerDetailLl;
    this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
    this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
    this.llShortAnswerDetail = llShortAnswerDetail;
    this.llSingleSelection = llSingleSelection;
    this.questionBottomBar = questionBottomBar;
    this.questionSingleType = questionSingleType;
    this.rlShortAnswerMaterial = rlShortAnswerMaterial;
    this.scrollView = scrollView;
    this.shortAnswerLayoutContent = shortAnswerLayoutContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the proxy the inflater and the parameter classes so it can match this overload; a
    // supported result skips inflation entirely.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19977,
        new Class[]{LayoutInflater.class}, SingleSelectionQuestionBinding.class);
    if (result.isSupported) {
      return (SingleSelectionQuestionBinding) result.result;
    }
    // Same as the full overload with no parent and no attaching, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 19978,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SingleSelectionQuestionBinding.class);
    if (result.isSupported) {
      return (SingleSelectionQuestionBinding) result.result;
    }
    // Inflates without attaching even when attachToParent is true, so the returned view is the
    // layout root rather than parent; parent, if given, only supplies layout params.
    View root = inflater.inflate(LayoutIds.single_selection_question, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSelectionQuestionBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19979,
        new Class[]{View.class}, SingleSelectionQuestionBinding.class);
    if (result.isSupported) {
      return (SingleSelectionQuestionBinding) result.result;
    }
    int id;
    // Each break leaves this block and lands on the throw, so construction happens only when all
    // eleven lookups succeed in a row.
    missingId: {
      // Reassigned before each lookup; on failure it still holds the id just tried, which becomes
      // the reported name.
      id = ViewIds.answer_detail_ll;
      View answerDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // The nested binding is created here, mid-sequence, so it exists even when a later lookup
      // fails and the result is discarded.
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

      id = ViewIds.ll_short_answer_detail;
      LinearLayout llShortAnswerDetail = ViewBindings.findChildViewById(rootView, id);
      if (llShortAnswerDetail == null) {
        break missingId;
      }

      id = ViewIds.ll_single_selection;
      LinearLayout llSingleSelection = ViewBindings.findChildViewById(rootView, id);
      if (llSingleSelection == null) {
        break missingId;
      }

      id = ViewIds.question_bottom_bar;
      // A plain View is enough here; only the QuestionBottomLayoutBinding made from it on the next
      // line is stored.
      View questionBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (questionBottomBar == null) {
        break missingId;
      }
      QuestionBottomLayoutBinding binding_questionBottomBar = QuestionBottomLayoutBinding.bind(questionBottomBar);

      id = ViewIds.question_single_type;
      ImageTextLayout questionSingleType = ViewBindings.findChildViewById(rootView, id);
      if (questionSingleType == null) {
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

      // The FrameLayout cast comes after every lookup, so a root of another type fails only here
      // with ClassCastException.
      return new SingleSelectionQuestionBinding((FrameLayout) rootView, binding_answerDetailLl,
          ivShortAnswerDownIcon, ivShortAnswerUpIcon, llShortAnswerDetail, llSingleSelection,
          binding_questionBottomBar, questionSingleType, rlShortAnswerMaterial, scrollView,
          shortAnswerLayoutContent);
    }
    // Converts the failed id to its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
