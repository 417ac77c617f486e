/*
 * Binds the post reminding row layout by inflating it or taking an existing view, then finding
 * four required children: a SimpleDraweeView image, a mark ImageView and two name TextViews. The
 * layout field is not a separate child but the root view itself cast to RelativeLayout, so getRoot
 * and layout return the same object. Both inflate overloads end in bind, and each static entry
 * first lets the Robust PatchProxy supply a patched result.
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
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class ItemPostRemindingSeeBinding implements ViewBinding {
  /**
   * Patch hook handed to each PatchProxy.proxy call below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView image;

  /**
   * Holds the same object as rootView, because bind passes the cast root for this field.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView mark;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView realName;

  private ItemPostRemindingSeeBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView image, @NonNull RelativeLayout layout, @NonNull ImageView mark,
      @NonNull TextView nickName, @NonNull TextView realName) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.mark = mark;
    this.nickName = nickName;
    this.realName = realName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostRemindingSeeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, ItemPostRemindingSeeBinding.changeQuickRedirect, true, 8618, new Class[]{LayoutInflater.class}, ItemPostRemindingSeeBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemPostRemindingSeeBinding) patchProxyResult.result;
    }
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostRemindingSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, ItemPostRemindingSeeBinding.changeQuickRedirect, true, 8619, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemPostRemindingSeeBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemPostRemindingSeeBinding) patchProxyResult.result;
    }
    // Inflated unattached, then added manually only when attachToParent is true; attachToParent
    // true with a null parent fails in addView.
    View inflate = inflater.inflate(LayoutIds.item_post_reminding_see, parent, false);
    if (attachToParent) {
      parent.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ItemPostRemindingSeeBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, ItemPostRemindingSeeBinding.changeQuickRedirect, true, 8620, new Class[]{View.class}, ItemPostRemindingSeeBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemPostRemindingSeeBinding) patchProxyResult.result;
    }
    // These ids are looked up in order image, mark, nickName, realName, and the first one that is
    // null stops the chain with id left on that view.
    int id = ViewIds.image;
    SimpleDraweeView image = ViewBindings.findChildViewById(rootView, id);
    if (image != null) {
      // The root cast happens only after image is found, so a missing image reports its id before
      // any cast of the root is attempted.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;
      id = ViewIds.mark;
      ImageView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark != null) {
        id = ViewIds.nickName;
        TextView nickName = ViewBindings.findChildViewById(rootView, id);
        if (nickName != null) {
          id = ViewIds.realName;
          TextView realName = ViewBindings.findChildViewById(rootView, id);
          if (realName != null) {
            // rootView is cast again for the root field; both casts yield the same RelativeLayout
            // instance.
            return new ItemPostRemindingSeeBinding((RelativeLayout) rootView, image, relativeLayout, mark, nickName, realName);
          }
        }
      }
    }
    // Names the missing child via getResourceName of the id left by the chain above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
