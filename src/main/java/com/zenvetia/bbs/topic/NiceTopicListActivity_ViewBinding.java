/*
 * Looks up the nice-topic list activity's pull-to-refresh list, back icon, title and error layout
 * in a source view and stores them in the activity's fields, then nulls them all on unbind so the
 * activity no longer holds those views.
 */
package com.zenvetia.bbs.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public class NiceTopicListActivity_ViewBinding implements Unbinder {
  private NiceTopicListActivity target;

  @UiThread
  public NiceTopicListActivity_ViewBinding(NiceTopicListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field when the id is absent or the
    // view is not of the given class, so a layout change shows up at bind time.
    target.lvNiceTopic = Utils.findRequiredViewAsType(
        source, ViewIds.activity_nice_topic_list_lv,
        "field 'lvNiceTopic'", PullToRefreshExpandableListView.class);
    target.ivBack = Utils.findRequiredViewAsType(
        source, ViewIds.toolbar_nice_topic_list_iv_back,
        "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(
        source, ViewIds.toolbar_nice_topic_list_tv_title,
        "field 'tvTitle'", TextView.class);
    target.rlError = Utils.findRequiredViewAsType(
        source, ViewIds.activity_nice_topic_list_error_rl,
        "field 'rlError'", ZenvetiaNoNetworkLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NiceTopicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvNiceTopic = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.rlError = null;
  }
}
