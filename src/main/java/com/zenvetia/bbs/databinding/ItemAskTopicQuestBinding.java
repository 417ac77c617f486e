/*
 * Gives typed access to the eight child views of the item_ask_topic_quest layout: seven text views
 * and one SimpleDraweeView avatar. Control runs from either inflate overload into bind. bind
 * checks each ID in a fixed order, stops at the first miss and otherwise passes all eight views
 * and the cast root to the private constructor. Each static entry point first consults PatchProxy
 * and returns a patch's result when the patch claims the call. Callers get either a fully
 * populated binding or an exception.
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

public final class ItemAskTopicQuestBinding implements ViewBinding {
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
  public final TextView itemUserAnswer;

  @NonNull
  public final SimpleDraweeView itemUserAvatar;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final TextView itemUserQuestion;

  /**
   * Parameter order must match the argument order in bind; the eight child views arrive in the
   * same order as their lookups.
   */
  private ItemAskTopicQuestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAnswer, @NonNull TextView itemAnswerCount, @NonNull TextView itemHot,
      @NonNull TextView itemHotCount, @NonNull TextView itemUserAnswer,
      @NonNull SimpleDraweeView itemUserAvatar, @NonNull TextView itemUserName,
      @NonNull TextView itemUserQuestion) {
    this.rootView = rootView;
    this.itemAnswer = itemAnswer;
    this.itemAnswerCount = itemAnswerCount;
    this.itemHot = itemHot;
    this.itemHotCount = itemHotCount;
    this.itemUserAnswer = itemUserAnswer;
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
  public static ItemAskTopicQuestBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8352,
        new Class[]{LayoutInflater.class}, ItemAskTopicQuestBinding.class);
    if (result.isSupported) {
      return (ItemAskTopicQuestBinding) result.result;
    }
    // Both overloads return a binding for a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskTopicQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is carried as a Byte holding 1 or 0 inside the Object array passed to the
    // proxy.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8353,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemAskTopicQuestBinding.class);
    if (result.isSupported) {
      return (ItemAskTopicQuestBinding) result.result;
    }
    // parent may be null; the inflater then applies no parent layout params, and attaching is
    // handled by the check below.
    View root = inflater.inflate(LayoutIds.item_ask_topic_quest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskTopicQuestBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8354,
        new Class[]{View.class}, ItemAskTopicQuestBinding.class);
    if (result.isSupported) {
      return (ItemAskTopicQuestBinding) result.result;
    }
    int id;
    // The lookup order decides which ID is reported when several are missing. For example, if
    // item_hot and item_user_name are both absent, only item_hot is named, because the block
    // breaks there first.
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

      id = ViewIds.item_user_answer;
      TextView itemUserAnswer = ViewBindings.findChildViewById(rootView, id);
      if (itemUserAnswer == null) {
        break missingId;
      }

      id = ViewIds.item_user_avatar;
      // The avatar's type comes from the declared variable; a view with this ID that is not a
      // SimpleDraweeView throws ClassCastException at this line, not the missing-view error.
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

      // Reached only when all eight lookups succeed; the root cast fails with ClassCastException
      // if the top view is not a ConstraintLayout.
      return new ItemAskTopicQuestBinding((ConstraintLayout) rootView, itemAnswer, itemAnswerCount,
          itemHot, itemHotCount, itemUserAnswer, itemUserAvatar, itemUserName, itemUserQuestion);
    }
    // id holds the ID of the failed lookup, which getResourceName turns into text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
