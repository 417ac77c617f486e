/*
 * Wraps the my_follow_item row layout, whose RelativeLayout root contains a follow button, an
 * avatar drawn by SimpleDraweeView, teacher and VIP icons, and name and signature text. inflate
 * builds the view tree, adds it to the parent only when asked, and passes the root to bind. bind
 * resolves the six children by id in a fixed order and throws a NullPointerException naming the
 * first one that is missing; otherwise it fills the fields through the private constructor. Both
 * static methods first pass their arguments to PatchProxy.proxy with a null target and return that
 * result if it is supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.zenvetia.app.R;

public final class MyFollowItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @NonNull
  private final RelativeLayout rootView;
  /**
   * ib_follow
   */
  @NonNull
  public final ImageButton followButton;
  /**
   * iv_user_picture
   */
  @NonNull
  public final SimpleDraweeView userPicture;

  @NonNull
  public final ImageView teacherIcon;

  @NonNull
  public final ImageView vipIcon;
  /**
   * tv_user_name
   */
  @NonNull
  public final TextView userName;
  /**
   * tv_user_signature
   */
  @NonNull
  public final TextView userSignature;

  private MyFollowItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton followButton,
      @NonNull SimpleDraweeView userPicture, @NonNull ImageView teacherIcon,
      @NonNull ImageView vipIcon, @NonNull TextView userName, @NonNull TextView userSignature) {
    this.rootView = rootView;
    this.followButton = followButton;
    this.userPicture = userPicture;
    this.teacherIcon = teacherIcon;
    this.vipIcon = vipIcon;
    this.userName = userName;
    this.userSignature = userSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag travels to the proxy as a Byte holding 1 or 0.
    Object[] args = {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    ChangeQuickRedirect changeQuickRedirect = MyFollowItemBinding.changeQuickRedirect;
    Class[] parameterTypes = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 1450, parameterTypes, MyFollowItemBinding.class);
    if (proxyResult.isSupported) {
      return (MyFollowItemBinding)proxyResult.result;
    }
    // The parent is passed only so that the root gets matching layout params; attachToRoot is
    // false, so the parent is not changed yet.
    View root = inflater.inflate(R.layout.my_follow_item, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Delegating to bind keeps the child lookup and error reporting in one place.
    return bind(root);
  }

  
  @NonNull
  public static MyFollowItemBinding bind(@NonNull View rootView) {
    Object[] args = {rootView};
    ChangeQuickRedirect changeQuickRedirect = MyFollowItemBinding.changeQuickRedirect;
    Class[] parameterTypes = {View.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 1451, parameterTypes, MyFollowItemBinding.class);
    if (proxyResult.isSupported) {
      return (MyFollowItemBinding)proxyResult.result;
    }
    int id;
    missingId: {
      // The six lookups below run in this order, and a missing view ends the search immediately.
      id = R.id.ib_follow;
      ImageButton followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.iv_user_picture;
      SimpleDraweeView userPicture = ViewBindings.findChildViewById(rootView, id);
      if (userPicture == null) {
        break missingId;
      }

      // The teacher and VIP icons are required just like the rest: a layout without either one
      // makes bind throw.
      id = R.id.iv_user_teacher;
      ImageView teacherIcon = ViewBindings.findChildViewById(rootView, id);
      if (teacherIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.tv_user_signature;
      TextView userSignature = ViewBindings.findChildViewById(rootView, id);
      if (userSignature == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of a different type throws
      // ClassCastException instead of the missing-id error.
      return new MyFollowItemBinding((RelativeLayout) rootView, followButton, userPicture,
          teacherIcon, vipIcon, userName, userSignature);
    }
    // id holds the last id that was tried, which is the missing one, and its resource name is
    // built into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
