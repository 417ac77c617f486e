/*
 * Binds an inflated user question or answer list item to typed final fields: three ImageViews,
 * three LinearLayouts, six TextViews and the RelativeLayout root. The two inflate overloads
 * inflate the layout and hand the root to bind, which resolves the twelve children by id in a
 * fixed order and stops with a NullPointerException naming the first one not found. wholeLayout is
 * not looked up but is the root itself. Every static method first gives PatchProxy, via
 * changeQuickRedirect, the chance to return a patched result instead.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ItemUserQuestionAnswerBinding implements ViewBinding {
  /**
   * One static value shared by every entry point of the class; PatchProxy checks it before each
   * method body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout layoutParisComment;

  @NonNull
  public final LinearLayout layoutQuestionType;

  @NonNull
  public final LinearLayout layoutRewardMoney;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvRewardMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the same object as rootView, since bind passes the root view for both.
   */
  @NonNull
  public final RelativeLayout wholeLayout;

  private ItemUserQuestionAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivComment, @NonNull ImageView ivMark, @NonNull ImageView ivPraise,
      @NonNull LinearLayout layoutParisComment, @NonNull LinearLayout layoutQuestionType,
      @NonNull LinearLayout layoutRewardMoney, @NonNull TextView tvCommentCount,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvPraiseCount,
      @NonNull TextView tvRewardMoney, @NonNull TextView tvTitle,
      @NonNull RelativeLayout wholeLayout) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivMark = ivMark;
    this.ivPraise = ivPraise;
    this.layoutParisComment = layoutParisComment;
    this.layoutQuestionType = layoutQuestionType;
    this.layoutRewardMoney = layoutRewardMoney;
    this.tvCommentCount = tvCommentCount;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvPraiseCount = tvPraiseCount;
    this.tvRewardMoney = tvRewardMoney;
    this.tvTitle = tvTitle;
    this.wholeLayout = wholeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8737, new Class[]{LayoutInflater.class}, ItemUserQuestionAnswerBinding.class);
    if (proxyResult.isSupported) {
      return (ItemUserQuestionAnswerBinding) proxyResult.result;
    } else {
      // Delegates with a null parent and no attaching, so the inflated root carries no parent
      // layout params.
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static ItemUserQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Packs the boolean as a Byte of 1 or 0 inside the argument array passed to PatchProxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8738, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemUserQuestionAnswerBinding.class);
    if (proxyResult.isSupported) {
      return (ItemUserQuestionAnswerBinding) proxyResult.result;
    } else {
      // Inflation never attaches directly; the parent only contributes layout params. When
      // attachToParent is true the root is added below, and a null parent then throws at addView.
      View root = inflater.inflate(LayoutIds.item_user_question_answer, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
  }

  @NonNull
  public static ItemUserQuestionAnswerBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8739, new Class[]{View.class}, ItemUserQuestionAnswerBinding.class);
    if (proxyResult.isSupported) {
      return (ItemUserQuestionAnswerBinding) proxyResult.result;
    } else {
      // On the first missing child view, id holds its resource id for the error message.
      int id;
      // Twelve lookups run top to bottom. If, for example, iv_mark is absent, id holds iv_mark
      // when the block is left, iv_praise and later lookups never run, and the message names
      // iv_mark.
      missingId: {
        id = ViewIds.iv_comment;
        ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
        if (ivComment == null) {
          break missingId;
        }

        id = ViewIds.iv_mark;
        ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
        if (ivMark == null) {
          break missingId;
        }

        id = ViewIds.iv_praise;
        ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
        if (ivPraise == null) {
          break missingId;
        }

        id = ViewIds.layout_paris_comment;
        LinearLayout layoutParisComment = ViewBindings.findChildViewById(rootView, id);
        if (layoutParisComment == null) {
          break missingId;
        }

        id = ViewIds.layout_question_type;
        LinearLayout layoutQuestionType = ViewBindings.findChildViewById(rootView, id);
        if (layoutQuestionType == null) {
          break missingId;
        }

        id = ViewIds.layout_reward_money;
        LinearLayout layoutRewardMoney = ViewBindings.findChildViewById(rootView, id);
        if (layoutRewardMoney == null) {
          break missingId;
        }

        id = ViewIds.tv_comment_count;
        TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
        if (tvCommentCount == null) {
          break missingId;
        }

        id = ViewIds.tv_content;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
          break missingId;
        }

        id = ViewIds.tv_date;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
          break missingId;
        }

        id = ViewIds.tv_praise_count;
        TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
        if (tvPraiseCount == null) {
          break missingId;
        }

        id = ViewIds.tv_reward_money;
        TextView tvRewardMoney = ViewBindings.findChildViewById(rootView, id);
        if (tvRewardMoney == null) {
          break missingId;
        }

        id = ViewIds.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
          break missingId;
        }

        // The root is reused rather than looked up by id, so a root that is not a RelativeLayout
        // throws ClassCastException here.
        RelativeLayout wholeLayout = (RelativeLayout) rootView;
        return new ItemUserQuestionAnswerBinding((RelativeLayout) rootView, ivComment, ivMark,
            ivPraise, layoutParisComment, layoutQuestionType, layoutRewardMoney, tvCommentCount,
            tvContent, tvDate, tvPraiseCount, tvRewardMoney, tvTitle, wholeLayout);
      }
      // Only reached through a break, so id always names a missing child; getResourceName converts
      // it into the readable resource name used in the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
