/*
 * Binds the LikeMeActivity's pull-to-refresh list, empty-state views, no-network layout and login
 * button from source, and puts a click listener on the login button. Unlike the other fields, the
 * login button is first found as a raw View and then cast, and that same View is kept in
 * loginBtnView so unbind can detach the listener. unbind clears the six fields, removes the
 * listener, and can run only once per binding.
 */
package com.zenvetia.message.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.ResourceIds;

public class LikeMeActivity_ViewBinding implements Unbinder {
  private LikeMeActivity target;

  /**
   * Kept so unbind can still reach the login button after the target's mLoginBtn field has been
   * nulled.
   */
  private View loginBtnView;

  @UiThread
  public LikeMeActivity_ViewBinding(LikeMeActivity target, View source) {
    this.target = target;

    target.mPullRefreshListView = Utils.findRequiredViewAsType(source, ResourceIds.like_list, "field 'mPullRefreshListView'", PullToRefreshListView.class);
    target.mNoDataIv = Utils.findRequiredViewAsType(source, ResourceIds.no_data_iv, "field 'mNoDataIv'", ImageView.class);
    View view;
    // The description names both the field and onClick, so a missing login_btn view is reported
    // against both the field and the click handler.
    view = Utils.findRequiredView(source, ResourceIds.login_btn, "field 'mLoginBtn' and method 'onClick'");
    target.mLoginBtn = Utils.castView(view, ResourceIds.login_btn, "field 'mLoginBtn'", Button.class);
    loginBtnView = view;
    // The listener is given both this binding and the target.
    view.setOnClickListener(new LoginClickListener(this, target));
    target.mNoDataRl = Utils.findRequiredViewAsType(source, ResourceIds.no_data_rl, "field 'mNoDataRl'", RelativeLayout.class);
    target.noDataTv = Utils.findRequiredViewAsType(source, ResourceIds.no_data_tv, "field 'noDataTv'", TextView.class);
    target.viewNoNetwork = Utils.findRequiredViewAsType(source, ResourceIds.view_no_network, "field 'viewNoNetwork'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LikeMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPullRefreshListView = null;
    target.mNoDataIv = null;
    target.mLoginBtn = null;
    target.mNoDataRl = null;
    target.noDataTv = null;
    target.viewNoNetwork = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
