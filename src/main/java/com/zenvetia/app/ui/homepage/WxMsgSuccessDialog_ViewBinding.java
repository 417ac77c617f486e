/*
 * Connects the WeChat message dialog's two clickable views to its onClick. Both the WeChat area
 * and the close icon get debouncing listeners that pass the tapped view to onClick, which tells
 * them apart by id. unbind removes both listeners and drops the dialog reference. A second unbind
 * call throws.
 */
package com.zenvetia.app.ui.homepage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class WxMsgSuccessDialog_ViewBinding implements Unbinder {
  private WxMsgSuccessDialog target;

  private View wxButtonView;
  private View closeButtonView;

  @UiThread
  public WxMsgSuccessDialog_ViewBinding(final WxMsgSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onClick'");
    wxButtonView = view;
    // DebouncingOnClickListener passes the first of several rapid taps to doClick and drops the
    // others.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    closeButtonView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The dialog has no bound fields, so after this check only the listeners are left to clear.
    target = null;

    wxButtonView.setOnClickListener(null);
    wxButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
