/*
 * Gives typed access to the views of the dialog_fragment_question_result layout: a RelativeLayout
 * root with twelve required children, including two ExamTitleViews, two LottieAnimationViews, a
 * RecyclerView, a plain View and a Space. Calls go from inflate(inflater) to inflate(inflater,
 * parent, attachToParent), which inflates the layout and passes the root to bind. bind fetches the
 * children one by one and builds the instance only when none is missing. Before any body runs,
 * PatchProxy.proxy is consulted, and a supported result from it is returned directly. The
 * layout_top, optionRecyclerView, questionContentView, rl_card and rl_question lookups use the
 * same ids as DialogFragmentQuestionBinding, but each binding searches only its own inflated root.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.RoundCornerLayout;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DialogFragmentQuestionResultBinding implements ViewBinding {
  /**
   * Shared redirect for the three PatchProxy.proxy calls; when the proxy does not report support,
   * each method falls back to its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * A second ExamTitleView next to questionContentView; bind checks this one first, so it is
   * reported first when both are absent.
   */
  @NonNull
  public final ExamTitleView etvAnalysisContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RoundCornerLayout layoutTop;

  @NonNull
  public final LottieAnimationView lottieAnimationError;

  @NonNull
  public final LottieAnimationView lottieAnimationRight;

  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final ExamTitleView questionContentView;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlQuestion;

  /**
   * Declared as plain View, so any view class carrying the top id satisfies the lookup in bind.
   */
  @NonNull
  public final View top;

  /**
   * A Space, so the layout must declare this id on a Space element or its subclass.
   */
  @NonNull
  public final Space viewPlaceholder;

  private DialogFragmentQuestionResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ExamTitleView etvAnalysisContent, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull RoundCornerLayout layoutTop,
      @NonNull LottieAnimationView lottieAnimationError,
      @NonNull LottieAnimationView lottieAnimationRight, @NonNull RecyclerView optionRecyclerView,
      @NonNull ExamTitleView questionContentView, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlQuestion, @NonNull View top, @NonNull Space viewPlaceholder) {
    this.rootView = rootView;
    this.etvAnalysisContent = etvAnalysisContent;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.layoutTop = layoutTop;
    this.lottieAnimationError = lottieAnimationError;
    this.lottieAnimationRight = lottieAnimationRight;
    this.optionRecyclerView = optionRecyclerView;
    this.questionContentView = questionContentView;
    this.rlCard = rlCard;
    this.rlQuestion = rlQuestion;
    this.top = top;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 18807, new Class[]{LayoutInflater.class}, DialogFragmentQuestionResultBinding.class);
    if (result.isSupported) {
      return (DialogFragmentQuestionResultBinding) result.result;
    }
    // Delegates with a null parent and attach false; the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The proxy receives the flag as a boxed Byte, 1 or 0, alongside inflater and parent.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 18808,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        DialogFragmentQuestionResultBinding.class);
    if (result.isSupported) {
      return (DialogFragmentQuestionResultBinding) result.result;
    }
    // parent only shapes the root's layout parameters here; attaching is done by addView below,
    // which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_fragment_question_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentQuestionResultBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 18809, new Class[]{View.class}, DialogFragmentQuestionResultBinding.class);
    if (result.isSupported) {
      return (DialogFragmentQuestionResultBinding) result.result;
    }
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Twelve lookups in declaration order, each leaving its id behind before the null check.
    // Tracing one case: if the first five views are found and lottie_animation_right is not, id
    // stays ViewIds.lottie_animation_right, the remaining six are never searched, and the message
    // names package:id/lottie_animation_right.
    missingId: {
      id = ViewIds.etv_analysis_content;
      // findChildViewById is generic and takes its view type from the assignment, so a view with
      // the right id but an incompatible class throws ClassCastException here rather than breaking
      // out.
      ExamTitleView etvAnalysisContent = ViewBindings.findChildViewById(rootView, id);
      if (etvAnalysisContent == null) {
        break missingId;
      }

      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = ViewIds.layout_top;
      RoundCornerLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = ViewIds.lottie_animation_error;
      LottieAnimationView lottieAnimationError = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationError == null) {
        break missingId;
      }

      id = ViewIds.lottie_animation_right;
      LottieAnimationView lottieAnimationRight = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationRight == null) {
        break missingId;
      }

      id = ViewIds.optionRecyclerView;
      RecyclerView optionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.questionContentView;
      ExamTitleView questionContentView = ViewBindings.findChildViewById(rootView, id);
      if (questionContentView == null) {
        break missingId;
      }

      id = ViewIds.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = ViewIds.rl_question;
      RelativeLayout rlQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestion == null) {
        break missingId;
      }

      id = ViewIds.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = ViewIds.view_placeholder;
      Space viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Built only after all twelve views were found; rootView must be a RelativeLayout for this
      // cast to succeed.
      return new DialogFragmentQuestionResultBinding((RelativeLayout) rootView, etvAnalysisContent,
          ivClose, ivTop, layoutTop, lottieAnimationError, lottieAnimationRight, optionRecyclerView,
          questionContentView, rlCard, rlQuestion, top, viewPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
