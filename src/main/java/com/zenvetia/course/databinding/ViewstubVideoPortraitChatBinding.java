/*
 * Binds the portrait video chat layout to typed fields for the send control, message box, emoji
 * and gift icons, avatar image, grade label, avatar container, bottom layout and shopping cart
 * label. Callers reach it through either inflate overload or by calling bind on an
 * already-inflated view. bind finds every child by ID and builds the instance through the private
 * constructor, so all fields are non-null once an object exists. Each public static method first
 * offers its call to PatchProxy with changeQuickRedirect, and falls through to its own body when
 * the redirect does not handle it.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.zenvetia.core.ui.view.ChatEditText;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ViewstubVideoPortraitChatBinding implements ViewBinding {
  /**
   * Static hook consulted at the start of inflate and bind; when it handles a call, its result
   * replaces the normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The same object as layoutBottom, because bind casts the root once for each of the two.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentVideoChatroomBtnSend;

  @NonNull
  public final ChatEditText fragmentVideoChatroomEtMessage;

  @NonNull
  public final ImageView fragmentVideoChatroomIvEmoji;

  @NonNull
  public final SimpleDraweeView itemOnliveChatroomOtherIvAvatar;

  @NonNull
  public final TextView itemOnliveChatroomOtherTvGrade;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView tvShoppingCart;

  private ViewstubVideoPortraitChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentVideoChatroomBtnSend,
      @NonNull ChatEditText fragmentVideoChatroomEtMessage,
      @NonNull ImageView fragmentVideoChatroomIvEmoji,
      @NonNull SimpleDraweeView itemOnliveChatroomOtherIvAvatar,
      @NonNull TextView itemOnliveChatroomOtherTvGrade, @NonNull ImageView ivGift,
      @NonNull RelativeLayout layoutAvatar, @NonNull ConstraintLayout layoutBottom,
      @NonNull TextView tvShoppingCart) {
    this.rootView = rootView;
    this.fragmentVideoChatroomBtnSend = fragmentVideoChatroomBtnSend;
    this.fragmentVideoChatroomEtMessage = fragmentVideoChatroomEtMessage;
    this.fragmentVideoChatroomIvEmoji = fragmentVideoChatroomIvEmoji;
    this.itemOnliveChatroomOtherIvAvatar = itemOnliveChatroomOtherIvAvatar;
    this.itemOnliveChatroomOtherTvGrade = itemOnliveChatroomOtherTvGrade;
    this.ivGift = ivGift;
    this.layoutAvatar = layoutAvatar;
    this.layoutBottom = layoutBottom;
    this.tvShoppingCart = tvShoppingCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Wraps the single argument and its type for the redirect; a supported result is cast and
    // returned without inflating anything.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 20203, new Class[] { LayoutInflater.class }, ViewstubVideoPortraitChatBinding.class);
    if (proxyResult.isSupported) {
        return (ViewstubVideoPortraitChatBinding) proxyResult.result;
    }
    // Delegates with a null parent and no attachment, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent reaches the redirect as a Byte, 1 for true and 0 for false, matched to
    // Boolean.TYPE in the type array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : 0) }, null, changeQuickRedirect, true, 20204, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, ViewstubVideoPortraitChatBinding.class);
    if (proxyResult.isSupported) {
        return (ViewstubVideoPortraitChatBinding) proxyResult.result;
    }
    // Never attaches during inflation; the addView below does that step. A null parent with
    // attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(LayoutIds.viewstub_video_portrait_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubVideoPortraitChatBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 20205, new Class[] { View.class }, ViewstubVideoPortraitChatBinding.class);
    if (proxyResult.isSupported) {
        return (ViewstubVideoPortraitChatBinding) proxyResult.result;
    }
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block, leaving id set to the ID that failed. For
    // example, with the gift icon missing, id ends as iv_gift and the block stops there.
    missingId: {
      id = ViewIds.fragment_video_chatroom_btn_send;
      // Typed as TextView here, so any TextView subclass under this ID, Button included, is
      // accepted.
      TextView fragmentVideoChatroomBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoChatroomBtnSend == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_chatroom_et_message;
      ChatEditText fragmentVideoChatroomEtMessage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoChatroomEtMessage == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_chatroom_iv_emoji;
      ImageView fragmentVideoChatroomIvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoChatroomIvEmoji == null) {
        break missingId;
      }

      id = ViewIds.item_onlive_chatroom_other_iv_avatar;
      // findChildViewById returns null when no child matches, which leads to the named exception
      // below; a match of the wrong class throws ClassCastException instead.
      SimpleDraweeView itemOnliveChatroomOtherIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemOnliveChatroomOtherIvAvatar == null) {
        break missingId;
      }

      id = ViewIds.item_onlive_chatroom_other_tv_grade;
      TextView itemOnliveChatroomOtherTvGrade = ViewBindings.findChildViewById(rootView, id);
      if (itemOnliveChatroomOtherTvGrade == null) {
        break missingId;
      }

      id = ViewIds.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = ViewIds.layout_avatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so no null check is needed; a root that is
      // not a ConstraintLayout throws ClassCastException here, before the shopping cart lookup.
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView;

      id = ViewIds.tv_shopping_cart;
      TextView tvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCart == null) {
        break missingId;
      }

      return new ViewstubVideoPortraitChatBinding((ConstraintLayout) rootView,
          fragmentVideoChatroomBtnSend, fragmentVideoChatroomEtMessage, fragmentVideoChatroomIvEmoji,
          itemOnliveChatroomOtherIvAvatar, itemOnliveChatroomOtherTvGrade, ivGift, layoutAvatar,
          layoutBottom, tvShoppingCart);
    }
    // Converts the failing numeric ID into its resource name, so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
