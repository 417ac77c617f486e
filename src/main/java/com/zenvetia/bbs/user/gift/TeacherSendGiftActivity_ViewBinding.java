/*
 * Connects a gift-sending screen to its layout. It stores the gift list, the preview and animation
 * images, the balance and price texts, and the send, minus and plus controls on
 * TeacherSendGiftActivity. The three controls also get click listeners, and the binding keeps its
 * own reference to each one. unbind() must run once, after the constructor. It nulls the
 * activity's fields and then detaches the three listeners.
 */
package com.zenvetia.bbs.user.gift;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;

public class TeacherSendGiftActivity_ViewBinding implements Unbinder {
  private TeacherSendGiftActivity target;

  /**
   * sendView, subView and plusView keep the clickable views after unbind() nulls the activity's
   * fields, so their listeners can still be removed.
   */
  private View sendView;

  private View subView;

  private View plusView;

  @UiThread
  public TeacherSendGiftActivity_ViewBinding(TeacherSendGiftActivity target, View source) {
    this.target = target;

    View view;
    target.giftList = Utils.findRequiredViewAsType(source, ViewIds.send_gift_giftlist, "field 'giftList'", RecyclerView.class);
    target.showingImage = Utils.findRequiredViewAsType(source, ViewIds.send_gift_showing, "field 'showingImage'", SimpleDraweeView.class);
    target.animView = Utils.findRequiredViewAsType(source, ViewIds.send_gift_animationView, "field 'animView'", SimpleDraweeView.class);
    target.zenvetiaAmount = Utils.findRequiredViewAsType(source, ViewIds.send_gift_sunlandamount, "field 'zenvetiaAmount'", TextView.class);
    // The send control is looked up once as a plain View and then cast to TextView for the field.
    // The same object is kept in sendView.
    view = Utils.findRequiredView(source, ViewIds.send_gift_bottom_send, "field 'sendButton' and method 'onClick'");
    target.sendButton = Utils.castView(view, ViewIds.send_gift_bottom_send, "field 'sendButton'", TextView.class);
    sendView = view;
    // Each listener is built with this binding and the activity. Only the view it is set on tells
    // the send, minus and plus listeners apart.
    view.setOnClickListener(new TeacherSendGiftSendClickListener(this, target));
    target.giftNumber = Utils.findRequiredViewAsType(source, ViewIds.send_gift_bottom_number, "field 'giftNumber'", TextView.class);
    target.needAmount = Utils.findRequiredViewAsType(source, ViewIds.send_gift_bottom_text, "field 'needAmount'", TextView.class);
    target.textSinglePrice = Utils.findRequiredViewAsType(source, ViewIds.send_gift_single_price, "field 'textSinglePrice'", TextView.class);
    // The minus and plus controls follow the same pattern but are cast to ImageView. Any missing
    // id throws with the quoted description.
    view = Utils.findRequiredView(source, ViewIds.send_gift_bottom_sub, "field 'subButton' and method 'onClick'");
    target.subButton = Utils.castView(view, ViewIds.send_gift_bottom_sub, "field 'subButton'", ImageView.class);
    subView = view;
    view.setOnClickListener(new TeacherSendGiftSubClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.send_gift_bottom_plus, "field 'plusButton' and method 'onClick'");
    target.plusButton = Utils.castView(view, ViewIds.send_gift_bottom_plus, "field 'plusButton'", ImageView.class);
    plusView = view;
    view.setOnClickListener(new TeacherSendGiftPlusClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherSendGiftActivity target = this.target;
    // A second unbind() throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftList = null;
    target.showingImage = null;
    target.animView = null;
    target.zenvetiaAmount = null;
    target.sendButton = null;
    target.giftNumber = null;
    target.needAmount = null;
    target.textSinglePrice = null;
    target.subButton = null;
    target.plusButton = null;

    // This depends on the constructor having set all three views. Removing the listeners stops the
    // views from holding this binding and the activity.
    sendView.setOnClickListener(null);
    sendView = null;
    subView.setOnClickListener(null);
    subView = null;
    plusView.setOnClickListener(null);
    plusView = null;
  }
}
