/*
 * Binds the homepage fragment's list, back-to-top button and coupon button, and routes clicks on
 * both buttons to the fragment's single onClick. Because both buttons share that handler,
 * target.onClick has to tell them apart by the clicked view. The button views are kept in fields
 * so that unbind can remove the listeners it installed.
 */
package com.zenvetia.bbs.homefragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;

public class HomepageFragment_ViewBinding implements Unbinder {
  private HomepageFragment target;

  /**
   * Kept only so unbind can detach the listener set in the constructor.
   */
  private View backToTopView;

  private View couponView;

  @UiThread
  public HomepageFragment_ViewBinding(final HomepageFragment target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, ViewIds.fragment_homepage_list_view, "field 'listView'", PostRecyclerView.class);
    View view;
    // One lookup serves both the field and the click listener. The description string covers both
    // in the error raised when the id is missing.
    view = Utils.findRequiredView(source, ViewIds.fragment_homepage_btn_backToTop, "field 'backToTop' and method 'onClick'");
    target.backToTop = Utils.castView(view, ViewIds.fragment_homepage_btn_backToTop, "field 'backToTop'", Button.class);
    backToTopView = view;
    // The debouncing listener drops further clicks, on this or any other debouncing listener,
    // until its posted re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, ViewIds.fragment_homepage_btn_coupon, "field 'btnCoupon' and method 'onClick'");
    target.btnCoupon = Utils.castView(view, ViewIds.fragment_homepage_btn_coupon, "field 'btnCoupon'", ImageButton.class);
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomepageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.backToTop = null;
    target.btnCoupon = null;

    // Removing the listeners drops the anonymous classes that captured the fragment. Without this,
    // the buttons would keep the fragment reachable after unbind.
    backToTopView.setOnClickListener(null);
    backToTopView = null;
    couponView.setOnClickListener(null);
    couponView = null;
  }
}
