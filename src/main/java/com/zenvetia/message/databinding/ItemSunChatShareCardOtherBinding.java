/*
 * Gives typed access to the children of one chat list item: a RelativeLayout root holding an
 * avatar block, a share card view, a time block and a group-name label. inflate builds the tree
 * from the layout resource, optionally adds it to a parent and passes it to bind. bind finds each
 * child by id in a fixed order, then returns a binding or throws naming the first id it could not
 * find. Both factories first defer to the patch proxy when it reports the call as supported.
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

public final class ItemSunChatShareCardOtherBinding implements ViewBinding {
  /**
   * Static, so every instance and both factory methods share one value, which is passed to
   * PatchProxy.proxy.
   */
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

  private ItemSunChatShareCardOtherBinding(@NonNull RelativeLayout rootView,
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
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemSunChatShareCardOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Robust hot-patch hook
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent,
        new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33917,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ItemSunChatShareCardOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatShareCardOtherBinding) result.result;
    }
    // Passing parent with attachToRoot false lets the parent supply layout params to the root,
    // while the add itself is left to the next step.
    View root = inflater.inflate(LayoutRes2.item_sun_chat_share_card_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatShareCardOtherBinding bind(@NonNull View rootView) {
    // Robust hot-patch hook
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 33918, new Class[]{View.class}, ItemSunChatShareCardOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatShareCardOtherBinding) result.result;
    }
    // Set before each lookup, so after a break it holds the id that failed: with avatar_rl found
    // and share_chat_view missing, the message names share_chat_view's resource.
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

      // The cast comes only after every child is found; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      return new ItemSunChatShareCardOtherBinding((RelativeLayout) rootView, binding_avatarLayout,
          shareChatView, binding_timeLayout, userGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
