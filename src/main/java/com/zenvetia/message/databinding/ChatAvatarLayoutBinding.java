/*
 * Binds an already-inflated avatar layout whose FrameLayout root holds a SimpleDraweeView and four
 * ImageViews, and returns a holder with typed references to them. bind is the only entry point. It
 * first defers to the PatchProxy hook in changeQuickRedirect. Otherwise it looks up each required
 * child by id and throws NullPointerException naming the first one that is missing.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.IdRes2;

public final class ChatAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarDraweeView;

  /**
   * The same object as rootView: bind passes the cast root for both, so frameLayout and getRoot()
   * return one view.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgTeacher;

  @NonNull
  public final ImageView memberDeepLayer;

  @NonNull
  public final ImageView memberIdentity;

  @NonNull
  public final ImageView vipTeacher;

  private ChatAvatarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView avatarDraweeView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivBgTeacher, @NonNull ImageView memberDeepLayer,
      @NonNull ImageView memberIdentity, @NonNull ImageView vipTeacher) {
    this.rootView = rootView;
    this.avatarDraweeView = avatarDraweeView;
    this.frameLayout = frameLayout;
    this.ivBgTeacher = ivBgTeacher;
    this.memberDeepLayer = memberDeepLayer;
    this.memberIdentity = memberIdentity;
    this.vipTeacher = vipTeacher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order avatar_draweeview, ic_bg_teacher_iv, member_deep_layer_iv,
   * member_identity_iv, vip_teacher_iv; a miss breaks to the error path with id still set to that
   * entry.
   */
  @NonNull
  public static ChatAvatarLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33620, new Class[]{View.class}, ChatAvatarLayoutBinding.class);
    if (result.isSupported) {
      return (ChatAvatarLayoutBinding) result.result;
    }
    int id;
    missingId: {
      id = IdRes2.avatar_draweeview;
      SimpleDraweeView avatarDraweeview = ViewBindings.findChildViewById(rootView, id);
      if (avatarDraweeview == null) {
        break missingId;
      }

      // The root is cast here rather than looked up by id. A root that is not a FrameLayout throws
      // ClassCastException here, after the first lookup and before the rest run.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = IdRes2.ic_bg_teacher_iv;
      ImageView icBgTeacherIv = ViewBindings.findChildViewById(rootView, id);
      if (icBgTeacherIv == null) {
        break missingId;
      }

      id = IdRes2.member_deep_layer_iv;
      ImageView memberDeepLayerIv = ViewBindings.findChildViewById(rootView, id);
      if (memberDeepLayerIv == null) {
        break missingId;
      }

      id = IdRes2.member_identity_iv;
      ImageView memberIdentityIv = ViewBindings.findChildViewById(rootView, id);
      if (memberIdentityIv == null) {
        break missingId;
      }

      id = IdRes2.vip_teacher_iv;
      ImageView vipTeacherIv = ViewBindings.findChildViewById(rootView, id);
      if (vipTeacherIv == null) {
        break missingId;
      }

      return new ChatAvatarLayoutBinding((FrameLayout) rootView, avatarDraweeview, frameLayout,
          icBgTeacherIv, memberDeepLayerIv, memberIdentityIv, vipTeacherIv);
    }
    // Example: if only member_identity_iv is absent, id still holds IdRes2.member_identity_iv and
    // the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Static hook passed to PatchProxy.proxy at the start of bind; it holds Java's default null
   * unless assigned outside this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
