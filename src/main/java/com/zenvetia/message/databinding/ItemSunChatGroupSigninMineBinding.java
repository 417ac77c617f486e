/*
 * Inflates item_sun_chat_group_signin_mine and binds five required children: nested bindings for
 * the avatar and time containers, the group_signin_view content bound through
 * ItemSunChatGroupSigninBinding, and two TextViews. Its fields, lookup order and error handling
 * match ItemSunChatGroupSigninOtherBinding; only the inflated layout and the constants passed to
 * PatchProxy differ. Each static method offers the call to PatchProxy first. A missing view at any
 * level ends in a NullPointerException naming its id.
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

public final class ItemSunChatGroupSigninMineBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ChatAvatarLayoutBinding avatarLayout;

  @NonNull
  public final TextView groupSigninAwardsTip;

  /**
   * Nested binding whose bind needs five more children inside group_signin_view, so this item
   * fails if any of them is absent.
   */
  @NonNull
  public final ItemSunChatGroupSigninBinding groupSigninView;

  @NonNull
  public final ChatTimeShowLayoutBinding timeLayout;

  @NonNull
  public final TextView userGroupName;

  private ItemSunChatGroupSigninMineBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ChatAvatarLayoutBinding avatarLayout, @NonNull TextView groupSigninAwardsTip,
      @NonNull ItemSunChatGroupSigninBinding groupSigninView,
      @NonNull ChatTimeShowLayoutBinding timeLayout, @NonNull TextView userGroupName) {
    this.rootLayout = rootLayout;
    this.avatarLayout = avatarLayout;
    this.groupSigninAwardsTip = groupSigninAwardsTip;
    this.groupSigninView = groupSigninView;
    this.timeLayout = timeLayout;
    this.userGroupName = userGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSunChatGroupSigninMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is sent to the proxy as a Byte of 1 or 0, with Boolean.TYPE keeping its
    // declared type. A supported result returns before inflation.
    PatchProxyResult result= PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33890, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, ItemSunChatGroupSigninMineBinding.class);
          if(result.isSupported) {
                return (ItemSunChatGroupSigninMineBinding) result.result; 
      }
          // parent only shapes the root's layout params here. If attachToParent is true, parent
          // must be non-null for addView below.
          View root = inflater.inflate(LayoutRes2.item_sun_chat_group_signin_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatGroupSigninMineBinding bind(@NonNull View rootView) {
    PatchProxyResult result= PatchProxy.proxy(new Object[]{rootView }, null, changeQuickRedirect, true, 33891, new Class[]{View.class}, ItemSunChatGroupSigninMineBinding.class);
          if(result.isSupported) {
                return (ItemSunChatGroupSigninMineBinding) result.result; 
      }
    // Assigned before every lookup so that, after a break, it still names the child that was
    // missing.
    int id;
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }
      // The avatar binding is created immediately, so its internal checks run before
      // group_signin_awards_tip is searched.
      ChatAvatarLayoutBinding binding_avatarRl = ChatAvatarLayoutBinding.bind(avatarRl);

      id = IdRes2.group_signin_awards_tip;
      TextView groupSigninAwardsTip = ViewBindings.findChildViewById(rootView, id);
      if (groupSigninAwardsTip == null) {
        break missingId;
      }

      id = IdRes2.group_signin_view;
      View groupSigninView = ViewBindings.findChildViewById(rootView, id);
      if (groupSigninView == null) {
        break missingId;
      }
      // This call can throw its own NullPointerException for a child inside group_signin_view.
      // That happens before time_layout and user_group_name are checked, so the message then names
      // the inner id.
      ItemSunChatGroupSigninBinding binding_groupSigninView = ItemSunChatGroupSigninBinding.bind(groupSigninView);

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

      // The cast needs a RelativeLayout root; any other root throws ClassCastException only after
      // every lookup has passed.
      return new ItemSunChatGroupSigninMineBinding((RelativeLayout) rootView, binding_avatarRl,
          groupSigninAwardsTip, binding_groupSigninView, binding_timeLayout, userGroupName);
    }
    // getResourceName turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
