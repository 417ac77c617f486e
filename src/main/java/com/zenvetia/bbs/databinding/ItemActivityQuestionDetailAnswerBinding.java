/*
 * Wraps one inflated answer-item layout and exposes its views as typed fields, so callers avoid
 * repeated id lookups. Both inflate overloads end in bind. bind finds each required child by id in
 * a fixed order, wraps the user sub-layout in its own binding, and builds the instance only once
 * all eight children are found. Every static entry point first offers the call to PatchProxy
 * through the shared changeQuickRedirect field, and returns the patched result when one is
 * supported. A layout missing any required id makes bind throw rather than return a partial
 * binding.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.zenvetia.bbs.section.SectionInfoPostImageLayout;

public final class ItemActivityQuestionDetailAnswerBinding implements ViewBinding {
  /**
   * Static hook passed to every PatchProxy.proxy call below, so one assignment here affects all
   * three static methods of this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * bind casts the view it receives to RelativeLayout, so a layout whose root is another type
   * fails with ClassCastException there instead of reaching this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemQuestionDetailAnswerComment;

  @NonNull
  public final TextView itemQuestionDetailAnswerCommentNum;

  /**
   * A nested binding for the included user section rather than a raw View; bind builds it from the
   * child found under the layout_user id.
   */
  @NonNull
  public final ItemQuestionDetailAnswerInfoPostUserBinding itemQuestionDetailAnswerLayoutUser;

  @NonNull
  public final ImageView itemQuestionDetailAnswerPraise;

  @NonNull
  public final TextView itemQuestionDetailAnswerPraiseNum;

  @NonNull
  public final RelativeLayout itemQuestionDetailAnswerPraiseandcomment;

  @NonNull
  public final SectionInfoPostImageLayout itemQuestionDetailAnswerSiv;

  @NonNull
  public final TextView itemQuestionDetailAnswerTvContent;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ItemActivityQuestionDetailAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemQuestionDetailAnswerComment,
      @NonNull TextView itemQuestionDetailAnswerCommentNum,
      @NonNull ItemQuestionDetailAnswerInfoPostUserBinding itemQuestionDetailAnswerLayoutUser,
      @NonNull ImageView itemQuestionDetailAnswerPraise,
      @NonNull TextView itemQuestionDetailAnswerPraiseNum,
      @NonNull RelativeLayout itemQuestionDetailAnswerPraiseandcomment,
      @NonNull SectionInfoPostImageLayout itemQuestionDetailAnswerSiv,
      @NonNull TextView itemQuestionDetailAnswerTvContent) {
    this.rootView = rootView;
    this.itemQuestionDetailAnswerComment = itemQuestionDetailAnswerComment;
    this.itemQuestionDetailAnswerCommentNum = itemQuestionDetailAnswerCommentNum;
    this.itemQuestionDetailAnswerLayoutUser = itemQuestionDetailAnswerLayoutUser;
    this.itemQuestionDetailAnswerPraise = itemQuestionDetailAnswerPraise;
    this.itemQuestionDetailAnswerPraiseNum = itemQuestionDetailAnswerPraiseNum;
    this.itemQuestionDetailAnswerPraiseandcomment = itemQuestionDetailAnswerPraiseandcomment;
    this.itemQuestionDetailAnswerSiv = itemQuestionDetailAnswerSiv;
    this.itemQuestionDetailAnswerTvContent = itemQuestionDetailAnswerTvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityQuestionDetailAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // If a registered patch handles this call, its result replaces the method body. Otherwise the
    // call falls through to the three-argument inflate with no parent and no attaching.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8322, new Class[]{LayoutInflater.class}, ItemActivityQuestionDetailAnswerBinding.class);
    if (result.isSupported) {
      return (ItemActivityQuestionDetailAnswerBinding) result.result;
    }
    // With a null parent, the XML root's layout params are not resolved against any container, and
    // the returned view is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityQuestionDetailAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte holding 1 or 0 so it fits the Object[] argument array, while
    // the Class[] still declares boolean.class; true becomes 1.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8323, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemActivityQuestionDetailAnswerBinding.class);
    if (result.isSupported) {
      return (ItemActivityQuestionDetailAnswerBinding) result.result;
    }
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Attaching is then done by hand with addView, and bind receives the item root in
    // either case.
    View root = inflater.inflate(LayoutIds.item_activity_question_detail_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityQuestionDetailAnswerBinding bind(@NonNull View rootView) {
    // A supported patch result skips every lookup below.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8324, new Class[]{View.class}, ItemActivityQuestionDetailAnswerBinding.class);
    if (result.isSupported) {
      return (ItemActivityQuestionDetailAnswerBinding) result.result;
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the exception names the
      // earliest; if both comment and praise are absent, it reports the comment id.
      id = ViewIds.item_question_detail_answer_comment;
      ImageView itemQuestionDetailAnswerComment = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerComment == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_answer_comment_num;
      TextView itemQuestionDetailAnswerCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerCommentNum == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_answer_layout_user;
      View itemQuestionDetailAnswerLayoutUser = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerLayoutUser == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the praise, image
      // and content views are checked.
      ItemQuestionDetailAnswerInfoPostUserBinding binditemQuestionDetailAnswerLayoutUser = ItemQuestionDetailAnswerInfoPostUserBinding.bind(itemQuestionDetailAnswerLayoutUser);

      id = ViewIds.item_question_detail_answer_praise;
      ImageView itemQuestionDetailAnswerPraise = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerPraise == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_answer_praise_num;
      TextView itemQuestionDetailAnswerPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerPraiseNum == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_answer_praiseandcomment;
      RelativeLayout itemQuestionDetailAnswerPraiseandcomment = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerPraiseandcomment == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_answer_siv;
      SectionInfoPostImageLayout itemQuestionDetailAnswerSiv = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerSiv == null) {
        break missingId;
      }

      id = ViewIds.item_question_detail_answer_tv_content;
      TextView itemQuestionDetailAnswerTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDetailAnswerTvContent == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the root view is a
      // RelativeLayout.
      return new ItemActivityQuestionDetailAnswerBinding((RelativeLayout) rootView,
          itemQuestionDetailAnswerComment, itemQuestionDetailAnswerCommentNum,
          binditemQuestionDetailAnswerLayoutUser, itemQuestionDetailAnswerPraise,
          itemQuestionDetailAnswerPraiseNum, itemQuestionDetailAnswerPraiseandcomment,
          itemQuestionDetailAnswerSiv, itemQuestionDetailAnswerTvContent);
    }
    // id still holds the value set just before the failed lookup, so the message carries that
    // resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
