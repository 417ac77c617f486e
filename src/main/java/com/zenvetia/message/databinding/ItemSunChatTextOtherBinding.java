/*
 * Provides typed fields for one text chat item layout whose RelativeLayout root contains an avatar
 * container, a time container, a content TextView and a group-name TextView. Callers inflate the
 * layout resource, which ends by calling bind, or bind an existing view. bind resolves the four
 * children in order and throws naming the first absent id. A supported result from the patch proxy
 * replaces either method's own work.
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

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ItemSunChatTextOtherBinding implements ViewBinding {
  /**
   * Shared by all instances and consulted at the start of both inflate and bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatAvatarLayoutBinding avatarLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ChatTimeShowLayoutBinding timeLayout;

  @NonNull
  public final TextView userGroupName;

  /**
   * Parameter order puts timeLayout before contentText; bind's final call follows it, and swapping
   * the two TextView arguments would still compile.
   */
  private ItemSunChatTextOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatAvatarLayoutBinding avatarLayout, @NonNull ChatTimeShowLayoutBinding timeLayout,
      @NonNull TextView contentText, @NonNull TextView userGroupName) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.contentText = contentText;
    this.timeLayout = timeLayout;
    this.userGroupName = userGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSunChatTextOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Robust hot-patch hook
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent,
        new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33932,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ItemSunChatTextOtherBinding.class);
    // A handled call skips inflation, so no view is created or added to parent.
    if (result.isSupported) {
      return (ItemSunChatTextOtherBinding) result.result;
    }
    View root = inflater.inflate(LayoutRes2.item_sun_chat_text_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout: children are found by id under it, and it must
   * itself be a RelativeLayout.
   */
  @NonNull
  public static ItemSunChatTextOtherBinding bind(@NonNull View rootView) {
    // Robust hot-patch hook
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 33933, new Class[]{View.class}, ItemSunChatTextOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTextOtherBinding) result.result;
    }
    int id;
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The avatar container gets its nested binding before time_layout is looked up, so that work
      // is done even if a later lookup fails.
      ChatAvatarLayoutBinding binding_avatarLayout = ChatAvatarLayoutBinding.bind(avatarLayout);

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

      return new ItemSunChatTextOtherBinding((RelativeLayout) rootView, binding_avatarLayout,
          binding_timeLayout, contentText, userGroupName);
    }
    // If tv_content is missing after avatar_rl and time_layout were found, id still holds
    // tv_content here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
