/*
 * Gives typed access to the views of the dialog_fragment_question layout: a RelativeLayout root
 * and seven required children, among them a RoundCornerLayout, a RecyclerView and an
 * ExamTitleView. The two inflate methods feed the inflated root into bind, which finds every child
 * by id and passes them to the private constructor. Each static method first calls
 * PatchProxy.proxy and returns that result instead whenever it reports isSupported.
 * DialogFragmentQuestionResultBinding looks up the same layout_top, optionRecyclerView,
 * questionContentView, rl_card and rl_question ids, each within its own layout.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.RoundCornerLayout;
import com.zenvetia.course.questionbank.baseview.ExamTitleView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DialogFragmentQuestionBinding implements ViewBinding {
  /**
   * Handed to each PatchProxy.proxy call below; the method bodies run only when the proxy result
   * is not supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerLayout layoutTop;

  @NonNull
  public final RecyclerView optionRecyclerView;

  /**
   * Typed as the ExamTitleView class, so the layout must declare that class under
   * questionContentView or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ExamTitleView questionContentView;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvSkip;

  private DialogFragmentQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerLayout layoutTop, @NonNull RecyclerView optionRecyclerView,
      @NonNull ExamTitleView questionContentView, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlQuestion, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.optionRecyclerView = optionRecyclerView;
    this.questionContentView = questionContentView;
    this.rlCard = rlCard;
    this.rlQuestion = rlQuestion;
    this.rlTop = rlTop;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 18804, new Class[]{LayoutInflater.class}, DialogFragmentQuestionBinding.class);
    if (result.isSupported) {
      return (DialogFragmentQuestionBinding) result.result;
    }
    // Same as inflate(inflater, null, false): nothing is attached, so the caller places getRoot()
    // into its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag travels to the proxy boxed as a Byte, 1 for true and 0 for false.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 18805,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        DialogFragmentQuestionBinding.class);
    if (result.isSupported) {
      return (DialogFragmentQuestionBinding) result.result;
    }
    // parent is given to the inflater only so the root's layout parameters match it; the explicit
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentQuestionBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 18806, new Class[]{View.class}, DialogFragmentQuestionBinding.class);
    if (result.isSupported) {
      return (DialogFragmentQuestionBinding) result.result;
    }
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Seven lookups run in order and stop at the first absent view. For example, with layout_top
    // and optionRecyclerView present but questionContentView absent, id holds
    // ViewIds.questionContentView and the thrown message names package:id/questionContentView;
    // later views are not searched.
    missingId: {
      id = ViewIds.layout_top;
      RoundCornerLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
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

      id = ViewIds.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = ViewIds.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind accepts only a root of that type; any other
      // root throws ClassCastException here.
      return new DialogFragmentQuestionBinding((RelativeLayout) rootView, layoutTop,
          optionRecyclerView, questionContentView, rlCard, rlQuestion, rlTop, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
