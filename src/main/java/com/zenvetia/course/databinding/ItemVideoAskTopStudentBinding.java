/*
 * Binds the item_video_ask_top_student layout, with a ConstraintLayout root holding five TextViews
 * and one SimpleDraweeView avatar, into a holder of final references. inflate creates the layout,
 * optionally adds it to a parent, and then delegates to bind, which resolves every child or
 * throws. Each public static method first hands its arguments to PatchProxy with the shared
 * changeQuickRedirect. When that result reports isSupported, the patched result is returned and
 * the normal inflation or lookup is skipped.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemVideoAskTopStudentBinding implements ViewBinding {
  /**
   * Static hook read by all three factory methods; nothing in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;


  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askAnswer;

  @NonNull
  public final TextView askUserName;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvContent;

  private ItemVideoAskTopStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askAnswer, @NonNull TextView askUserName,
      @NonNull SimpleDraweeView ivAvatar, @NonNull TextView tvAnswer,
      @NonNull TextView tvAnswerCount, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.askAnswer = askAnswer;
    this.askUserName = askUserName;
    this.ivAvatar = ivAvatar;
    this.tvAnswer = tvAnswer;
    this.tvAnswerCount = tvAnswerCount;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoAskTopStudentBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 19574, new Class[]{ LayoutInflater.class }, ItemVideoAskTopStudentBinding.class);
    // Only a supported proxy result short-circuits; otherwise control falls through to the default
    // inflate below.
    if (proxyResult.isSupported) {
        return (ItemVideoAskTopStudentBinding) proxyResult.result;
    } 
    // Delegates with no parent and no attaching, so the three-argument overload is where the
    // actual inflation happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoAskTopStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the type array still
    // lists boolean.class.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 19575, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, ItemVideoAskTopStudentBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoAskTopStudentBinding) proxyResult.result;
    } 
    // Inflating with attach false keeps the returned view as the layout root itself, which bind
    // needs. The parent's addView is done by hand below and throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(LayoutIds.item_video_ask_top_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoAskTopStudentBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 19576, new Class[]{ View.class }, ItemVideoAskTopStudentBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoAskTopStudentBinding) proxyResult.result;
    } 
    // Holds the id currently being looked up, so the code after the labelled block can name the
    // view that was not found.
    int id;
    missingId: {
      id = ViewIds.ask_answer;
      TextView askAnswer = ViewBindings.findChildViewById(rootView, id);
      if (askAnswer == null) {
        break missingId;
      }

      id = ViewIds.ask_user_name;
      TextView askUserName = ViewBindings.findChildViewById(rootView, id);
      if (askUserName == null) {
        break missingId;
      }

      id = ViewIds.iv_avatar;
      // findChildViewById is generic, so assigning to SimpleDraweeView casts the result. A view of
      // another type under iv_avatar throws ClassCastException instead of breaking out.
      SimpleDraweeView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ViewIds.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = ViewIds.tv_answer_count;
      TextView tvAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCount == null) {
        break missingId;
      }

      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, after all six children were found.
      return new ItemVideoAskTopStudentBinding((ConstraintLayout) rootView, askAnswer, askUserName,
          ivAvatar, tvAnswer, tvAnswerCount, tvContent);
    }
    // Only a break reaches here. For example, if ask_user_name is absent, id still holds that id
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
