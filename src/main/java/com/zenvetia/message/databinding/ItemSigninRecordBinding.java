/*
 * Binds a sign-in record row: a RelativeLayout root holding two SimpleDraweeViews, two TextViews
 * and an ImageView. bind works on a view that is already inflated, and
 * ItemSigninRecordHaveDateBinding reuses it for the img_rl subtree of its own layout. A Robust
 * patch in changeQuickRedirect can replace the result of bind. Otherwise all five ids must be
 * found, or a NullPointerException names the first one missing.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;

/**
 * 签到
 */
public final class ItemSigninRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView signInTime;

  @NonNull
  public final SimpleDraweeView signinImg;

  @NonNull
  public final ImageView vipTeacherIv;

  private ItemSigninRecordBinding(@NonNull RelativeLayout root, @NonNull SimpleDraweeView avatar,
      @NonNull TextView nickName, @NonNull TextView signInTime,
      @NonNull SimpleDraweeView signinImg, @NonNull ImageView vipTeacherIv) {
    this.root = root;
    this.avatar = avatar;
    this.nickName = nickName;
    this.signInTime = signInTime;
    this.signinImg = signinImg;
    this.vipTeacherIv = vipTeacherIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ItemSigninRecordBinding bind(@NonNull View rootView) {
    // The proxy sees only rootView; a supported patch returns its binding without any lookups.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33843, new Class[]{View.class}, ItemSigninRecordBinding.class);
    if(proxy.isSupported) {
      return (ItemSigninRecordBinding) proxy.result;
    }
    int id;
    // Lookups run in this order: avatar, nick name, sign-in time, sign-in image, vip teacher icon.
    // id always holds the one being checked, so a break reports exactly that view.
    missingId: {
      id = IdRes2.avatar_draweeview;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = IdRes2.nick_name_tv;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = IdRes2.sign_in_time;
      TextView signInTime = ViewBindings.findChildViewById(rootView, id);
      if (signInTime == null) {
        break missingId;
      }

      id = IdRes2.signin_img;
      SimpleDraweeView signinImg = ViewBindings.findChildViewById(rootView, id);
      if (signinImg == null) {
        break missingId;
      }

      id = IdRes2.vip_teacher_iv;
      ImageView vipTeacherIv = ViewBindings.findChildViewById(rootView, id);
      if (vipTeacherIv == null) {
        break missingId;
      }

      // When this is called on the img_rl child from the dated row, that child must itself be a
      // RelativeLayout for this cast to pass.
      return new ItemSigninRecordBinding((RelativeLayout) rootView, avatar, nickName, signInTime,
          signinImg, vipTeacherIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
