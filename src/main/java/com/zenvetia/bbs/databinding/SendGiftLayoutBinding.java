/*
 * Binds the send-gift item layout, whose LinearLayout root holds an image view and a text view
 * that are looked up by ID. inflate inflates without attaching and adds the root to the parent
 * itself when asked, then passes the root to bind. bind builds the holder or throws when a
 * required child is missing. Every public method first lets PatchProxy.proxy take the call and
 * returns its result when it reports isSupported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class SendGiftLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView sendGiftItemImage;

  /**
   * sendGiftItemLayout is the same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final LinearLayout sendGiftItemLayout;

  @NonNull
  public final TextView sendGiftItemText;

  private SendGiftLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView sendGiftItemImage, @NonNull LinearLayout sendGiftItemLayout,
      @NonNull TextView sendGiftItemText) {
    this.rootView = rootView;
    this.sendGiftItemImage = sendGiftItemImage;
    this.sendGiftItemLayout = sendGiftItemLayout;
    this.sendGiftItemText = sendGiftItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8914, new Class[]{LayoutInflater.class}, SendGiftLayoutBinding.class);
    if (result.isSupported) {
      return (SendGiftLayoutBinding) result.result;
    }
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8915, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SendGiftLayoutBinding.class);
    if (result.isSupported) {
      return (SendGiftLayoutBinding) result.result;
    }
    // With attachToRoot false, inflate returns the layout's own root, which bind needs; attaching
    // is done by hand below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(LayoutIds.send_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendGiftLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8916, new Class[]{View.class}, SendGiftLayoutBinding.class);
    if (result.isSupported) {
      return (SendGiftLayoutBinding) result.result;
    }
    int id;
    // The first missing child breaks out of the labeled block, leaving that child's ID in id for
    // the error message. The image is checked before the text, so when both are absent the message
    // names the image.
    missingId: {
      id = ViewIds.send_gift_item_image;
      SimpleDraweeView sendGiftItemImage = (SimpleDraweeView) ViewBindings.findChildViewById(rootView, id);
      if (sendGiftItemImage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-ID error.
      LinearLayout sendGiftItemLayout = (LinearLayout) rootView;

      id = ViewIds.send_gift_item_text;
      TextView sendGiftItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendGiftItemText == null) {
        break missingId;
      }

      return new SendGiftLayoutBinding((LinearLayout) rootView, sendGiftItemImage,
          sendGiftItemLayout, sendGiftItemText);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
