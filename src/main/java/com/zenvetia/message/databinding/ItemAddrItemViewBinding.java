/*
 * Wraps the address-book entry layout item_addr_item_view in a typed holder of its icons, avatar,
 * text fields and the layouts around them. inflate builds the view tree without attaching it,
 * optionally adds it to the parent, then passes it to bind. bind fetches each child by id in a
 * fixed order and throws a NullPointerException naming the first id that resolves to nothing. On
 * success it calls the private constructor, which only stores the views. Both factories defer to
 * PatchProxy.proxy first and return its result when isSupported is set.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ItemAddrItemViewBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView iconTeacher;

  @NonNull
  public final ImageView iconVip;

  /**
   * This is the same object as the root: bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout userAvatarLayout;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPackage;

  private ItemAddrItemViewBinding(@NonNull RelativeLayout root, @NonNull ImageView iconTeacher,
      @NonNull ImageView iconVip, @NonNull RelativeLayout container,
      @NonNull RelativeLayout userAvatarLayout, @NonNull SimpleDraweeView userAvatar,
      @NonNull LinearLayout userInfoLayout, @NonNull TextView userName,
      @NonNull TextView userPackage) {
    this.root = root;
    this.iconTeacher = iconTeacher;
    this.iconVip = iconVip;
    this.container = container;
    this.userAvatarLayout = userAvatarLayout;
    this.userAvatar = userAvatar;
    this.userInfoLayout = userInfoLayout;
    this.userName = userName;
    this.userPackage = userPackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAddrItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When the proxy reports isSupported, the rest of the method is skipped and its result is cast
    // to this binding type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33732, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemAddrItemViewBinding.class);
    if (proxyResult.isSupported) {
      return (ItemAddrItemViewBinding) proxyResult.result;
    }
    // attach is false here, so the call returns the item root rather than the parent, while parent
    // is still used for layout params. Passing attachToParent true with a null parent makes
    // addView throw.
    View root = inflater.inflate(LayoutRes2.item_addr_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddrItemViewBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33733, new Class[]{View.class}, ItemAddrItemViewBinding.class);
    if (proxyResult.isSupported) {
      return (ItemAddrItemViewBinding) proxyResult.result;
    }
    // id holds the last looked-up child so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if icon_vip and user_name are both absent, the message
      // names icon_vip, the first one reached.
      id = IdRes2.icon_teacher;
      ImageView iconTeacher = ViewBindings.findChildViewById(rootView, id);
      if (iconTeacher == null) {
        break missingId;
      }

      id = IdRes2.icon_vip;
      ImageView iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      // No id is set before this cast, so a root of the wrong type throws ClassCastException here
      // rather than reaching the missing-id report.
      RelativeLayout container = (RelativeLayout) rootView;

      id = IdRes2.layout_user_avatar;
      RelativeLayout userAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarLayout == null) {
        break missingId;
      }

      id = IdRes2.user_avatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = IdRes2.user_info_ll;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = IdRes2.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = IdRes2.user_package;
      TextView userPackage = ViewBindings.findChildViewById(rootView, id);
      if (userPackage == null) {
        break missingId;
      }

      // The cast repeats the one above, so root and container end up holding the same
      // RelativeLayout.
      return new ItemAddrItemViewBinding((RelativeLayout) rootView, iconTeacher, iconVip, container,
          userAvatarLayout, userAvatar, userInfoLayout, userName, userPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
