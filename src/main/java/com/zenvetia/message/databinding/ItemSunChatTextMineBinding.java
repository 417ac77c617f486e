/*
 * Exposes the views of one text chat item: a RelativeLayout root with an avatar block, a time
 * block, a content label and a group-name label. inflate creates the tree from the layout
 * resource, adds it to parent only when asked, and hands it to bind. bind finds the children by id
 * in order, throwing for the first missing one. Each factory first returns the patch proxy's
 * result if the proxy reports the call supported.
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

public final class ItemSunChatTextMineBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatAvatarLayoutBinding avatarLayout;

  /**
   * Looked up by the id tv_content.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ChatTimeShowLayoutBinding timeLayout;

  @NonNull
  public final TextView userGroupName;

  /**
   * Takes timeLayout before contentText, unlike the field order; the two TextView parameters are
   * interchangeable to the compiler, so their order in the bind call matters.
   */
  private ItemSunChatTextMineBinding(@NonNull RelativeLayout rootView,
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
  public static ItemSunChatTextMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Robust hot-patch hook
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent,
        new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33929,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ItemSunChatTextMineBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTextMineBinding) result.result;
    }
    // attachToRoot is always false here; passing parent still gives the root layout params built
    // from it.
    View root = inflater.inflate(LayoutRes2.item_sun_chat_text_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatTextMineBinding bind(@NonNull View rootView) {
    // Robust hot-patch hook
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 33930, new Class[]{View.class}, ItemSunChatTextMineBinding.class);
    if (result.isSupported) {
      return (ItemSunChatTextMineBinding) result.result;
    }
    // Set ahead of each lookup, so a break leaves the failing id; the lookup order is avatar_rl,
    // time_layout, tv_content, user_group_name, and only the first gap is reported.
    int id;
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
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

      return new ItemSunChatTextMineBinding((RelativeLayout) rootView, binding_avatarLayout,
          binding_timeLayout, contentText, userGroupName);
    }
    // Only a break reaches this line; the resource name of the remembered id is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
