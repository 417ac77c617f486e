/*
 * Binds a chat row whose RelativeLayout root holds a ChatCardView, a group-name TextView, and
 * avatar and time sub-layouts that are wrapped in their own bindings. inflate creates the row from
 * its layout resource and calls bind on it. bind finds each of the four children by ID and either
 * returns the binding or throws naming the first missing one. Each static method starts by calling
 * PatchProxy.proxy with the shared changeQuickRedirect and returns that result instead when it
 * reports isSupported.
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

/**
 * The constructor is private, so bind, directly or through inflate, is the only source of
 * instances. All fields are final once set there.
 */
public final class ItemSunChatShareCardMineBinding implements ViewBinding {
  /**
   * Public static hook handed to PatchProxy.proxy on every inflate and bind call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatAvatarLayoutBinding avatarLayout;

  @NonNull
  public final ChatCardView shareCardView;

  @NonNull
  public final ChatTimeShowLayoutBinding timeShowLayout;

  @NonNull
  public final TextView userGroupName;

  private ItemSunChatShareCardMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatAvatarLayoutBinding avatarLayout, @NonNull ChatCardView shareCardView,
      @NonNull ChatTimeShowLayoutBinding timeShowLayout, @NonNull TextView userGroupName) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.shareCardView = shareCardView;
    this.timeShowLayout = timeShowLayout;
    this.userGroupName = userGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSunChatShareCardMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 for the Object array, while Boolean.TYPE
    // describes it in the Class array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 33914, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, ItemSunChatShareCardMineBinding.class);
    if (result.isSupported) {
      return (ItemSunChatShareCardMineBinding) result.result;
    }
    // Inflating detached returns the row itself, so bind always sees the RelativeLayout root. The
    // manual addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutRes2.item_sun_chat_share_card_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatShareCardMineBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33915, new Class[]{View.class}, ItemSunChatShareCardMineBinding.class);
    if (result.isSupported) {
      return (ItemSunChatShareCardMineBinding) result.result;
    }
    int id;
    // Any null lookup jumps past this block to the error path. Because id is reassigned before
    // each lookup, it ends on the first missing view, in the order avatar, card, time, group name.
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      ChatAvatarLayoutBinding binding_avatarLayout = ChatAvatarLayoutBinding.bind(avatarLayout);

      id = IdRes2.share_chat_view;
      // The generic lookup is typed by this variable, so a view with this ID that is not a
      // ChatCardView fails the assignment with ClassCastException.
      ChatCardView shareCardView = ViewBindings.findChildViewById(rootView, id);
      if (shareCardView == null) {
        break missingId;
      }

      id = IdRes2.time_layout;
      View timeShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeShowLayout == null) {
        break missingId;
      }
      ChatTimeShowLayoutBinding binding_timeShowLayout = ChatTimeShowLayoutBinding.bind(timeShowLayout);

      id = IdRes2.user_group_name;
      TextView userGroupName = ViewBindings.findChildViewById(rootView, id);
      if (userGroupName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must itself be a RelativeLayout for
      // this cast to pass.
      return new ItemSunChatShareCardMineBinding((RelativeLayout) rootView, binding_avatarLayout,
          shareCardView, binding_timeShowLayout, userGroupName);
    }
    // getResourceName maps the numeric ID from the failed lookup to its name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
