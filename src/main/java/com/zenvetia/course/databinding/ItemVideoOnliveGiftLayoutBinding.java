/*
 * Binds one gift entry layout: a RelativeLayout root with an image and two text views, plus a
 * field that refers back to the root itself. The inflate overloads build the tree from
 * LayoutIds.item_video_onlive_gift_layout and pass the root to bind. bind checks the three
 * children in order, reuses the root for the layout field, and throws if a child is missing. As
 * with the other bindings, each factory method first gives the Robust PatchProxy a chance to
 * return its own result.
 */
package com.zenvetia.course.databinding;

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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 直播间礼物条目布局绑定类
 */
public final class ItemVideoOnliveGiftLayoutBinding implements ViewBinding {
  /**
   * Static redirect handed to every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemVideoOnliveGiftImage;

  /**
   * Holds the same object as rootView, so changes made through either field affect the same view.
   */
  @NonNull
  public final RelativeLayout itemVideoOnliveGiftLayout;

  @NonNull
  public final TextView itemVideoOnliveGiftName;

  @NonNull
  public final TextView itemVideoOnliveGiftValue;

  /**
   * Private; bind passes the root twice, once as rootView and once as itemVideoOnliveGiftLayout.
   */
  private ItemVideoOnliveGiftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemVideoOnliveGiftImage,
      @NonNull RelativeLayout itemVideoOnliveGiftLayout,
      @NonNull TextView itemVideoOnliveGiftName, @NonNull TextView itemVideoOnliveGiftValue) {
    this.rootView = rootView;
    this.itemVideoOnliveGiftImage = itemVideoOnliveGiftImage;
    this.itemVideoOnliveGiftLayout = itemVideoOnliveGiftLayout;
    this.itemVideoOnliveGiftName = itemVideoOnliveGiftName;
    this.itemVideoOnliveGiftValue = itemVideoOnliveGiftValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoOnliveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19614, new Class[]{LayoutInflater.class}, ItemVideoOnliveGiftLayoutBinding.class);
    if (result.isSupported) {
      return (ItemVideoOnliveGiftLayoutBinding) result.result;
    }
    // No parent and no attachment; the returned root has to be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoOnliveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19615, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemVideoOnliveGiftLayoutBinding.class);
    if (result.isSupported) {
      return (ItemVideoOnliveGiftLayoutBinding) result.result;
    }
    // Inflated unattached so that root is the entry's own root; when attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_video_onlive_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoOnliveGiftLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19616, new Class[]{View.class}, ItemVideoOnliveGiftLayoutBinding.class);
    if (result.isSupported) {
      return (ItemVideoOnliveGiftLayoutBinding) result.result;
    }
    int id;
    missingId: {
    // First required child; a null result breaks out with id still set to
    // item_video_onlive_gift_image.
    id = ViewIds.item_video_onlive_gift_image;
    ImageView itemVideoOnliveGiftImage = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoOnliveGiftImage == null) {
      break missingId;
    }

    // The root view itself is the gift layout
    RelativeLayout itemVideoOnliveGiftLayout = (RelativeLayout) rootView;

    // id moves straight from the image id to the name id, because the root step above does no
    // lookup and so cannot fail on a missing view.
    id = ViewIds.item_video_onlive_gift_name;
    TextView itemVideoOnliveGiftName = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoOnliveGiftName == null) {
      break missingId;
    }

    id = ViewIds.item_video_onlive_gift_value;
    TextView itemVideoOnliveGiftValue = ViewBindings.findChildViewById(rootView, id);
    if (itemVideoOnliveGiftValue == null) {
      break missingId;
    }

    // Casts the same root again for rootView, so both fields end up with the one view that bind
    // received.
    return new ItemVideoOnliveGiftLayoutBinding((RelativeLayout) rootView,
        itemVideoOnliveGiftImage, itemVideoOnliveGiftLayout, itemVideoOnliveGiftName,
        itemVideoOnliveGiftValue);
    }
    // Turns the failing id into its full resource name for the message, for example ending in
    // id/item_video_onlive_gift_value when only the value text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
