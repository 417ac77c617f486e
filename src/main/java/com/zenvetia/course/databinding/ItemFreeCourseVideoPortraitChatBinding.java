/*
 * Turns the item_free_course_video_portrait_chat layout into typed references to its
 * RelativeLayout root and eight child views. These include an avatar, several text views, two
 * MyTextViewEx views and a Space. Calls flow from inflate(inflater) through inflate(inflater,
 * parent, attachToParent) into bind. bind checks the IDs one at a time and constructs the binding
 * only if none is missing. Each factory first lets PatchProxy.proxy supply a result and returns it
 * directly when isSupported is true.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.view.MyTextViewEx;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemFreeCourseVideoPortraitChatBinding implements ViewBinding {
  /**
   * Shared by the three factories, each handing it to PatchProxy.proxy before deciding whether to
   * run its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView itemOnliveChatroomOtherIvAvatar;

  @NonNull
  public final TextView itemOnliveChatroomOtherSendTeacher;

  @NonNull
  public final TextView itemOnliveChatroomOtherSendTeacherGiftNumber;

  @NonNull
  public final MyTextViewEx itemOnliveChatroomOtherSendTeacherGiftView;

  @NonNull
  public final MyTextViewEx itemOnliveChatroomOtherTvContent;

  @NonNull
  public final TextView itemOnliveChatroomOtherTvGrade;

  @NonNull
  public final TextView itemOnliveChatroomOtherTvName;

  @NonNull
  public final Space space;

  /**
   * Private and called only from bind once every lookup is non-null, so a binding from bind never
   * holds a null view.
   */
  private ItemFreeCourseVideoPortraitChatBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView itemOnliveChatroomOtherIvAvatar,
      @NonNull TextView itemOnliveChatroomOtherSendTeacher,
      @NonNull TextView itemOnliveChatroomOtherSendTeacherGiftNumber,
      @NonNull MyTextViewEx itemOnliveChatroomOtherSendTeacherGiftView,
      @NonNull MyTextViewEx itemOnliveChatroomOtherTvContent,
      @NonNull TextView itemOnliveChatroomOtherTvGrade,
      @NonNull TextView itemOnliveChatroomOtherTvName, @NonNull Space space) {
    this.rootView = rootView;
    this.itemOnliveChatroomOtherIvAvatar = itemOnliveChatroomOtherIvAvatar;
    this.itemOnliveChatroomOtherSendTeacher = itemOnliveChatroomOtherSendTeacher;
    this.itemOnliveChatroomOtherSendTeacherGiftNumber = itemOnliveChatroomOtherSendTeacherGiftNumber;
    this.itemOnliveChatroomOtherSendTeacherGiftView = itemOnliveChatroomOtherSendTeacherGiftView;
    this.itemOnliveChatroomOtherTvContent = itemOnliveChatroomOtherTvContent;
    this.itemOnliveChatroomOtherTvGrade = itemOnliveChatroomOtherTvGrade;
    this.itemOnliveChatroomOtherTvName = itemOnliveChatroomOtherTvName;
    this.space = space;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root bind received, already cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static ItemFreeCourseVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater) {
    //检查补丁
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19421, new Class[]{LayoutInflater.class}, ItemFreeCourseVideoPortraitChatBinding.class);
    //如果补丁修复的funtion
    if (proxyResult.isSupported) {
      return (ItemFreeCourseVideoPortraitChatBinding) proxyResult.result;
      //如果没有修复，正常执行
    } else {
      // No parent is given, so the root is detached and has no LayoutParams from a container until
      // the caller adds it.
      return inflate(inflater, null, false);
    }
  }

  /**
   * attachToParent is boxed as a Byte, 1 or 0, to fit the Object argument array passed to
   * PatchProxy.proxy.
   */
  @NonNull
  public static ItemFreeCourseVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    //检查补丁
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent?1:0))}, null, changeQuickRedirect, true, 19422, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFreeCourseVideoPortraitChatBinding.class);
    //如果补丁修复的funtion
    if (proxyResult.isSupported) {
      return (ItemFreeCourseVideoPortraitChatBinding) proxyResult.result;
      //如果没有修复，正常执行
    } else {
      // attachToRoot is false so the returned view is the layout root, which bind needs, rather
      // than parent.
      View root = inflater.inflate(LayoutIds.item_free_course_video_portrait_chat, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws NullPointerException here.
        parent.addView(root);
      }
      return bind(root);
    }
  }

  /**
   * rootView must be a RelativeLayout containing all eight IDs; the first one absent in lookup
   * order is the one reported.
   */
  @NonNull
  public static ItemFreeCourseVideoPortraitChatBinding bind(@NonNull View rootView) {
    //检查补丁
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19423, new Class[]{View.class}, ItemFreeCourseVideoPortraitChatBinding.class);
    //如果补丁修复的funtion
    if (proxyResult.isSupported) {
      return (ItemFreeCourseVideoPortraitChatBinding) proxyResult.result;
      //如果没有修复，正常执行
    } else {
      // Look up each child view in turn; the first one missing is reported by its ID.
      int id;
      // A break leaves id at the lookup that failed: if the avatar and the three teacher views are
      // found but the content view is not, id is item_onlive_chatroom_other_tv_content.
      missingId: {
        id = ViewIds.item_onlive_chatroom_other_iv_avatar;
        SimpleDraweeView itemOnliveChatroomOtherIvAvatar = ViewBindings.findChildViewById(rootView, id);
        if (itemOnliveChatroomOtherIvAvatar == null) {
          break missingId;
        }

        id = ViewIds.item_onlive_chatroom_other_send_teacher;
        TextView itemOnliveChatroomOtherSendTeacher = ViewBindings.findChildViewById(rootView, id);
        if (itemOnliveChatroomOtherSendTeacher == null) {
          break missingId;
        }

        id = ViewIds.item_onlive_chatroom_other_send_teacher_gift_number;
        TextView itemOnliveChatroomOtherSendTeacherGiftNumber = ViewBindings.findChildViewById(rootView, id);
        if (itemOnliveChatroomOtherSendTeacherGiftNumber == null) {
          break missingId;
        }

        id = ViewIds.item_onlive_chatroom_other_send_teacher_gift_view;
        // findChildViewById is generic and its result is cast to the assigned type, so a view with
        // this ID that is not a MyTextViewEx throws ClassCastException here rather than breaking.
        MyTextViewEx itemOnliveChatroomOtherSendTeacherGiftView = ViewBindings.findChildViewById(rootView, id);
        if (itemOnliveChatroomOtherSendTeacherGiftView == null) {
          break missingId;
        }

        id = ViewIds.item_onlive_chatroom_other_tv_content;
        MyTextViewEx itemOnliveChatroomOtherTvContent = ViewBindings.findChildViewById(rootView, id);
        if (itemOnliveChatroomOtherTvContent == null) {
          break missingId;
        }

        id = ViewIds.item_onlive_chatroom_other_tv_grade;
        TextView itemOnliveChatroomOtherTvGrade = ViewBindings.findChildViewById(rootView, id);
        if (itemOnliveChatroomOtherTvGrade == null) {
          break missingId;
        }

        id = ViewIds.item_onlive_chatroom_other_tv_name;
        TextView itemOnliveChatroomOtherTvName = ViewBindings.findChildViewById(rootView, id);
        if (itemOnliveChatroomOtherTvName == null) {
          break missingId;
        }

        // Looked up last, so this ID is reported as missing only when all seven earlier views were
        // found.
        id = ViewIds.space;
        Space space = ViewBindings.findChildViewById(rootView, id);
        if (space == null) {
          break missingId;
        }

        // The root cast comes after all lookups; a non-RelativeLayout root with every child
        // present throws ClassCastException here.
        return new ItemFreeCourseVideoPortraitChatBinding((RelativeLayout) rootView,
            itemOnliveChatroomOtherIvAvatar, itemOnliveChatroomOtherSendTeacher,
            itemOnliveChatroomOtherSendTeacherGiftNumber, itemOnliveChatroomOtherSendTeacherGiftView,
            itemOnliveChatroomOtherTvContent, itemOnliveChatroomOtherTvGrade,
            itemOnliveChatroomOtherTvName, space);
      }
      // Reached only by break; getResourceName gives the package:type/entry name of the last ID
      // assigned.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
