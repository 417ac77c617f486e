/*
 * Inflates item_sun_chat_group_signin_other and binds the same five required children as
 * ItemSunChatGroupSigninMineBinding: avatar and time containers wrapped in nested bindings,
 * group_signin_view bound through ItemSunChatGroupSigninBinding, and two TextViews. inflate
 * creates the tree, optionally attaches it, and passes it to bind. bind checks each id in turn and
 * either builds the instance or throws a NullPointerException naming the first missing id. Both
 * methods give PatchProxy the first chance to supply a result.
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

public final class ItemSunChatGroupSigninOtherBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ChatAvatarLayoutBinding avatarLayout;

  @NonNull
  public final TextView groupSigninAwardsTip;

  /**
   * Built by ItemSunChatGroupSigninBinding.bind, which requires its own five children, so this
   * field exists only when all of them were found.
   */
  @NonNull
  public final ItemSunChatGroupSigninBinding groupSigninView;

  @NonNull
  public final ChatTimeShowLayoutBinding timeLayout;

  @NonNull
  public final TextView userGroupName;

  private ItemSunChatGroupSigninOtherBinding(@NonNull RelativeLayout rootLayout,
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
  public static ItemSunChatGroupSigninOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is packed as a Byte of 1 or 0 in the argument array, while the type array declares
    // it boolean. A supported result bypasses everything below.
    PatchProxyResult result= PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33893, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, ItemSunChatGroupSigninOtherBinding.class);
          if(result.isSupported) {
                return (ItemSunChatGroupSigninOtherBinding) result.result; 
      }
          // Passing parent with attachToRoot false lets it supply layout params without attaching.
          // A null parent combined with attachToParent true fails at addView.
          View root = inflater.inflate(LayoutRes2.item_sun_chat_group_signin_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatGroupSigninOtherBinding bind(@NonNull View rootView) {
    PatchProxyResult result= PatchProxy.proxy(new Object[]{rootView }, null, changeQuickRedirect, true, 33894, new Class[]{View.class}, ItemSunChatGroupSigninOtherBinding.class);
          if(result.isSupported) {
                return (ItemSunChatGroupSigninOtherBinding) result.result; 
      }
    // id tracks the current lookup, so the code after the labeled block can report exactly which
    // child broke binding.
    int id;
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }
      // Binding the avatar container right away means a failure inside it surfaces before the
      // later lookups run.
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
      // A failure inside the nested sign-in binding throws from here with the inner child's id,
      // and time_layout and user_group_name are never searched.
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

      // rootView must be a RelativeLayout; otherwise the cast throws ClassCastException even
      // though all children were found.
      return new ItemSunChatGroupSigninOtherBinding((RelativeLayout) rootView, binding_avatarRl,
          groupSigninAwardsTip, binding_groupSigninView, binding_timeLayout, userGroupName);
    }
    // Only a break reaches this code. For example, if user_group_name is absent, the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
