/*
 * Binds one row of the interested-user list: a RelativeLayout root holding a head image, teacher
 * and VIP icons, and a name label. inflate builds the view tree from the layout resource, attaches
 * it to the parent if asked, then passes it to bind. bind finds the four children by id and wraps
 * them, with the root, in a binding whose fields cannot change. Both static methods first consult
 * PatchProxy and, when it reports the call as supported, return its result instead of running
 * their own body.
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

public final class LayoutInterestedUserListItemBinding implements ViewBinding {
  /**
   * Static hook handed to every PatchProxy.proxy call below; what the proxy reports for it decides
   * whether inflate and bind run their own bodies.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView userHeadImage;

  @NonNull
  public final ImageView userTeacherIcon;

  @NonNull
  public final ImageView userVipIcon;

  @NonNull
  public final TextView userNameText;

  private LayoutInterestedUserListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView userHeadImage, @NonNull ImageView userTeacherIcon,
      @NonNull ImageView userVipIcon, @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.userHeadImage = userHeadImage;
    this.userTeacherIcon = userTeacherIcon;
    this.userVipIcon = userVipIcon;
    this.userNameText = userNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterestedUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Arguments are passed as an Object array with the boolean boxed as a Byte of 1 or 0, next to
    // the matching parameter types; the null receiver and true flag fit this static method.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33974, new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE}, LayoutInterestedUserListItemBinding.class);
    if(proxyResult.isSupported) {
      return (com.zenvetia.message.databinding.LayoutInterestedUserListItemBinding) proxyResult.result;
    }
    // Inflating with attachToRoot false makes the returned view the row itself rather than the
    // parent, while the parent still supplies its layout params; when attachToParent is true the
    // parent must be non-null or addView fails.
    View root = inflater.inflate(LayoutRes2.layout_interested_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so it receives the same row view whether or not it was added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutInterestedUserListItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33975, new Class[]{View.class}, LayoutInterestedUserListItemBinding.class);
    if(proxyResult.isSupported) {
      return (com.zenvetia.message.databinding.LayoutInterestedUserListItemBinding) proxyResult.result;
    }
    // Looks up each required child; the first missing id is reported after the block.
    int id;
    missingId: {
      // id is set before each lookup so it still holds the absent child's id at the break; lookups
      // run in this order, so if both iv_user_teacher and iv_user_vip were absent the error names
      // iv_user_teacher.
      id = IdRes2.image_user_head;
      SimpleDraweeView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = IdRes2.iv_user_teacher;
      ImageView userTeacherIcon = ViewBindings.findChildViewById(rootView, id);
      if (userTeacherIcon == null) {
        break missingId;
      }

      id = IdRes2.iv_user_vip;
      ImageView userVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (userVipIcon == null) {
        break missingId;
      }

      id = IdRes2.txt_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found; a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new LayoutInterestedUserListItemBinding((RelativeLayout) rootView, userHeadImage,
          userTeacherIcon, userVipIcon, userNameText);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
