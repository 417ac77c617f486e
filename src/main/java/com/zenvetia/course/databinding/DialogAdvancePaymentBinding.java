/*
 * Wraps the inflated dialog_advance_payment layout, exposing the amount text, the close and pay
 * controls, and the WeChat and Alipay buttons, icons and labels. Both inflate methods end in bind,
 * which checks the nine views in a fixed order and throws naming the first id it cannot find. The
 * binding is constructed only when all nine exist.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.app.R;

/**
 * Holds the dialog_advance_payment views (tvAmount, closeBtn, toPay, wechatPayBtn, aliPayBtn, iconAlipay, tvAlipay, iconWechat, tvWechat).
 */
public final class DialogAdvancePaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  /**
   * closeBtn and toPay are typed as plain View: clicks can be attached directly, but anything
   * widget-specific needs a cast.
   */
  @NonNull
  public final View closeBtn;

  @NonNull
  public final View toPay;

  @NonNull
  public final ImageView wechatPayBtn;

  @NonNull
  public final ImageView aliPayBtn;

  @NonNull
  public final ImageView iconAlipay;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final ImageView iconWechat;

  @NonNull
  public final TextView tvWechat;

  /**
   * Only bind calls this, after it has confirmed that every argument is present.
   */
  private DialogAdvancePaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount, @NonNull View closeBtn, @NonNull View toPay, @NonNull ImageView wechatPayBtn, @NonNull ImageView aliPayBtn, @NonNull ImageView iconAlipay, @NonNull TextView tvAlipay, @NonNull ImageView iconWechat, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.closeBtn = closeBtn;
    this.toPay = toPay;
    this.wechatPayBtn = wechatPayBtn;
    this.aliPayBtn = aliPayBtn;
    this.iconAlipay = iconAlipay;
    this.tvAlipay = tvAlipay;
    this.iconWechat = iconWechat;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvancePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_advance_payment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvancePaymentBinding bind(@NonNull View rootView) {
    // Tracks the id currently being checked; after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.close_btn;
      View closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.to_pay;
      View toPay = ViewBindings.findChildViewById(rootView, id);
      if (toPay == null) {
        break missingId;
      }

      id = R.id.wechat_pay_btn;
      // A view found under this id but of another class fails at this assignment with
      // ClassCastException, not through the missing-id path.
      ImageView wechatPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (wechatPayBtn == null) {
        break missingId;
      }

      id = R.id.ali_pay_btn;
      ImageView aliPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (aliPayBtn == null) {
        break missingId;
      }

      id = R.id.icon_alipay;
      ImageView iconAlipay = ViewBindings.findChildViewById(rootView, id);
      if (iconAlipay == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.icon_wechat;
      ImageView iconWechat = ViewBindings.findChildViewById(rootView, id);
      if (iconWechat == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout.
      return new DialogAdvancePaymentBinding((LinearLayout) rootView, tvAmount, closeBtn, toPay, wechatPayBtn, aliPayBtn, iconAlipay, tvAlipay, iconWechat, tvWechat);
    }
    // Example: with tv_amount present but close_btn absent, the message names the resource of
    // close_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
