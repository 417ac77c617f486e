/*
 * Holds direct references to the views of one chat list item: a RelativeLayout root containing an
 * avatar block, a card view, a time block and a group-name label, with the avatar and time blocks
 * wrapped in their own nested bindings. Callers either inflate the layout resource, which ends by
 * calling bind, or call bind on a view they already have. bind resolves children in a set order
 * and throws on the first missing one. Both entry points return the patch proxy's result when it
 * says the call is supported.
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

public final class ItemSunChatTeacherNotifyMineBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatAvatarLayoutBinding avatarLayout;

  @NonNull
  public final ChatCardView shareChatView;

  @NonNull
  public final ChatTimeShowLayoutBinding timeLayout;

  @NonNull
  public final TextView userGroupName;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ItemSunChatTeacherNotifyMineBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ItemSunChatTeacherNotifyMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Robust hot-patch hook
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent,
        new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33923,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ItemSunChatTeacherNotifyMineBinding.class);
    // When the proxy handles the call, its result is cast and returned as-is and nothing is
    // inflated.
    if (result.isSupported) {
      return (ItemSunChatTeacherNotifyMineBinding) result.result;
    }
    View root = inflater.inflate(LayoutRes2.item_sun_chat_teacher_notify_mine, parent, false);
    // The inflater never attaches, so this is the only place the root is added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatTeacherNotifyMineBinding bind(@NonNull View rootView) {
    // Robust hot-patch hook
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 33924, new Class[]{View.class}, ItemSunChatTeacherNotifyMineBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTeacherNotifyMineBinding) result.result;
    }
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // error path below.
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // Wrapping happens right after the container is found and before the remaining lookups, so
      // it runs even if a later child turns out to be missing.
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

      return new ItemSunChatTeacherNotifyMineBinding((RelativeLayout) rootView,
          binding_avatarLayout, shareChatView, binding_timeLayout, userGroupName);
    }
    // Turns the failing numeric id into its resource name so the NullPointerException identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
