/*
 * Binds the item_chat_at_layout row, giving typed access to its avatar, name, several icons and
 * the layouts around them. inflate creates the tree detached, adds it to the parent only on
 * request, and delegates to bind. bind resolves seven children by id in order, stops at the first
 * absent one and throws a NullPointerException that carries that id's resource name. Both
 * factories first try PatchProxy.proxy with the shared changeQuickRedirect and return its result
 * when isSupported is set.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemChatAtLayoutBinding implements ViewBinding {
  /**
   * Static and read by both factories on every call; it is the only class-wide state.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final ImageView deleteMemberBtn;

  @NonNull
  public final ImageView identityIv;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vipTeacherIv;

  private ItemChatAtLayoutBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout avatarLayout, @NonNull ImageView deleteMemberBtn,
      @NonNull ImageView identityIv, @NonNull RelativeLayout itemLayout,
      @NonNull SimpleDraweeView userAvatar, @NonNull TextView userName,
      @NonNull ImageView vipTeacherIv) {
    this.root = root;
    this.avatarLayout = avatarLayout;
    this.deleteMemberBtn = deleteMemberBtn;
    this.identityIv = identityIv;
    this.itemLayout = itemLayout;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.vipTeacherIv = vipTeacherIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChatAtLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Arguments go to the proxy as an Object array plus their declared classes, and the boolean
    // travels as a Byte, 1 or 0, because the array holds only objects.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33741, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemChatAtLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (ItemChatAtLayoutBinding) proxyResult.result;
    }
    // Not attaching during inflate keeps the returned view equal to the row root for bind. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutRes2.item_chat_at_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatAtLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33742, new Class[]{View.class}, ItemChatAtLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (ItemChatAtLayoutBinding) proxyResult.result;
    }
    // id holds the last looked-up child so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block is the only way to reach the error path; a full pass
    // returns from inside it.
    missingId: {
      id = IdRes2.at_avatar_rl;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = IdRes2.delete_member_btn;
      ImageView deleteMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteMemberBtn == null) {
        break missingId;
      }

      id = IdRes2.identity_iv;
      ImageView identityIv = ViewBindings.findChildViewById(rootView, id);
      if (identityIv == null) {
        break missingId;
      }

      id = IdRes2.item_addr_rl;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = IdRes2.user_avatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = IdRes2.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = IdRes2.vip_teacher_iv;
      ImageView vipTeacherIv = ViewBindings.findChildViewById(rootView, id);
      if (vipTeacherIv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView must then be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new ItemChatAtLayoutBinding((RelativeLayout) rootView, avatarLayout, deleteMemberBtn,
          identityIv, itemLayout, userAvatar, userName, vipTeacherIv);
    }
    // getResourceName turns the stored int id back into its package:type/entry name, so the
    // message names an entry such as identity_iv rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
