/*
 * Gives typed access to the views of one chat row under a RelativeLayout root: a ChatCardView, a
 * group-name label, and avatar and time sub-layouts that get their own binding objects. inflate
 * builds the row from its layout resource and passes it to bind. bind finds each child by ID and
 * either returns a complete binding or throws. Both static methods first offer the call to
 * PatchProxy.proxy through the shared changeQuickRedirect field, and return its result when that
 * result reports isSupported.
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
 * 他人作业
 */
public final class ItemSunChatHomeworkOtherBinding implements ViewBinding {
  /**
   * Public and static, so inflate and bind share it; both pass it to PatchProxy.proxy before doing
   * any work of their own.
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

  private ItemSunChatHomeworkOtherBinding(@NonNull RelativeLayout rootView,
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
  public static ItemSunChatHomeworkOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is boxed as a Byte of 1 or 0 to fit the Object argument array, while the Class
    // array still declares it as Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 33899, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, ItemSunChatHomeworkOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatHomeworkOtherBinding) result.result;
    }
    // Inflating with attach set to false makes inflate return the new row rather than the parent,
    // so bind always gets the RelativeLayout root. parent may be null only when attachToParent is
    // false, because addView is then called on it.
    View root = inflater.inflate(LayoutRes2.item_sun_chat_homework_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatHomeworkOtherBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33900, new Class[]{View.class}, ItemSunChatHomeworkOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatHomeworkOtherBinding) result.result;
    }
    int id;
    // Each failed lookup breaks out of this block to the single error path below. id is assigned
    // before every lookup, so after a break it holds the first missing ID, in the order avatar,
    // card, time, group name.
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      ChatAvatarLayoutBinding binding_avatarLayout = ChatAvatarLayoutBinding.bind(avatarLayout);

      id = IdRes2.share_chat_view;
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

      // The cast means the root given to bind must itself be a RelativeLayout, or a
      // ClassCastException is thrown here even when all four children exist.
      return new ItemSunChatHomeworkOtherBinding((RelativeLayout) rootView, binding_avatarLayout,
          shareCardView, binding_timeShowLayout, userGroupName);
    }
    // Reached only after a break; the saved numeric ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
