/*
 * Connects the protocol confirmation screen's views to ProtocolConfirmActivity. The constructor
 * fills ten text or button fields from the source view. It also gives the back and confirm buttons
 * click listeners that receive both this binding and the activity. unbind nulls every field,
 * removes both listeners and drops the activity reference. Calling unbind twice throws
 * IllegalStateException.
 */
package com.zenvetia.app.ui.homepage;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.app.R;

public class ProtocolConfirmActivity_ViewBinding implements Unbinder {
  private ProtocolConfirmActivity target;

  /**
   * The two button views are kept so that unbind can remove their listeners after the activity's
   * own fields are cleared.
   */
  private View backButtonView;
  private View confirmButtonView;

  @UiThread
  public ProtocolConfirmActivity_ViewBinding(final ProtocolConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.activity_protocol_confirm_tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.activity_protocol_confirm_tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.activity_protocol_confirm_tv_licensetype, "field 'tvType'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.activity_protocol_confirm_tv_licenseid, "field 'tvId'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.activity_protocol_confirm_tv_email, "field 'tvEmail'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.activity_protocol_confirm_tv_area, "field 'tvArea'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.activity_protocol_confirm_tv_city, "field 'tvCity'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.activity_protocol_confirm_tv_note, "field 'tvNote'", TextView.class);
    // The button is found as a plain view first, so one lookup serves both the castView into
    // btnBack and the listener assignment.
    view = Utils.findRequiredView(source, R.id.activity_protocol_confirm_btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.activity_protocol_confirm_btn_back, "field 'btnBack'", Button.class);
    backButtonView = view;
    // The listener holds this binding and the activity until unbind clears it from the view.
    view.setOnClickListener(new ProtocolBackClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.activity_protocol_confirm_btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.activity_protocol_confirm_btn_confirm, "field 'btnConfirm'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new ProtocolConfirmClickListener(this, target));
    target.tvPeriodTitle = Utils.findRequiredViewAsType(source, R.id.activity_protocol_confirm_tv_period_title, "field 'tvPeriodTitle'", TextView.class);
    target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.activity_protocol_confirm_tv_period, "field 'tvPeriod'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProtocolConfirmActivity target = this.target;
    // The local copy lets the fields be cleared after this.target is nulled, so a repeat call
    // fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMobile = null;
    target.tvName = null;
    target.tvType = null;
    target.tvId = null;
    target.tvEmail = null;
    target.tvArea = null;
    target.tvCity = null;
    target.tvNote = null;
    target.btnBack = null;
    target.btnConfirm = null;
    target.tvPeriodTitle = null;
    target.tvPeriod = null;

    // Removing the listeners stops later taps from reaching an activity whose fields are already
    // null.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
