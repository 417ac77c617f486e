/*
 * Gives typed access to a ceremony invitation chat row whose root is a RelativeLayout. inflate
 * builds the tree from item_sun_chat_ceremony_invitation_mine and passes it to bind, which
 * requires four children and wraps the avatar and time children in their own binding classes. Each
 * factory first checks PatchProxy through the shared static changeQuickRedirect and returns the
 * proxied result when it is supported. The resulting instance only exposes the views it was built
 * with.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class ItemSunChatCeremonyInvitationMineBinding implements ViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout root;

  /**
   * Filled from the child with id avatar_rl; the field name and the id differ, so look for
   * avatar_rl when editing the layout.
   */
  @NonNull
  public final ChatAvatarLayoutBinding avatar;

  /**
   * Declared as LinearLayout, so share_chat_view in the layout must stay a LinearLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout shareChatView;

  @NonNull
  public final ChatTimeShowLayoutBinding timeLayout;

  @NonNull
  public final TextView userGroupName;

  private ItemSunChatCeremonyInvitationMineBinding(@NonNull RelativeLayout root,
      @NonNull ChatAvatarLayoutBinding avatar, @NonNull LinearLayout shareChatView,
      @NonNull ChatTimeShowLayoutBinding timeLayout, @NonNull TextView userGroupName) {
    this.root = root;
    this.avatar = avatar;
    this.shareChatView = shareChatView;
    this.timeLayout = timeLayout;
    this.userGroupName = userGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSunChatCeremonyInvitationMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels as a Byte of 1 or 0; if the proxy reports isSupported, its result
    // replaces the whole method body.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 33866, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemSunChatCeremonyInvitationMineBinding.class);
    if (result.isSupported) {
      return (ItemSunChatCeremonyInvitationMineBinding) result.result;
    }
    // Inflating with attachToParent false keeps the layout's own root as the return value while
    // still using parent for layout params, and the explicit addView then honours the caller's
    // flag.
    View root = inflater.inflate(LayoutRes2.item_sun_chat_ceremony_invitation_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatCeremonyInvitationMineBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33867, new Class[]{View.class}, ItemSunChatCeremonyInvitationMineBinding.class);
    if (result.isSupported) {
      return (ItemSunChatCeremonyInvitationMineBinding) result.result;
    }
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // id always holds the most recent lookup when the block is left early. For example, if
    // avatar_rl is present but share_chat_view is absent, the break happens with id set to
    // IdRes2.share_chat_view, and that name is reported.
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }
      // Built before share_chat_view is looked up, so an error from ChatAvatarLayoutBinding.bind
      // takes precedence over any later missing child.
      ChatAvatarLayoutBinding binding_avatarRl = ChatAvatarLayoutBinding.bind(avatarRl);

      id = IdRes2.share_chat_view;
      LinearLayout shareChatView = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast to RelativeLayout here; a layout with a different root type fails at this
      // point with ClassCastException.
      return new ItemSunChatCeremonyInvitationMineBinding((RelativeLayout) rootView,
          binding_avatarRl, shareChatView, binding_timeLayout, userGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name, so callers must catch that type
    // to recover from a layout that lacks a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
