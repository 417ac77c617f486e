/*
 * Binds superplayer_adapter_full_screen_chat_item_layout, whose root is a ShapeLinearLayout
 * holding one required TextView for the message content. inflate(LayoutInflater) forwards with no
 * parent, and the three-argument inflate inflates, optionally attaches, and calls bind. bind
 * returns a binding only when the TextView is present. Every static method tries
 * changeQuickRedirect through PatchProxy first and returns its result when supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class SuperplayerAdapterFullScreenChatItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final TextView chatMsgContentTv;

  private SuperplayerAdapterFullScreenChatItemLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull TextView chatMsgContentTv) {
    this.rootView = rootView;
    this.chatMsgContentTv = chatMsgContentTv;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Typed as ShapeLinearLayout, so callers get the root's concrete type without casting.
    return rootView;
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static SuperplayerAdapterFullScreenChatItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 20001, new Class[]{LayoutInflater.class}, SuperplayerAdapterFullScreenChatItemLayoutBinding.class);
    if (result.isSupported) {
      return (SuperplayerAdapterFullScreenChatItemLayoutBinding) result.result;
    }
    return inflate(layoutInflater, (ViewGroup) null, false);
  }

  @NonNull
  public static SuperplayerAdapterFullScreenChatItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    Object[] args = {layoutInflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class[] paramTypes = new Class[3];
    paramTypes[0] = LayoutInflater.class;
    paramTypes[1] = ViewGroup.class;
    paramTypes[2] = Boolean.TYPE;
    PatchProxyResult result = PatchProxy.proxy(args, (Object) null, redirect, true, 20002, paramTypes, SuperplayerAdapterFullScreenChatItemLayoutBinding.class);
    if (result.isSupported) {
      return (SuperplayerAdapterFullScreenChatItemLayoutBinding) result.result;
    }
    // Returns the ShapeLinearLayout root itself because attaching is left off here; when
    // attachToParent is true, addView below needs a non-null parent.
    View root = layoutInflater.inflate(LayoutIds.superplayer_adapter_full_screen_chat_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperplayerAdapterFullScreenChatItemLayoutBinding bind(@NonNull View view) {
    // Null receiver since bind is static; the passed view is the only argument offered to the
    // redirect.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 20003, new Class[]{View.class}, SuperplayerAdapterFullScreenChatItemLayoutBinding.class);
    if (result.isSupported) {
      return (SuperplayerAdapterFullScreenChatItemLayoutBinding) result.result;
    }
    // A missing chat_msg_content_tv child makes bind throw a NullPointerException with that ID's
    // resource name; if the child is found but the root is not a ShapeLinearLayout, the cast fails
    // instead.
    int contentId = ViewIds.chat_msg_content_tv;
    TextView textView = (TextView) ViewBindings.findChildViewById(view, contentId);
    if (textView != null) {
      return new SuperplayerAdapterFullScreenChatItemLayoutBinding((ShapeLinearLayout) view, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(contentId)));
  }
}
