/*
 * Turns the item_sun_chat_consult_homework_other layout into typed view references. inflate builds
 * the tree and hands it to bind. bind finds four required children by id, wraps the avatar and
 * time containers in their own nested bindings, and returns an instance holding them with the
 * RelativeLayout root. Both static methods first offer the call to PatchProxy, and a supported
 * result replaces the normal path. A missing child stops binding with a NullPointerException that
 * names the absent id.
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

public final class ItemSunChatConsultHomeworkOtherBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ChatAvatarLayoutBinding avatarLayout;

  @NonNull
  public final LinearLayout shareChatView;

  @NonNull
  public final ChatTimeShowLayoutBinding timeLayout;

  @NonNull
  public final TextView userGroupName;

  private ItemSunChatConsultHomeworkOtherBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ChatAvatarLayoutBinding avatarLayout, @NonNull LinearLayout shareChatView,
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
  public static ItemSunChatConsultHomeworkOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as a Byte of 1 or 0, while Boolean.TYPE in the type array keeps the
    // parameter recorded as boolean. A supported result skips inflation entirely.
    PatchProxyResult result= PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33881, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, ItemSunChatConsultHomeworkOtherBinding.class);
          if(result.isSupported) {
                return (ItemSunChatConsultHomeworkOtherBinding) result.result; 
      }
          // With attachToRoot false, parent only supplies layout params for the root, and
          // attaching happens in the next step. That step needs a non-null parent whenever
          // attachToParent is true, or addView throws.
          View root = inflater.inflate(LayoutRes2.item_sun_chat_consult_homework_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatConsultHomeworkOtherBinding bind(@NonNull View rootView) {
    PatchProxyResult result= PatchProxy.proxy(new Object[]{rootView }, null, changeQuickRedirect, true, 33882, new Class[]{View.class}, ItemSunChatConsultHomeworkOtherBinding.class);
          if(result.isSupported) {
                return (ItemSunChatConsultHomeworkOtherBinding) result.result; 
      }
    // id is set before each lookup, so after a break it still holds the failing id. For example, a
    // missing share_chat_view leaves id at IdRes2.share_chat_view.
    int id;
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }
      // The nested binding is built as soon as avatar_rl is found, so its own checks run before
      // the remaining lookups here.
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

      // The cast works only when the inflated root is a RelativeLayout; any other root throws
      // ClassCastException after all four lookups succeed.
      return new ItemSunChatConsultHomeworkOtherBinding((RelativeLayout) rootView,
          binding_avatarRl, shareChatView, binding_timeLayout, userGroupName);
    }
    // Reached only through a break; the int id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
