/*
 * Holds typed references to the views of one chat row under a RelativeLayout root: a
 * SimpleDraweeView image, a group-name label, and avatar and time sub-layouts wrapped in their own
 * bindings. inflate creates the row from its layout and delegates to bind. bind resolves each
 * child by ID and either builds the binding or throws on the first one it cannot find. Each of the
 * two factories asks PatchProxy.proxy first, with changeQuickRedirect, and returns the proxied
 * result when isSupported is set.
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

/**
 * Instances come only from bind, directly or through inflate, since the constructor is private;
 * every field is final and set once there.
 */
public final class ItemSunChatImageMineBinding implements ViewBinding {
  /**
   * Static hook passed to PatchProxy.proxy at the start of both inflate and bind.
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

  private ItemSunChatImageMineBinding(@NonNull RelativeLayout rootView,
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
  public static ItemSunChatImageMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels as a Byte of 1 or 0 inside the Object array, described by
    // Boolean.TYPE in the matching Class array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 33902, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, ItemSunChatImageMineBinding.class);
    if (result.isSupported) {
      return (ItemSunChatImageMineBinding) result.result;
    }
    // The row is inflated detached and added by hand only when attachToParent is true, so the view
    // handed to bind is always the row itself. A null parent together with attachToParent true
    // fails at addView.
    View root = inflater.inflate(LayoutRes2.item_sun_chat_image_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSunChatImageMineBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33903, new Class[]{View.class}, ItemSunChatImageMineBinding.class);
    if (result.isSupported) {
      return (ItemSunChatImageMineBinding) result.result;
    }
    int id;
    // The lookup order is avatar, image, time, group name. Because id is updated before each
    // lookup, a break leaves it on the first missing view, which is the one the error message
    // names.
    missingId: {
      id = IdRes2.avatar_rl;
      View avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }
      // The avatar sub-view is wrapped in its own binding as soon as it is found, before the
      // remaining lookups run.
      ChatAvatarLayoutBinding binding_avatarLayout = ChatAvatarLayoutBinding.bind(avatarLayout);

      id = IdRes2.img;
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

      // Reached only when all four lookups succeeded. The root is cast, so a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ItemSunChatImageMineBinding((RelativeLayout) rootView, binding_avatarLayout,
          imageView, binding_timeShowLayout, userGroupName);
    }
    // getResourceName converts the saved numeric ID into its name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
