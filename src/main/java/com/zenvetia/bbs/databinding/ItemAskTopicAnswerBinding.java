/*
 * Wraps the item_ask_topic_answer layout and exposes its four text views as final fields. The
 * inflate overloads build the view tree and pass it to bind, which resolves the four IDs in order,
 * casts the root to ConstraintLayout and constructs the binding. A PatchProxy check at the start
 * of each static method lets a patch return its own result and skip the rest. bind throws
 * NullPointerException naming the first ID it cannot find.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ItemAskTopicAnswerBinding implements ViewBinding {
  // Robust hot-patch redirect; set when a patch replaces methods of this class.
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAnswer;

  @NonNull
  public final TextView itemAnswerCount;

  @NonNull
  public final TextView itemTopicFirstAnswer;

  @NonNull
  public final TextView itemUserQuestion;

  private ItemAskTopicAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAnswer, @NonNull TextView itemAnswerCount,
      @NonNull TextView itemTopicFirstAnswer, @NonNull TextView itemUserQuestion) {
    this.rootView = rootView;
    this.itemAnswer = itemAnswer;
    this.itemAnswerCount = itemAnswerCount;
    this.itemTopicFirstAnswer = itemTopicFirstAnswer;
    this.itemUserQuestion = itemUserQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskTopicAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8349,
        new Class[]{LayoutInflater.class}, ItemAskTopicAnswerBinding.class);
    if (result.isSupported) {
      return (ItemAskTopicAnswerBinding) result.result;
    }
    // Shortcut with no parent and no attaching; callers that need parent layout params must use
    // the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskTopicAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8350,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemAskTopicAnswerBinding.class);
    if (result.isSupported) {
      return (ItemAskTopicAnswerBinding) result.result;
    }
    // Inflates with attach false even when attaching is wanted, so the returned view is the layout
    // root and not the parent.
    View root = inflater.inflate(LayoutIds.item_ask_topic_answer, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskTopicAnswerBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8351,
        new Class[]{View.class}, ItemAskTopicAnswerBinding.class);
    if (result.isSupported) {
      return (ItemAskTopicAnswerBinding) result.result;
    }
    int id;
    // Breaking out of this labelled block is the failure path. Because id is reassigned before
    // each lookup, a miss on item_topic_first_answer, for instance, reports that ID and skips the
    // item_user_question lookup.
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

      id = ViewIds.item_topic_first_answer;
      TextView itemTopicFirstAnswer = ViewBindings.findChildViewById(rootView, id);
      if (itemTopicFirstAnswer == null) {
        break missingId;
      }

      id = ViewIds.item_user_question;
      TextView itemUserQuestion = ViewBindings.findChildViewById(rootView, id);
      if (itemUserQuestion == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; binding any other
      // view here throws ClassCastException.
      return new ItemAskTopicAnswerBinding((ConstraintLayout) rootView, itemAnswer, itemAnswerCount,
          itemTopicFirstAnswer, itemUserQuestion);
    }
    // The resource name gives a readable package:type/name form of the failing ID for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
