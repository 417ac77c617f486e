/*
 * Binds a list row whose root is a RelativeLayout holding a LinearLabelView, an avatar
 * SimpleDraweeView and three TextViews, and exposes each of them as a final field. inflate builds
 * the row from LayoutRes2.item_lorvedor_list and hands it to bind. bind looks up every child by
 * its IdRes2 id and builds the object through the private constructor. Both static factories first
 * let a Robust patch installed in changeQuickRedirect return its own result. If the layout lacks
 * any of the five ids, bind throws NullPointerException instead of returning a partial binding.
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
import com.zenvetia.message.widget.LinearLabelView;

import app.res2.IdRes2;
import app.res2.LayoutRes2;

/**
 * 校友录
 */
public final class ItemLorvedorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLabelView labelLayout;

  @NonNull
  public final TextView recentlyTv;

  @NonNull
  public final SimpleDraweeView userAvatar;

  @NonNull
  public final TextView userIntro;

  @NonNull
  public final TextView userName;

  private ItemLorvedorListBinding(@NonNull RelativeLayout root,
      @NonNull LinearLabelView labelLayout, @NonNull TextView recentlyTv,
      @NonNull SimpleDraweeView userAvatar, @NonNull TextView userIntro,
      @NonNull TextView userName) {
    this.root = root;
    this.labelLayout = labelLayout;
    this.recentlyTv = recentlyTv;
    this.userAvatar = userAvatar;
    this.userIntro = userIntro;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
  /**
   * Robust patch hook read by PatchProxy.proxy in both factories; while it holds no patch that
   * supports a call, the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static ItemLorvedorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the argument array as a Byte of 1 or 0.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 33833, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemLorvedorListBinding.class);
    if(proxy.isSupported) {
      return (ItemLorvedorListBinding) proxy.result;
    }
    // Inflating with attachToParent false still lets parent supply layout params, and attaching
    // happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRes2.item_lorvedor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLorvedorListBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 33834, new Class[]{View.class}, ItemLorvedorListBinding.class);
    if(proxy.isSupported) {
      return (ItemLorvedorListBinding) proxy.result;
    }
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in this order; with no recently_tv child, the error names recently_tv even if later
    // views are missing too.
    missingId: {
      id = IdRes2.label_ll;
      LinearLabelView labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = IdRes2.recently_tv;
      TextView recentlyTv = ViewBindings.findChildViewById(rootView, id);
      if (recentlyTv == null) {
        break missingId;
      }

      id = IdRes2.user_avatar;
      SimpleDraweeView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = IdRes2.user_intro;
      TextView userIntro = ViewBindings.findChildViewById(rootView, id);
      if (userIntro == null) {
        break missingId;
      }

      id = IdRes2.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemLorvedorListBinding((RelativeLayout) rootView, labelLayout, recentlyTv,
          userAvatar, userIntro, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
