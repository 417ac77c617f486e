/*
 * Inflates or takes over the view tree of LayoutIds.item_video_onlive_gift_linearlayout and keeps
 * final, typed references to its RelativeLayout root and six required descendants. The
 * one-argument inflate delegates to the three-argument one, which inflates, optionally attaches
 * and passes the root to bind. bind finds every child before it calls the private constructor.
 * Each static method first offers the call to PatchProxy and returns that result when PatchProxy
 * reports it supported.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.gift.VideoOnliveGiftMagicTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemVideoOnliveGiftLinearlayoutBinding implements ViewBinding {
  /**
   * Shared by all three static methods, which pass it to every PatchProxy.proxy call; nothing in
   * this class assigns it, so it keeps the Java default of null unless it is set from outside.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView itemOnliveChatroomOtherIvAvatar;

  @NonNull
  public final TextView itemVideoGiftNumber;

  @NonNull
  public final ImageView itemVideoOnliveGiftLinearlayoutImage;

  @NonNull
  public final RelativeLayout itemVideoOnliveGiftLinearlayoutLayout;

  @NonNull
  public final VideoOnliveGiftMagicTextView itemVideoOnliveGiftLinearlayoutNumber;

  @NonNull
  public final TextView itemVideoOnliveGiftLinearlayoutTitle;

  /**
   * Private, so bind is the only way in; by then every argument has been found, which keeps the
   * NonNull fields non-null.
   */
  private ItemVideoOnliveGiftLinearlayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView itemOnliveChatroomOtherIvAvatar,
      @NonNull TextView itemVideoGiftNumber, @NonNull ImageView itemVideoOnliveGiftLinearlayoutImage,
      @NonNull RelativeLayout itemVideoOnliveGiftLinearlayoutLayout,
      @NonNull VideoOnliveGiftMagicTextView itemVideoOnliveGiftLinearlayoutNumber,
      @NonNull TextView itemVideoOnliveGiftLinearlayoutTitle) {
    this.rootView = rootView;
    this.itemOnliveChatroomOtherIvAvatar = itemOnliveChatroomOtherIvAvatar;
    this.itemVideoGiftNumber = itemVideoGiftNumber;
    this.itemVideoOnliveGiftLinearlayoutImage = itemVideoOnliveGiftLinearlayoutImage;
    this.itemVideoOnliveGiftLinearlayoutLayout = itemVideoOnliveGiftLinearlayoutLayout;
    this.itemVideoOnliveGiftLinearlayoutNumber = itemVideoOnliveGiftLinearlayoutNumber;
    this.itemVideoOnliveGiftLinearlayoutTitle = itemVideoOnliveGiftLinearlayoutTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoOnliveGiftLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The arguments and their declared types go to PatchProxy so it can match this overload; when
    // isSupported is true, the replacement result is returned and nothing below runs.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19617, new Class[]{LayoutInflater.class}, ItemVideoOnliveGiftLinearlayoutBinding.class);
    if (proxy.isSupported) {
      return (ItemVideoOnliveGiftLinearlayoutBinding) proxy.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoOnliveGiftLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0, while the type array still declares boolean.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19618, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemVideoOnliveGiftLinearlayoutBinding.class);
    if (proxy.isSupported) {
      return (ItemVideoOnliveGiftLinearlayoutBinding) proxy.result;
    }
    // Attach is always false here: with true, inflate returns the parent rather than the new view,
    // and bind needs the new root. Passing parent still lets the root's layout attributes be
    // resolved against it. A null parent with attachToParent true throws NullPointerException at
    // the addView below.
    View root = inflater.inflate(LayoutIds.item_video_onlive_gift_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoOnliveGiftLinearlayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19619, new Class[]{View.class}, ItemVideoOnliveGiftLinearlayoutBinding.class);
    if (proxy.isSupported) {
      return (ItemVideoOnliveGiftLinearlayoutBinding) proxy.result;
    }
    // Updated before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Lookups run in declaration order and the first miss leaves the block. For example, if the
    // avatar is found but the gift number is not, id is item_video_gift_number and the remaining
    // four views are never searched.
    missingId: {
      id = ViewIds.item_onlive_chatroom_other_iv_avatar;
      SimpleDraweeView itemOnliveChatroomOtherIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemOnliveChatroomOtherIvAvatar == null) {
        break missingId;
      }

      id = ViewIds.item_video_gift_number;
      TextView itemVideoGiftNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoGiftNumber == null) {
        break missingId;
      }

      id = ViewIds.item_video_onlive_gift_linearlayout_image;
      ImageView itemVideoOnliveGiftLinearlayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoOnliveGiftLinearlayoutImage == null) {
        break missingId;
      }

      id = ViewIds.item_video_onlive_gift_linearlayout_layout;
      RelativeLayout itemVideoOnliveGiftLinearlayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoOnliveGiftLinearlayoutLayout == null) {
        break missingId;
      }

      id = ViewIds.item_video_onlive_gift_linearlayout_number;
      VideoOnliveGiftMagicTextView itemVideoOnliveGiftLinearlayoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoOnliveGiftLinearlayoutNumber == null) {
        break missingId;
      }

      id = ViewIds.item_video_onlive_gift_linearlayout_title;
      TextView itemVideoOnliveGiftLinearlayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoOnliveGiftLinearlayoutTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires rootView to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ItemVideoOnliveGiftLinearlayoutBinding((RelativeLayout) rootView,
          itemOnliveChatroomOtherIvAvatar, itemVideoGiftNumber, itemVideoOnliveGiftLinearlayoutImage,
          itemVideoOnliveGiftLinearlayoutLayout, itemVideoOnliveGiftLinearlayoutNumber,
          itemVideoOnliveGiftLinearlayoutTitle);
    }
    // getResourceName gives the full name, in the form package:id/item_video_gift_number for the
    // example above, and that text ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
