/*
 * Inflates item_sun_chat_homework_mine and binds four required children: nested bindings for the
 * avatar and time containers, a ChatCardView under share_chat_view, and a TextView. Its lookup
 * order matches ItemSunChatConsultHomeworkOtherBinding, but share_chat_view is typed as
 * ChatCardView here rather than LinearLayout, so the layouts cannot be swapped between the two
 * bindings. Both static methods first try PatchProxy. A missing child raises a
 * NullPointerException that names its id.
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

public final class ItemSunChatHomeworkMineBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ChatAvatarLayoutBinding avatarLayout;

  @NonNull
  public final ChatCardView shareChatView;

  @NonNull
  public final ChatTimeShowLayoutBinding timeLayout;

  @NonNull
  public final TextView userGroupName;

  private ItemSunChatHomeworkMineBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ChatAvatarLayoutBinding avatarLayout, @NonNull ChatCardView shareChatView,
      @NonNull ChatTimeShowLayoutBinding timeLayout, @NonNull TextView userGroupName) {
    this.rootLayout = rootLayout;
    this.avatarLayout = avatarLayout;
    this.shareChatView = shareChatView;
    this.timeLayout = timeLayout;
    this.userGroupName = userGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSunChatHomeworkMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent becomes a Byte of 1 or 0 in the argument array, with Boolean.TYPE giving its
    // declared type. A supported proxy result ends the method here.
    PatchProxyResult result= PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33896, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, ItemSunChatHomeworkMineBinding.class);
          if(result.isSupported) {
                return (ItemSunChatHomeworkMineBinding) result.result; 
      }
          // The root is never attached by the inflater; parent only provides layout params, and it
          // must be non-null when attachToParent is true.
          View root = inflater.inflate(LayoutRes2.item_sun_chat_homework_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatHomeworkMineBinding bind(@NonNull View rootView) {
    PatchProxyResult result= PatchProxy.proxy(new Object[]{rootView }, null, changeQuickRedirect, true, 33897, new Class[]{View.class}, ItemSunChatHomeworkMineBinding.class);
          if(result.isSupported) {
                return (ItemSunChatHomeworkMineBinding) result.result; 
      }
    // Each lookup first stores its id here, which is what the error path reads after a break.
    int id;
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }
      // The avatar binding is made before share_chat_view is searched, so problems inside
      // avatar_rl are raised first.
      ChatAvatarLayoutBinding binding_avatarRl = ChatAvatarLayoutBinding.bind(avatarRl);

      id = IdRes2.share_chat_view;
      // findChildViewById is generic, so the result is assigned as a ChatCardView; a view of
      // another class under this id fails with ClassCastException rather than the missing-view
      // error.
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSunChatHomeworkMineBinding((RelativeLayout) rootView, binding_avatarRl,
          shareChatView, binding_timeLayout, userGroupName);
    }
    // Converts the failing id to its full resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
