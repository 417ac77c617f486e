/*
 * Gives typed access to the views of the dialog_share layout, whose root is a RelativeLayout
 * holding five LinearLayouts, four ImageViews, a SimpleDraweeView and two TextViews. The
 * one-argument inflate delegates to the three-argument inflate, which inflates the layout and
 * passes the root to bind; bind can also be called directly on a view that is already inflated.
 * bind looks up every child by id, in a fixed order, and throws a NullPointerException naming the
 * first id it cannot find, so a constructed instance has all twelve child fields set. Each static
 * entry point first offers the call to PatchProxy, and a patch that reports isSupported replaces
 * the rest of the method.
 */
package com.zenvetia.core.databinding;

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

import app.router.IdRes2;
import app.router.LayoutRes2;

/**
 * Instances are built only by bind, through the private constructor, so every field refers to a
 * view found in the same inflated hierarchy.
 */
public final class DialogShareBinding implements ViewBinding {

  /**
   * Patch hook passed to every PatchProxy.proxy call in this class; while it is null no patch
   * applies and the normal body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The view given to bind, kept so that getRoot can return it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBbs;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWxtimeline;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final LinearLayout llBbs;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWxtimeline;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGroup;

  /**
   * Private, so a binding cannot be assembled from views that bind has not checked to be non-null.
   */
  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBbs,
      @NonNull ImageView ivGroup, @NonNull SimpleDraweeView ivIcon, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWxtimeline, @NonNull LinearLayout layoutItems,
      @NonNull LinearLayout llBbs, @NonNull LinearLayout llGroup, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llWxtimeline, @NonNull TextView tvCancel, @NonNull TextView tvGroup) {
    this.rootView = rootView;
    this.ivBbs = ivBbs;
    this.ivGroup = ivGroup;
    this.ivIcon = ivIcon;
    this.ivWechat = ivWechat;
    this.ivWxtimeline = ivWxtimeline;
    this.layoutItems = layoutItems;
    this.llBbs = llBbs;
    this.llGroup = llGroup;
    this.llWechat = llWechat;
    this.llWxtimeline = llWxtimeline;
    this.tvCancel = tvCancel;
    this.tvGroup = tvGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is not attached to anything, and the layout
   * is inflated without a parent to derive layout params from.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // If an installed patch supports this call, its result is cast and returned, and inflation is
    // skipped entirely.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 13343,
        new Class[]{LayoutInflater.class}, DialogShareBinding.class);
    if (result.isSupported) {
      return (DialogShareBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * for addView.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte holding 1 or 0 inside the argument array, while the type
    // array still declares it as Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 13344, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogShareBinding.class);
    if (result.isSupported) {
      return (DialogShareBinding) result.result;
    }
    // Inflating with attachToRoot set to false still lets a non-null parent supply layout params
    // to the root, but adding the view is left to the explicit addView below.
    View root = inflater.inflate(LayoutRes2.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only once the root is already in
    // the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids; the root itself must be a
   * RelativeLayout, or the cast at construction throws a ClassCastException.
   */
  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 13345,
        new Class[]{View.class}, DialogShareBinding.class);
    if (result.isSupported) {
      return (DialogShareBinding) result.result;
    }
    // Declared outside the labelled block so that, after a break, it still holds the id that
    // failed and can be used to name it.
    int id;
    // Every failed lookup breaks out of this block to the error path; only the path where all
    // twelve lookups succeed reaches the return inside it.
    missingId:
    {
      // Lookups run in this fixed order, and the first null stops the search, so only the earliest
      // missing id is reported even when several are absent.
      id = IdRes2.dialog_share_iv_bbs;
      ImageView ivBbs = ViewBindings.findChildViewById(rootView, id);
      if (ivBbs == null) {
        break missingId;
      }

      id = IdRes2.dialog_share_iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = IdRes2.dialog_share_iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = IdRes2.dialog_share_iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = IdRes2.dialog_share_iv_wxtimeline;
      ImageView ivWxtimeline = ViewBindings.findChildViewById(rootView, id);
      if (ivWxtimeline == null) {
        break missingId;
      }

      id = IdRes2.dialog_share_layout_items;
      LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = IdRes2.dialog_share_ll_bbs;
      LinearLayout llBbs = ViewBindings.findChildViewById(rootView, id);
      if (llBbs == null) {
        break missingId;
      }

      id = IdRes2.dialog_share_ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = IdRes2.dialog_share_ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = IdRes2.dialog_share_ll_wxtimeline;
      LinearLayout llWxtimeline = ViewBindings.findChildViewById(rootView, id);
      if (llWxtimeline == null) {
        break missingId;
      }

      id = IdRes2.dialog_share_tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = IdRes2.dialog_share_tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      // For example, if ivBbs is found but dialog_share_iv_group is absent, control never reaches
      // here: id holds that group id and the code below throws.
      return new DialogShareBinding((RelativeLayout) rootView, ivBbs, ivGroup, ivIcon, ivWechat,
          ivWxtimeline, layoutItems, llBbs, llGroup, llWechat, llWxtimeline, tvCancel, tvGroup);
    }
    // getResourceName yields a package:type/entry string for the id; an id that cannot be resolved
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that callers see the failure as a required view being
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
