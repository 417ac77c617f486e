/*
 * Binds the video chatroom bottom-bar layout to typed fields for the send button, message box,
 * emoji icon, left and right containers and shopping cart label. Both inflate overloads end in
 * bind, which finds every child by ID and builds the instance through the private constructor, so
 * every field is non-null once an object exists. Each public static entry point first passes its
 * call to PatchProxy with changeQuickRedirect, and runs its own body only when that redirect does
 * not handle the call.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zenvetia.core.ui.view.ChatEditText;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ViewstubVideoChatroomBottomBinding implements ViewBinding {
  /**
   * Static hook read by every PatchProxy.proxy call below; when it handles a call, its result is
   * returned instead of running the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Holds the same object as viewstubVideoChatroomBottomRlMain, since bind passes the cast root
   * into both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button fragmentVideoChatroomBtnSend;

  @NonNull
  public final ChatEditText fragmentVideoChatroomEtMessage;

  @NonNull
  public final ImageView fragmentVideoChatroomIvEmoji;

  @NonNull
  public final RelativeLayout fragmentVideoChatroomLeftView;

  @NonNull
  public final RelativeLayout fragmentVideoChatroomRightView;

  @NonNull
  public final TextView tvShoppingCart;

  @NonNull
  public final RelativeLayout viewstubVideoChatroomBottomRlMain;

  /**
   * Private, so bind is the only way to build an instance, and each argument has been found before
   * construction.
   */
  private ViewstubVideoChatroomBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull Button fragmentVideoChatroomBtnSend,
      @NonNull ChatEditText fragmentVideoChatroomEtMessage,
      @NonNull ImageView fragmentVideoChatroomIvEmoji,
      @NonNull RelativeLayout fragmentVideoChatroomLeftView,
      @NonNull RelativeLayout fragmentVideoChatroomRightView, @NonNull TextView tvShoppingCart,
      @NonNull RelativeLayout viewstubVideoChatroomBottomRlMain) {
    this.rootView = rootView;
    this.fragmentVideoChatroomBtnSend = fragmentVideoChatroomBtnSend;
    this.fragmentVideoChatroomEtMessage = fragmentVideoChatroomEtMessage;
    this.fragmentVideoChatroomIvEmoji = fragmentVideoChatroomIvEmoji;
    this.fragmentVideoChatroomLeftView = fragmentVideoChatroomLeftView;
    this.fragmentVideoChatroomRightView = fragmentVideoChatroomRightView;
    this.tvShoppingCart = tvShoppingCart;
    this.viewstubVideoChatroomBottomRlMain = viewstubVideoChatroomBottomRlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubVideoChatroomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // The argument goes into an Object array that lines up with the Class array; a supported
    // redirect result is cast and returned as is.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 20200, new Class[] { LayoutInflater.class }, ViewstubVideoChatroomBottomBinding.class);
    if (proxyResult.isSupported) {
        return (ViewstubVideoChatroomBottomBinding) proxyResult.result;
    }
    // Passes no parent, so the root is inflated detached and the caller must add it to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubVideoChatroomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, to go into the Object array next
    // to its Boolean.TYPE entry.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : 0) }, null, changeQuickRedirect, true, 20201, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, ViewstubVideoChatroomBottomBinding.class);
    if (proxyResult.isSupported) {
        return (ViewstubVideoChatroomBottomBinding) proxyResult.result;
    }
    // Inflates detached even when attaching is requested, leaving attachment to the addView below;
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.viewstub_video_chatroom_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubVideoChatroomBottomBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 20202, new Class[] { View.class }, ViewstubVideoChatroomBottomBinding.class);
    if (proxyResult.isSupported) {
        return (ViewstubVideoChatroomBottomBinding) proxyResult.result;
    }
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that was not found.
    // For example, if the emoji icon is absent, id ends as fragment_video_chatroom_iv_emoji and
    // the later views are not searched.
    missingId: {
      id = ViewIds.fragment_video_chatroom_btn_send;
      // findChildViewById returns null when nothing matches; a view of another class under this ID
      // throws ClassCastException on assignment instead of taking the missing-view path.
      Button fragmentVideoChatroomBtnSend = ViewBindings.findChildViewById(rootView, id);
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

      id = ViewIds.fragment_video_chatroom_left_view;
      RelativeLayout fragmentVideoChatroomLeftView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoChatroomLeftView == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_chatroom_right_view;
      RelativeLayout fragmentVideoChatroomRightView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoChatroomRightView == null) {
        break missingId;
      }

      id = ViewIds.tv_shopping_cart;
      TextView tvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvShoppingCart == null) {
        break missingId;
      }

      // This field is the root itself, taken by a cast, not a lookup; a root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout viewstubVideoChatroomBottomRlMain = (RelativeLayout) rootView;

      return new ViewstubVideoChatroomBottomBinding((RelativeLayout) rootView,
          fragmentVideoChatroomBtnSend, fragmentVideoChatroomEtMessage, fragmentVideoChatroomIvEmoji,
          fragmentVideoChatroomLeftView, fragmentVideoChatroomRightView, tvShoppingCart,
          viewstubVideoChatroomBottomRlMain);
    }
    // Turns the numeric ID into its resource name, so the exception names the missing view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
