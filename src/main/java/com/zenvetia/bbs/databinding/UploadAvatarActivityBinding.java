/*
 * Binds the title-bar and image views of the avatar upload screen layout to typed fields on a
 * RelativeLayout root. inflate creates the view tree and passes its root to bind, which finds five
 * children in a fixed order and builds the binding only if none is missing. If one is missing,
 * bind throws NullPointerException with its resource name. Each static entry point first asks
 * PatchProxy whether a patch handles the call, and returns that result if so.
 */
package com.zenvetia.bbs.databinding;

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
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

/**
 * 上传头像界面
 */
public final class UploadAvatarActivityBinding implements ViewBinding {
    /**
     * Static redirect handed to all three PatchProxy.proxy calls in this class; it is not assigned
     * here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Exposed through getRoot; bind casts the root it receives to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionbarButtonBack;

  @NonNull
  public final SimpleDraweeView activityUploadAvatarIvBack;

  @NonNull
  public final RelativeLayout activityUploadAvatarRlTitlebar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  private UploadAvatarActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionbarButtonBack,
      @NonNull SimpleDraweeView activityUploadAvatarIvBack,
      @NonNull RelativeLayout activityUploadAvatarRlTitlebar, @NonNull TextView tvSave,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionbarButtonBack = actionbarButtonBack;
    this.activityUploadAvatarIvBack = activityUploadAvatarIvBack;
    this.activityUploadAvatarRlTitlebar = activityUploadAvatarRlTitlebar;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadAvatarActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported patch result short-circuits the method; otherwise it falls through to the
    // three-argument inflate.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,
        changeQuickRedirect, true, 8980, new Class[]{LayoutInflater.class},
        UploadAvatarActivityBinding.class);
    if (result.isSupported) {
      return (UploadAvatarActivityBinding) result.result;
    }
    // A null parent with no attach leaves the root without parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadAvatarActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels as a Byte of 1 or 0 because the proxy's argument array takes objects.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 8981, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        UploadAvatarActivityBinding.class);
    if (result.isSupported) {
      return (UploadAvatarActivityBinding) result.result;
    }
    // attachToRoot stays false so the root picks up layout params from parent without being added
    // yet; attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.upload_avatar_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadAvatarActivityBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,
        changeQuickRedirect, true, 8982, new Class[]{View.class},
        UploadAvatarActivityBinding.class);
    if (result.isSupported) {
      return (UploadAvatarActivityBinding) result.result;
    }
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view; if
    // tv_save and tv_title are both missing, tv_save is the one reported.
    missingId: {
      id = ViewIds.actionbarButtonBack;
      ImageView actionbarButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarButtonBack == null) {
        break missingId;
      }
      id = ViewIds.activity_upload_avatar_iv_back;
      SimpleDraweeView activityUploadAvatarIvBack = ViewBindings.findChildViewById(rootView, id);
      if (activityUploadAvatarIvBack == null) {
        break missingId;
      }
      id = ViewIds.activity_upload_avatar_rl_titlebar;
      RelativeLayout activityUploadAvatarRlTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (activityUploadAvatarRlTitlebar == null) {
        break missingId;
      }
      id = ViewIds.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }
      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // A root that is not a RelativeLayout makes this cast throw ClassCastException even when all
      // five children exist.
      return new UploadAvatarActivityBinding((RelativeLayout) rootView, actionbarButtonBack,
          activityUploadAvatarIvBack, activityUploadAvatarRlTitlebar, tvSave, tvTitle);
    }
    // Reached only through a break; getResourceName returns the package:type/entry form of the
    // missing id for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
