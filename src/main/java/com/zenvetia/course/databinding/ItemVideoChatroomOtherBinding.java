/*
 * Binds the item_video_chatroom_other layout, whose RelativeLayout root holds an avatar
 * SimpleDraweeView, three TextViews and two MyTextViewEx views, into a holder of final references.
 * The two inflate methods produce the layout and then call bind. bind resolves all six children in
 * a fixed order and throws on the first one it cannot find. Each public static method first offers
 * its arguments to PatchProxy through changeQuickRedirect. When that result reports isSupported,
 * it returns the proxy's result and skips the rest of its body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public final class ItemVideoChatroomOtherBinding implements ViewBinding {
  /**
   * Hook passed to every PatchProxy.proxy call in this class; no method here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;


  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout rather than a plain View.
   */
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
  public final TextView itemOnliveChatroomOtherTvName;

  private ItemVideoChatroomOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView itemOnliveChatroomOtherIvAvatar,
      @NonNull TextView itemOnliveChatroomOtherSendTeacher,
      @NonNull TextView itemOnliveChatroomOtherSendTeacherGiftNumber,
      @NonNull MyTextViewEx itemOnliveChatroomOtherSendTeacherGiftView,
      @NonNull MyTextViewEx itemOnliveChatroomOtherTvContent,
      @NonNull TextView itemOnliveChatroomOtherTvName) {
    this.rootView = rootView;
    this.itemOnliveChatroomOtherIvAvatar = itemOnliveChatroomOtherIvAvatar;
    this.itemOnliveChatroomOtherSendTeacher = itemOnliveChatroomOtherSendTeacher;
    this.itemOnliveChatroomOtherSendTeacherGiftNumber = itemOnliveChatroomOtherSendTeacherGiftNumber;
    this.itemOnliveChatroomOtherSendTeacherGiftView = itemOnliveChatroomOtherSendTeacherGiftView;
    this.itemOnliveChatroomOtherTvContent = itemOnliveChatroomOtherTvContent;
    this.itemOnliveChatroomOtherTvName = itemOnliveChatroomOtherTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChatroomOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-element argument array pairs with a one-element Class array naming LayoutInflater.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 19580, new Class[]{ LayoutInflater.class }, ItemVideoChatroomOtherBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoChatroomOtherBinding) proxyResult.result;
    } 
    // Same path as calling the three-argument inflate with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChatroomOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 19581, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, ItemVideoChatroomOtherBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoChatroomOtherBinding) proxyResult.result;
    } 
    // The parent, when given, supplies LayoutParams only; attaching is done by addView below.
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(LayoutIds.item_video_chatroom_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChatroomOtherBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 19582, new Class[]{ View.class }, ItemVideoChatroomOtherBinding.class);
    if (proxyResult.isSupported) {
        return (ItemVideoChatroomOtherBinding) proxyResult.result;
    } 
    // The id of each lookup is stored here before the lookup, so a break leaves the failing id in
    // place for the message.
    int id;
    missingId: {
      // The avatar is checked first. If both it and the name view are missing, only the avatar id
      // is reported.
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

      // Assigning to MyTextViewEx casts the found view. A plain TextView under this id would throw
      // ClassCastException rather than break.
      id = ViewIds.item_onlive_chatroom_other_send_teacher_gift_view;
      MyTextViewEx itemOnliveChatroomOtherSendTeacherGiftView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnliveChatroomOtherSendTeacherGiftView == null) {
        break missingId;
      }

      // The message content view is also typed as MyTextViewEx, with the same cast rule as the
      // gift view above.
      id = ViewIds.item_onlive_chatroom_other_tv_content;
      MyTextViewEx itemOnliveChatroomOtherTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemOnliveChatroomOtherTvContent == null) {
        break missingId;
      }

      id = ViewIds.item_onlive_chatroom_other_tv_name;
      TextView itemOnliveChatroomOtherTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemOnliveChatroomOtherTvName == null) {
        break missingId;
      }

      // Runs only after all six children were found. The root cast throws ClassCastException
      // unless rootView is a RelativeLayout.
      return new ItemVideoChatroomOtherBinding((RelativeLayout) rootView,
          itemOnliveChatroomOtherIvAvatar, itemOnliveChatroomOtherSendTeacher,
          itemOnliveChatroomOtherSendTeacherGiftNumber, itemOnliveChatroomOtherSendTeacherGiftView,
          itemOnliveChatroomOtherTvContent, itemOnliveChatroomOtherTvName);
    }
    // Only a break reaches this point. The numeric id is turned into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
