/*
 * Holds typed references to the nine child views of the item_ask_fragment layout so callers can
 * reach them without repeated lookups. Both inflate overloads end in bind. bind finds each child
 * by ID under the root, casts the root to ConstraintLayout and builds the instance through the
 * private constructor. Each static entry point first asks PatchProxy whether a patch handles the
 * call; if one does, the patch's result is returned instead. A missing child makes bind throw
 * rather than return a partly filled binding.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

/**
 * Every view field is final and set once, so a binding always reflects the view tree it was built
 * from; instances come only from inflate or bind.
 */
public final class ItemAskFragmentBinding implements ViewBinding {
  // Robust hot-patch redirect; set when a patch replaces methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAnswer;

  @NonNull
  public final TextView itemAnswerCount;

  @NonNull
  public final TextView itemHot;

  @NonNull
  public final TextView itemHotCount;

  @NonNull
  public final TextView itemQuestionDate;

  @NonNull
  public final TextView itemQuestionLabel;

  @NonNull
  public final SimpleDraweeView itemUserAvatar;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final TextView itemUserQuestion;

  /**
   * Private, so outside code gets instances only through bind, directly or by way of inflate, or
   * from a patch result.
   */
  private ItemAskFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAnswer, @NonNull TextView itemAnswerCount, @NonNull TextView itemHot,
      @NonNull TextView itemHotCount, @NonNull TextView itemQuestionDate,
      @NonNull TextView itemQuestionLabel, @NonNull SimpleDraweeView itemUserAvatar,
      @NonNull TextView itemUserName, @NonNull TextView itemUserQuestion) {
    this.rootView = rootView;
    this.itemAnswer = itemAnswer;
    this.itemAnswerCount = itemAnswerCount;
    this.itemHot = itemHot;
    this.itemHotCount = itemHotCount;
    this.itemQuestionDate = itemQuestionDate;
    this.itemQuestionLabel = itemQuestionLabel;
    this.itemUserAvatar = itemUserAvatar;
    this.itemUserName = itemUserName;
    this.itemUserQuestion = itemUserQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports the call as supported, its result is returned as is and the default
    // inflation below is skipped.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8343,
        new Class[]{LayoutInflater.class}, ItemAskFragmentBinding.class);
    if (result.isSupported) {
      return (ItemAskFragmentBinding) result.result;
    }
    // Passes a null parent and no attaching, so no parent layout params are applied to the
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, because the proxy receives its
    // arguments as an Object array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8344,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemAskFragmentBinding.class);
    if (result.isSupported) {
      return (ItemAskFragmentBinding) result.result;
    }
    // Attach is always false here, so the inflater uses parent only for layout params and returns
    // the inflated view itself rather than the parent; attaching is done separately below.
    View root = inflater.inflate(LayoutIds.item_ask_fragment, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskFragmentBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8345,
        new Class[]{View.class}, ItemAskFragmentBinding.class);
    if (result.isSupported) {
      return (ItemAskFragmentBinding) result.result;
    }
    // id keeps the ID of the lookup in progress, so after a break out of the labelled block it
    // names exactly the view that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if item_answer is
    // found but item_answer_count is not, id stays at item_answer_count and the remaining seven
    // lookups never run.
    missingId: {
      id = ViewIds.item_answer;
      TextView itemAnswer = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswer == null) {
        break missingId;
      }

      id = ViewIds.item_answer_count;
      TextView itemAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (itemAnswerCount == null) {
        break missingId;
      }

      id = ViewIds.item_hot;
      TextView itemHot = ViewBindings.findChildViewById(rootView, id);
      if (itemHot == null) {
        break missingId;
      }

      id = ViewIds.item_hot_count;
      TextView itemHotCount = ViewBindings.findChildViewById(rootView, id);
      if (itemHotCount == null) {
        break missingId;
      }

      id = ViewIds.item_question_date;
      TextView itemQuestionDate = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionDate == null) {
        break missingId;
      }

      id = ViewIds.item_question_label;
      TextView itemQuestionLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemQuestionLabel == null) {
        break missingId;
      }

      // findChildViewById casts generically, so a view of some other class under this ID fails
      // with ClassCastException here instead of producing the missing-view error.
      id = ViewIds.item_user_avatar;
      SimpleDraweeView itemUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemUserAvatar == null) {
        break missingId;
      }

      id = ViewIds.item_user_name;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = ViewIds.item_user_question;
      TextView itemUserQuestion = ViewBindings.findChildViewById(rootView, id);
      if (itemUserQuestion == null) {
        break missingId;
      }

      // The root cast means bind on a view that is not a ConstraintLayout throws
      // ClassCastException, even when every child is present.
      return new ItemAskFragmentBinding((ConstraintLayout) rootView, itemAnswer, itemAnswerCount,
          itemHot, itemHotCount, itemQuestionDate, itemQuestionLabel, itemUserAvatar, itemUserName,
          itemUserQuestion);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; for an
    // unknown ID it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
