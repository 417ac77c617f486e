/*
 * Connects a coupon row's views to a MultiCouponAdapter.ViewHolder and later releases them. The
 * constructor looks up four views in the inflated row and stores each in the matching holder
 * field. unbind clears those fields and drops the holder reference. A second unbind call throws.
 */
package com.zenvetia.app.ui.coupon;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class MultiCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MultiCouponAdapter.ViewHolder target;

  @UiThread
  public MultiCouponAdapter$ViewHolder_ViewBinding(MultiCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row layout lacks the id or the view is of another type,
    // so every listed view must exist in item_multi_coupon.
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.item_multi_coupon_tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.item_multi_coupon_tv_code, "field 'tvCode'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_multi_coupon_tv_time, "field 'tvTime'", TextView.class);
    target.btnFetch = Utils.findRequiredViewAsType(source, R.id.item_multi_coupon_btn_fetch, "field 'btnFetch'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiCouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind call hit the "already
    // cleared" check.
    this.target = null;

    target.tvCoupon = null;
    target.tvCode = null;
    target.tvTime = null;
    target.btnFetch = null;
  }
}
