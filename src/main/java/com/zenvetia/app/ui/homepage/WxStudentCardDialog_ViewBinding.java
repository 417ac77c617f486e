/*
 * Connects the student-card dialog's views and clicks to WxStudentCardDialog. The constructor
 * fills the avatar, badge, name and order fields. It also binds the WeChat area and the close
 * icon, both as fields and as debouncing click sources routed to the dialog's onClick. unbind
 * clears all six fields, removes both listeners and drops the dialog reference. A second unbind
 * call throws.
 */
package com.zenvetia.app.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;

public class WxStudentCardDialog_ViewBinding implements Unbinder {
  private WxStudentCardDialog target;

  private View wxLayoutView;
  private View closeView;

  @UiThread
  public WxStudentCardDialog_ViewBinding(final WxStudentCardDialog target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type in dialog_wx_student makes these lookups fail when the
    // dialog is created.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", SimpleDraweeView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_user_order, "field 'tvOrder'", TextView.class);
    // One lookup serves both the castView into llWx and the listener assignment. The message text
    // names both uses for error reports.
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onClick'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    wxLayoutView = view;
    // Rapid repeated taps are debounced before reaching onClick, which decides the action by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets fields be cleared after the reference is nulled, so a repeat unbind
    // fails at this check.
    WxStudentCardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.ivIdentity = null;
    target.tvUserName = null;
    target.tvOrder = null;
    target.llWx = null;
    target.ivClose = null;

    // Removing the listeners keeps taps from reaching a dialog whose view fields are now null.
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
