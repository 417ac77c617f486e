/*
 * Looks up four views under a root view, stores them in a HomeMessageFragment's fields, and clears
 * those fields again in unbind. The constructor must run on the UI thread after the fragment's
 * layout exists. Each lookup throws IllegalStateException when its id is absent or the view has
 * another type.
 */
package com.zenvetia.message.ui.fragment.homemessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.ResourceIds;
import com.zenvetia.message.view.SwipeRecycler;

public class HomeMessageFragment_ViewBinding implements Unbinder {
  private HomeMessageFragment target;

  @UiThread
  public HomeMessageFragment_ViewBinding(HomeMessageFragment target, View source) {
    this.target = target;

    target.no_sessions = Utils.findRequiredViewAsType(source, ResourceIds.no_sessions, "field 'no_sessions'", ZenvetiaNoNetworkLayout.class);
    // The home_message_notify_count field is filled from the view with id
    // home_message_notify_count_mine. The quoted text is what the exception message names if that
    // lookup fails.
    target.home_message_notify_count = Utils.findRequiredViewAsType(source, ResourceIds.home_message_notify_count_mine, "field 'home_message_notify_count'", TextView.class);
    target.toolbar_iv_message_notify = Utils.findRequiredViewAsType(source, ResourceIds.toolbar_iv_message_notify, "field 'toolbar_iv_message_notify'", ImageView.class);
    target.mConsultSessionSwipeListView = Utils.findRequiredViewAsType(source, ResourceIds.consult_session_swipe_list, "field 'mConsultSessionSwipeListView'", SwipeRecycler.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_sessions = null;
    target.home_message_notify_count = null;
    target.toolbar_iv_message_notify = null;
    target.mConsultSessionSwipeListView = null;
  }
}
