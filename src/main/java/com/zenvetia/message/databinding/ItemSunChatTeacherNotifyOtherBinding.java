/*
 * Binds one chat list item layout to typed fields: a RelativeLayout root with an avatar container,
 * a ChatCardView, a time container and a group-name TextView. inflate turns the layout resource
 * into views, attaches them to parent only when asked, and then delegates to bind. bind looks up
 * the four children in order, wraps the avatar and time containers in nested bindings, and throws
 * on the first absent id. Before doing anything, each factory returns the patch proxy's result if
 * the proxy reports the call supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.widget.ChatCardView;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ItemSunChatTeacherNotifyOtherBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatAvatarLayoutBinding avatarLayout;

  /**
   * Looked up directly by share_chat_view; unlike the avatar and time fields it is a plain view,
   * not a nested binding.
   */
  @NonNull
  public final ChatCardView shareChatView;

  @NonNull
  public final ChatTimeShowLayoutBinding timeLayout;

  @NonNull
  public final TextView userGroupName;

  private ItemSunChatTeacherNotifyOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatAvatarLayoutBinding avatarLayout, @NonNull ChatCardView shareChatView,
      @NonNull ChatTimeShowLayoutBinding timeLayout, @NonNull TextView userGroupName) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.shareChatView = shareChatView;
    this.timeLayout = timeLayout;
    this.userGroupName = userGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root is the newly inflated view; with attachToParent true, parent must
   * not be null.
   */
  @NonNull
  public static ItemSunChatTeacherNotifyOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Robust hot-patch hook
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent,
        new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33926,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ItemSunChatTeacherNotifyOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTeacherNotifyOtherBinding) result.result;
    }
    // The parent is passed only so the root gets layout params matching it; the actual attach, if
    // any, happens below.
    View root = inflater.inflate(LayoutRes2.item_sun_chat_teacher_notify_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatTeacherNotifyOtherBinding bind(@NonNull View rootView) {
    // Robust hot-patch hook
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 33927, new Class[]{View.class}, ItemSunChatTeacherNotifyOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTeacherNotifyOtherBinding) result.result;
    }
    // Reassigned before every lookup: if avatar_rl and share_chat_view are found but time_layout
    // is not, the break leaves time_layout's id here for the message.
    int id;
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      ChatAvatarLayoutBinding binding_avatarLayout = ChatAvatarLayoutBinding.bind(avatarLayout);

      id = IdRes2.share_chat_view;
      ChatCardView shareChatView = ViewBindings.findChildViewById(rootView, id);
      if (shareChatView == null) {
        break missingId;
      }

      id = IdRes2.time_layout;
      View timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }
      ChatTimeShowLayoutBinding binding_timeLayout = ChatTimeShowLayoutBinding.bind(timeLayout);

      id = IdRes2.user_group_name;
      TextView userGroupName = ViewBindings.findChildViewById(rootView, id);
      if (userGroupName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast then requires the root to be a
      // RelativeLayout.
      return new ItemSunChatTeacherNotifyOtherBinding((RelativeLayout) rootView,
          binding_avatarLayout, shareChatView, binding_timeLayout, userGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
