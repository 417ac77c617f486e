/*
 * Binds HomeCouponDialog's imageView and btnCancel fields to views found in the given root and
 * gives each of those views a click listener. The root views are kept so that unbind can detach
 * the listeners; unbind also clears the dialog's fields and can succeed only once.
 */
package com.zenvetia.bbs.homefragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class HomeCouponDialog_ViewBinding implements Unbinder {
  private HomeCouponDialog target;

  private View imageViewRoot;

  private View btnCancelRoot;

  @UiThread
  public HomeCouponDialog_ViewBinding(final HomeCouponDialog target, View view) {
    this.target = target;

    View view1;
    // findRequiredView throws IllegalStateException, naming this description, if the id is not
    // found under the root.
    view1 = Utils.findRequiredView(view, ViewIds.fragment_home_coupon_imageview, "field 'imageView' and method 'onClick'");
    target.imageView = Utils.findRequiredViewAsType(view1, ViewIds.fragment_home_coupon_imageview, "field 'imageView'", ImageView.class);
    imageViewRoot = view1;
    view1.setOnClickListener(new ImageViewClickListener(this, target));
    view1 = Utils.findRequiredView(view, ViewIds.fragment_home_coupon_btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.findRequiredViewAsType(view1, ViewIds.fragment_home_coupon_btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelRoot = view1;
    view1.setOnClickListener(new BtnCancelClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCouponDialog target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.btnCancel = null;

    imageViewRoot.setOnClickListener(null);
    imageViewRoot = null;
    btnCancelRoot.setOnClickListener(null);
    btnCancelRoot = null;
  }
}
