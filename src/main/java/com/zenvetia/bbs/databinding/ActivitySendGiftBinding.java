/*
 * Holds typed references to the views of the send-gift layout, whose root is a RelativeLayout. The
 * inflate overloads inflate that layout, attach it if asked, and hand the root to bind. bind looks
 * up every child by id in a fixed order and builds the binding only when all of them are present;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

/**
 * Instances are created only by bind, so every field holds a non-null view from one inflated tree.
 */
public final class ActivitySendGiftBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSendGiftShowing;

  @NonNull
  public final SimpleDraweeView sendGiftAnimationView;

  @NonNull
  public final RelativeLayout sendGiftBottomBar;

  @NonNull
  public final TextView sendGiftBottomNumber;

  @NonNull
  public final ImageView sendGiftBottomPlus;

  @NonNull
  public final TextView sendGiftBottomSend;

  @NonNull
  public final ImageView sendGiftBottomSub;

  @NonNull
  public final TextView sendGiftBottomText;

  @NonNull
  public final RecyclerView sendGiftGiftlist;

  @NonNull
  public final SimpleDraweeView sendGiftShowing;

  @NonNull
  public final TextView sendGiftSinglePrice;

  @NonNull
  public final TextView sendGiftSunlandamount;

  @NonNull
  public final LinearLayout sendGiftSunlandamoutlayout;

  /**
   * Private so that the null checks in bind cannot be skipped.
   */
  private ActivitySendGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSendGiftShowing, @NonNull SimpleDraweeView sendGiftAnimationView,
      @NonNull RelativeLayout sendGiftBottomBar, @NonNull TextView sendGiftBottomNumber,
      @NonNull ImageView sendGiftBottomPlus, @NonNull TextView sendGiftBottomSend,
      @NonNull ImageView sendGiftBottomSub, @NonNull TextView sendGiftBottomText,
      @NonNull RecyclerView sendGiftGiftlist, @NonNull SimpleDraweeView sendGiftShowing,
      @NonNull TextView sendGiftSinglePrice, @NonNull TextView sendGiftSunlandamount,
      @NonNull LinearLayout sendGiftSunlandamoutlayout) {
    this.rootView = rootView;
    this.llSendGiftShowing = llSendGiftShowing;
    this.sendGiftAnimationView = sendGiftAnimationView;
    this.sendGiftBottomBar = sendGiftBottomBar;
    this.sendGiftBottomNumber = sendGiftBottomNumber;
    this.sendGiftBottomPlus = sendGiftBottomPlus;
    this.sendGiftBottomSend = sendGiftBottomSend;
    this.sendGiftBottomSub = sendGiftBottomSub;
    this.sendGiftBottomText = sendGiftBottomText;
    this.sendGiftGiftlist = sendGiftGiftlist;
    this.sendGiftShowing = sendGiftShowing;
    this.sendGiftSinglePrice = sendGiftSinglePrice;
    this.sendGiftSunlandamount = sendGiftSunlandamount;
    this.sendGiftSunlandamoutlayout = sendGiftSunlandamoutlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7908, new Class[]{LayoutInflater.class}, ActivitySendGiftBinding.class);
    if (proxy.isSupported) {
      return (ActivitySendGiftBinding) proxy.result;
    } else {
      // Inflates without a parent, so layout parameters from a parent are not applied and nothing
      // is attached.
      return inflate(inflater, null, false);
    }
  }

  @NonNull
  public static ActivitySendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 7909, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySendGiftBinding.class);
    if (proxy.isSupported) {
      return (ActivitySendGiftBinding) proxy.result;
    } else {
      // attachToRoot is always false here, with attachment done by hand below, so the returned
      // root is the inflated layout itself and not the parent.
      View root = inflater.inflate(LayoutIds.activity_send_gift, parent, false);
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after any attachment, so a failed lookup throws after the view has been added to
      // the parent.
      return bind(root);
    }
  }

  @NonNull
  public static ActivitySendGiftBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7910, new Class[]{View.class}, ActivitySendGiftBinding.class);
    if (proxy.isSupported) {
      return (ActivitySendGiftBinding) proxy.result;
    } else {
      // Holds the id being looked up, so the error path after the labeled block can name whichever
      // lookup failed.
      int id;
      // Each lookup breaks out of this block at the first null, skipping the rest; the return at
      // its end is reached only when all thirteen views were found.
      missingId: {
        id = ViewIds.ll_send_gift_showing;
        LinearLayout llSendGiftShowing = ViewBindings.findChildViewById(rootView, id);
        // A null result means the layout lacks this child, for example a layout variant without
        // it, and ends the search at this id.
        if (llSendGiftShowing == null) {
          break missingId;
        }

        id = ViewIds.send_gift_animationView;
        SimpleDraweeView sendGiftAnimationView = ViewBindings.findChildViewById(rootView, id);
        if (sendGiftAnimationView == null) {
          break missingId;
        }

        id = ViewIds.send_gift_bottom_bar;
        RelativeLayout sendGiftBottomBar = ViewBindings.findChildViewById(rootView, id);
        if (sendGiftBottomBar == null) {
          break missingId;
        }

        id = ViewIds.send_gift_bottom_number;
        TextView sendGiftBottomNumber = ViewBindings.findChildViewById(rootView, id);
        if (sendGiftBottomNumber == null) {
          break missingId;
        }

        id = ViewIds.send_gift_bottom_plus;
        ImageView sendGiftBottomPlus = ViewBindings.findChildViewById(rootView, id);
        if (sendGiftBottomPlus == null) {
          break missingId;
        }

        id = ViewIds.send_gift_bottom_send;
        TextView sendGiftBottomSend = ViewBindings.findChildViewById(rootView, id);
        if (sendGiftBottomSend == null) {
          break missingId;
        }

        id = ViewIds.send_gift_bottom_sub;
        ImageView sendGiftBottomSub = ViewBindings.findChildViewById(rootView, id);
        if (sendGiftBottomSub == null) {
          break missingId;
        }

        id = ViewIds.send_gift_bottom_text;
        TextView sendGiftBottomText = ViewBindings.findChildViewById(rootView, id);
        if (sendGiftBottomText == null) {
          break missingId;
        }

        id = ViewIds.send_gift_giftlist;
        RecyclerView sendGiftGiftlist = ViewBindings.findChildViewById(rootView, id);
        if (sendGiftGiftlist == null) {
          break missingId;
        }

        id = ViewIds.send_gift_showing;
        SimpleDraweeView sendGiftShowing = ViewBindings.findChildViewById(rootView, id);
        if (sendGiftShowing == null) {
          break missingId;
        }

        id = ViewIds.send_gift_single_price;
        TextView sendGiftSinglePrice = ViewBindings.findChildViewById(rootView, id);
        if (sendGiftSinglePrice == null) {
          break missingId;
        }

        id = ViewIds.send_gift_sunlandamount;
        TextView sendGiftSunlandamount = ViewBindings.findChildViewById(rootView, id);
        if (sendGiftSunlandamount == null) {
          break missingId;
        }

        id = ViewIds.send_gift_sunlandamoutlayout;
        LinearLayout sendGiftSunlandamoutlayout = ViewBindings.findChildViewById(rootView, id);
        if (sendGiftSunlandamoutlayout == null) {
          break missingId;
        }

        // The root cast requires the passed view to be a RelativeLayout; any other type fails here
        // with a ClassCastException.
        return new ActivitySendGiftBinding((RelativeLayout) rootView, llSendGiftShowing,
            sendGiftAnimationView, sendGiftBottomBar, sendGiftBottomNumber, sendGiftBottomPlus,
            sendGiftBottomSend, sendGiftBottomSub, sendGiftBottomText, sendGiftGiftlist,
            sendGiftShowing, sendGiftSinglePrice, sendGiftSunlandamount, sendGiftSunlandamoutlayout);
      }
      // Converts the failing id to its full resource name, so the message names the view instead
      // of a raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      // The NullPointerException signals that the layout and this binding do not match, and no
      // partial binding is returned.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
