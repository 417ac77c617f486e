/*
 * Binds the topic list activity's list, no-network and empty-state layouts and refresh button from
 * a source view, and nulls them on unbind; no listeners are attached here.
 */
package com.zenvetia.bbs.topic;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class TopicListActivity_ViewBinding implements Unbinder {
  private TopicListActivity target;

  @UiThread
  public TopicListActivity_ViewBinding(TopicListActivity target, View source) {
    this.target = target;

    target.lvTopic = Utils.findRequiredViewAsType(
        source, ViewIds.lv_topic,
        "field 'lvTopic'", ListView.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(
        source, ViewIds.ll_no_network,
        "field 'llNoNetwork'", LinearLayout.class);
    // Must be a Button at this id; a plain TextView or other view makes construction throw with
    // 'btnRefresh' in the message.
    target.btnRefresh = Utils.findRequiredViewAsType(
        source, ViewIds.btn_topic_list_refresh,
        "field 'btnRefresh'", Button.class);
    target.llEmpty = Utils.findRequiredViewAsType(
        source, ViewIds.ll_empty,
        "field 'llEmpty'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TopicListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes the binding one-shot.
    this.target = null;

    target.lvTopic = null;
    target.llNoNetwork = null;
    target.btnRefresh = null;
    target.llEmpty = null;
  }
}
