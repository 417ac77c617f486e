/*
 * Binds one chat row whose RelativeLayout root holds a SimpleDraweeView image, a group-name
 * TextView, and avatar and time sub-layouts that are bound through ChatAvatarLayoutBinding and
 * ChatTimeShowLayoutBinding. inflate turns the layout resource into a view and calls bind on it.
 * bind checks the four children in a fixed order and stops at the first absent one. Before either
 * method does its own work, it consults PatchProxy.proxy with the static changeQuickRedirect and
 * returns the proxied value when that value reports isSupported.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

public final class ItemSunChatImageOtherBinding implements ViewBinding {
  /**
   * Shared by inflate and bind as the hook argument to PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatAvatarLayoutBinding avatarLayout;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final ChatTimeShowLayoutBinding timeShowLayout;

  @NonNull
  public final TextView userGroupName;

  private ItemSunChatImageOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull ChatAvatarLayoutBinding avatarLayout, @NonNull SimpleDraweeView imageView,
      @NonNull ChatTimeShowLayoutBinding timeShowLayout, @NonNull TextView userGroupName) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.imageView = imageView;
    this.timeShowLayout = timeShowLayout;
    this.userGroupName = userGroupName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSunChatImageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is carried as a Byte of 1 or 0 so it can sit in the Object array, while
    // Boolean.TYPE describes it in the Class array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 33905, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, ItemSunChatImageOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatImageOtherBinding) result.result;
    }
    // Passing false here keeps the returned view as the row itself instead of the parent, which is
    // what bind needs. The row is then attached by hand, which requires a non-null parent.
    View root = inflater.inflate(LayoutRes2.item_sun_chat_image_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatImageOtherBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33906, new Class[]{View.class}, ItemSunChatImageOtherBinding.class);
    if (result.isSupported) {
      return (ItemSunChatImageOtherBinding) result.result;
    }
    int id;
    // Every lookup that returns null breaks to the error path after this block. Setting id before
    // each lookup keeps it pointing at the view that failed, first in the order avatar, image,
    // time, group name.
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      ChatAvatarLayoutBinding binding_avatarLayout = ChatAvatarLayoutBinding.bind(avatarLayout);

      id = IdRes2.img;
      // The generic lookup returns the view typed as this variable, so a view with this ID that is
      // not a SimpleDraweeView would fail the assignment with ClassCastException.
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // Only reached after all four children were found; the root itself must be a RelativeLayout
      // for this cast to succeed.
      return new ItemSunChatImageOtherBinding((RelativeLayout) rootView, binding_avatarLayout,
          imageView, binding_timeShowLayout, userGroupName);
    }
    // The numeric ID left by the failed lookup becomes its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
