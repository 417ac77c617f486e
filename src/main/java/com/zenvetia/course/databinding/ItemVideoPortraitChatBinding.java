/*
 * Binds the LayoutIds.item_video_portrait_chat layout: a RelativeLayout root plus eight required
 * descendants, among them two MyTextViewEx views, a SimpleDraweeView and a Space. Calls flow from
 * inflate(inflater) to inflate(inflater, parent, attachToParent) to bind, and only bind reaches
 * the private constructor. bind looks the children up one by one and fails fast on the first
 * absent ID with a NullPointerException carrying its resource name. Before doing its own work,
 * each static method lets PatchProxy answer instead.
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

public final class ItemVideoPortraitChatBinding implements ViewBinding {
  /**
   * Static, so a value set on it applies to every PatchProxy call made by this class's three
   * static methods; the class itself leaves it unassigned.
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

  /**
   * The Space is required like the rest: a layout without a child whose ID is space fails bind,
   * even though the view draws nothing.
   */
  @NonNull
  public final Space space;

  /**
   * Field order mirrors bind's lookup order; the constructor only stores references and does no
   * lookups of its own.
   */
  private ItemVideoPortraitChatBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Gives back the view that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported PatchProxy result is returned directly as the binding; otherwise the call falls
    // through to the three-argument overload.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19623, new Class[]{LayoutInflater.class}, ItemVideoPortraitChatBinding.class);
    if (proxy.isSupported) {
      return (ItemVideoPortraitChatBinding) proxy.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is packed into a Byte of 1 or 0 for the argument array, while boolean.class
    // describes the parameter.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19624, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemVideoPortraitChatBinding.class);
    if (proxy.isSupported) {
      return (ItemVideoPortraitChatBinding) proxy.result;
    }
    // Never attaches during inflation, since that would make inflate return parent; parent is
    // still passed so the root's layout_ attributes produce LayoutParams that fit it.
    View root = inflater.inflate(LayoutIds.item_video_portrait_chat, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPortraitChatBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19625, new Class[]{View.class}, ItemVideoPortraitChatBinding.class);
    if (proxy.isSupported) {
      return (ItemVideoPortraitChatBinding) proxy.result;
    }
    // Set just before each lookup, so its value at any break is the ID that failed.
    int id;
    missingId: {
      // The eight lookups go in this order and stop at the first miss. For example, with avatar
      // through name present but space absent, seven lookups succeed and id is space.
      id = ViewIds.item_onlive_chatroom_other_iv_avatar;
      // Children are searched beneath rootView only, so rootView's own ID never matches.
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

      id = ViewIds.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // Reached only when all eight views were found; a rootView that is not a RelativeLayout
      // makes this cast throw ClassCastException.
      return new ItemVideoPortraitChatBinding((RelativeLayout) rootView,
          itemOnliveChatroomOtherIvAvatar, itemOnliveChatroomOtherSendTeacher,
          itemOnliveChatroomOtherSendTeacherGiftNumber, itemOnliveChatroomOtherSendTeacherGiftView,
          itemOnliveChatroomOtherTvContent, itemOnliveChatroomOtherTvGrade, itemOnliveChatroomOtherTvName,
          space);
    }
    // getResourceName yields the package-qualified name, ending in id/space in the example above,
    // and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
