package com.zenvetia.message.ui.chat.teacher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.message.ResourceIds;

/**
 * Binds the notice list and the no-network layout into TeacherNoticeActivity. No listeners are set
 * here, so unbind() only clears fields.
 */
public class TeacherNoticeActivity_ViewBinding implements Unbinder {
  private TeacherNoticeActivity target;

  @UiThread
  public TeacherNoticeActivity_ViewBinding(TeacherNoticeActivity target, View source) {
    this.target = target;

    target.mNoticeListView = Utils.b(source, ResourceIds.m_notice_list_view, "field 'mNoticeListView'", PullToRefreshListView.class);
    target.viewNoNetwork = Utils.b(source, ResourceIds.view_no_network, "field 'viewNoNetwork'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherNoticeActivity target = this.target;
    // Guards against a second unbind() once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeListView = null;
    target.viewNoNetwork = null;
  }
}
