/*
 * Binds the blacklist switch and the report text view of SingleDetailActivity from the source view
 * and attaches a ReportClickListener to the report view. unbind nulls both fields, detaches that
 * listener and drops the held view.
 */
package com.zenvetia.message.ui.chat.singlechat;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.message.ResourceIds;

public class SingleDetailActivity_ViewBinding implements Unbinder {
  private SingleDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's field has been nulled.
   */
  private View reportView;

  @UiThread
  public SingleDetailActivity_ViewBinding(SingleDetailActivity target, View source) {
    this.target = target;

    target.mBlacklistSb = Utils.findRequiredViewAsType(source, ResourceIds.m_blacklist_sb, "field 'mBlacklistSb'", SwitchButton.class);
    View view;
    // The report view is found first as a plain View and then cast, so one reference serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, ResourceIds.m_report_tv, "field 'mReportTv' and method 'onViewClicked'");
    target.mReportTv = Utils.castView(view, ResourceIds.m_report_tv, "field 'mReportTv'", TextView.class);
    reportView = view;
    view.setOnClickListener(new ReportClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBlacklistSb = null;
    target.mReportTv = null;

    reportView.setOnClickListener(null);
    reportView = null;
  }
}
