/*
 * Connects ReplyMeActivity's view fields to views looked up by id in a source view, and routes
 * login-button taps to the activity's onClick through a debouncing listener. The target and the
 * login button are kept so that unbind can null every bound field and remove the click listener.
 * unbind works once and throws on a second call.
 */
package com.zenvetia.message.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.R;

public class ReplyMeActivity_ViewBinding implements Unbinder {
  private ReplyMeActivity target;

  /**
   * Kept so unbind can detach the click listener from this same view.
   */
  private View loginButtonView;

  @UiThread
  public ReplyMeActivity_ViewBinding(ReplyMeActivity target) {
    // Searches for the views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplyMeActivity_ViewBinding(final ReplyMeActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent from the source.
    target.mListViewReply = Utils.findRequiredViewAsType(source, R.id.listView_replyMessage, "field 'mListViewReply'", PullToRefreshListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_message_reply_btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.fragment_message_reply_btn_login, "field 'btnLogin'", Button.class);
    loginButtonView = view;
    // The debouncing listener filters rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.fragment_message_reply_rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    target.mTvNodata = Utils.findRequiredViewAsType(source, R.id.fragment_message_reply_tv_nodata, "field 'mTvNodata'", TextView.class);
    target.viewNoNetwork = Utils.findRequiredViewAsType(source, R.id.view_no_network, "field 'viewNoNetwork'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyMeActivity target = this.target;
    // A second call throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListViewReply = null;
    target.btnLogin = null;
    target.rlNodata = null;
    target.mTvNodata = null;
    target.viewNoNetwork = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}
