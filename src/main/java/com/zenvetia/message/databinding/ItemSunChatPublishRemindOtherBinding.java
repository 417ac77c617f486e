/*
 * Binds a chat row whose RelativeLayout root holds a content TextView, a group-name TextView, and
 * avatar and time sub-layouts bound through their own binding classes. inflate builds the row from
 * its layout resource and hands it to bind. bind finds the four children by ID in a fixed order
 * and throws naming the first one it cannot find. Before their own work, both static methods call
 * PatchProxy.proxy with the shared changeQuickRedirect and return the proxied result when it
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

import app.res2.IdRes2;
import app.res2.LayoutRes2;

/**
 * Created only through bind, since the constructor is private. Unlike the image and card rows,
 * this row carries a text view in place of a media view.
 */
public final class ItemSunChatPublishRemindOtherBinding implements ViewBinding {
  /**
   * Static hook passed to PatchProxy.proxy by both factory methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatAvatarLayoutBinding avatarLayout;

  @NonNull
  public final ChatTimeShowLayoutBinding timeShowLayout;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView userGroupName;

  private ItemSunChatPublishRemindOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatAvatarLayoutBinding avatarLayout,
      @NonNull ChatTimeShowLayoutBinding timeShowLayout, @NonNull TextView textContent,
      @NonNull TextView userGroupName) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.timeShowLayout = timeShowLayout;
    this.textContent = textContent;
    this.userGroupName = userGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSunChatPublishRemindOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean argument is boxed as a Byte of 1 or 0 for the Object array and declared as
    // Boolean.TYPE in the Class array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 33911, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, ItemSunChatPublishRemindOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatPublishRemindOtherBinding) result.result;
    }
    // The row is inflated detached, so the returned view is the row itself and can go straight to
    // bind. It is attached afterwards only if attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(LayoutRes2.item_sun_chat_publish_remind_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatPublishRemindOtherBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33912, new Class[]{View.class}, ItemSunChatPublishRemindOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatPublishRemindOtherBinding) result.result;
    }
    int id;
    // A failed lookup breaks out of this labelled block. id is set before each lookup, so it names
    // the first missing view, in the order avatar, time, content text, group name.
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      ChatAvatarLayoutBinding binding_avatarLayout = ChatAvatarLayoutBinding.bind(avatarLayout);

      id = IdRes2.time_layout;
      View timeShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeShowLayout == null) {
        break missingId;
      }
      ChatTimeShowLayoutBinding binding_timeShowLayout = ChatTimeShowLayoutBinding.bind(timeShowLayout);

      // Found only after the avatar and time sub-layouts have both been located and bound.
      id = IdRes2.tv_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = IdRes2.user_group_name;
      TextView userGroupName = ViewBindings.findChildViewById(rootView, id);
      if (userGroupName == null) {
        break missingId;
      }

      // All four children were found; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ItemSunChatPublishRemindOtherBinding((RelativeLayout) rootView, binding_avatarLayout,
          binding_timeShowLayout, textContent, userGroupName);
    }
    // The ID saved by the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
