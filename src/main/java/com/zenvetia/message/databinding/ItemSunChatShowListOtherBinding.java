/*
 * Gives typed access to a chat list item whose RelativeLayout root holds an avatar block, a
 * RecyclerView, a time block, a content label and a group-name label. inflate creates the tree
 * from its layout resource, adds it to parent only on request, then calls bind. bind resolves five
 * children by id in a fixed order and throws for the first one absent. Each factory returns the
 * patch proxy's result instead of running its body whenever that result is marked supported.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ItemSunChatShowListOtherBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatAvatarLayoutBinding avatarLayout;

  @NonNull
  public final TextView contentText;

  /**
   * The list view is only located here; nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView showList;

  @NonNull
  public final ChatTimeShowLayoutBinding timeLayout;

  @NonNull
  public final TextView userGroupName;

  /**
   * Parameter order (showList, timeLayout, contentText, userGroupName) differs from the field
   * order, so the call at the end of bind must keep this sequence; the two TextView parameters
   * would still compile if swapped.
   */
  private ItemSunChatShowListOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatAvatarLayoutBinding avatarLayout, @NonNull RecyclerView showList,
      @NonNull ChatTimeShowLayoutBinding timeLayout, @NonNull TextView contentText,
      @NonNull TextView userGroupName) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.contentText = contentText;
    this.showList = showList;
    this.timeLayout = timeLayout;
    this.userGroupName = userGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSunChatShowListOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Robust hot-patch hook
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent,
        new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33920,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ItemSunChatShowListOtherBinding.class);
    // A supported result replaces the whole method, so no inflation happens and bind is not
    // called.
    if (result.isSupported) {
      return (ItemSunChatShowListOtherBinding) result.result;
    }
    View root = inflater.inflate(LayoutRes2.item_sun_chat_show_list_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatShowListOtherBinding bind(@NonNull View rootView) {
    // Robust hot-patch hook
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 33921, new Class[]{View.class}, ItemSunChatShowListOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatShowListOtherBinding) result.result;
    }
    // Tracks the id being looked up, and a break leaves it on the failing one: if tv_content is
    // absent, the message names tv_content and user_group_name is never checked.
    int id;
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      ChatAvatarLayoutBinding binding_avatarLayout = ChatAvatarLayoutBinding.bind(avatarLayout);

      id = IdRes2.show_list;
      // findChildViewById searches below rootView, not rootView itself, so a root that is not a
      // ViewGroup yields null at the first lookup and reports avatar_rl.
      RecyclerView showList = ViewBindings.findChildViewById(rootView, id);
      if (showList == null) {
        break missingId;
      }

      id = IdRes2.time_layout;
      View timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }
      ChatTimeShowLayoutBinding binding_timeLayout = ChatTimeShowLayoutBinding.bind(timeLayout);

      id = IdRes2.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = IdRes2.user_group_name;
      TextView userGroupName = ViewBindings.findChildViewById(rootView, id);
      if (userGroupName == null) {
        break missingId;
      }

      return new ItemSunChatShowListOtherBinding((RelativeLayout) rootView, binding_avatarLayout,
          showList, binding_timeLayout, contentText, userGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
