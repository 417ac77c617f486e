/*
 * Holds the four TextViews of the item_video_ask_student layout, whose root must be a
 * ConstraintLayout. The two inflate methods create the layout and pass its root to bind. Callers
 * that already have the view can call bind directly. bind looks up each child by id and either
 * returns a holder with final references or throws, naming the first id it could not find. Each
 * public static method first offers its arguments to PatchProxy with the static
 * changeQuickRedirect. When that result reports isSupported, the method returns the proxy's result
 * instead of running its own body.
 */
package com.zenvetia.course.databinding;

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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemVideoAskStudentBinding implements ViewBinding {
  /**
   * Passed to every PatchProxy.proxy call in this class and never assigned here.
   */
  public static ChangeQuickRedirect changeQuickRedirect;


  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAnswer;

  @NonNull
  public final TextView itemAnswerCount;

  @NonNull
  public final TextView itemTopicFirstAnswer;

  @NonNull
  public final TextView tvContent;

  private ItemVideoAskStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAnswer, @NonNull TextView itemAnswerCount,
      @NonNull TextView itemTopicFirstAnswer, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.itemAnswer = itemAnswer;
    this.itemAnswerCount = itemAnswerCount;
    this.itemTopicFirstAnswer = itemTopicFirstAnswer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAskStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // The argument array and the matching Class array must stay in the same order as the method's
    // parameters.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 19571, new Class[]{ LayoutInflater.class }, ItemVideoAskStudentBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoAskStudentBinding) proxyResult.result;
    } 
    // With a null parent, the inflated root gets no LayoutParams generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAskStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 19572, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, ItemVideoAskStudentBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoAskStudentBinding) proxyResult.result;
    } 
    // Attach is always false here, so the parent only supplies LayoutParams and the add happens
    // below. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.item_video_ask_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAskStudentBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 19573, new Class[]{ View.class }, ItemVideoAskStudentBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoAskStudentBinding) proxyResult.result;
    } 
    // id is declared outside the labelled block so that, after a break, it still holds the id of
    // the lookup that failed. Lookups run in a fixed order, so when several views are missing only
    // the first one is reported.
    int id;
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

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast runs only after all four children were found, and throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemVideoAskStudentBinding((ConstraintLayout) rootView, itemAnswer,
          itemAnswerCount, itemTopicFirstAnswer, tvContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
