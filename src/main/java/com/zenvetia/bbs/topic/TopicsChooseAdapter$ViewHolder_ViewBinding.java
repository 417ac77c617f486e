/*
 * Binds a topic-choice row's icon and topic text views into TopicsChooseAdapter.ViewHolder, which
 * triggers it through ButterKnife.bind in its constructor, and clears both on unbind.
 */
package com.zenvetia.bbs.topic;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;

public class TopicsChooseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicsChooseAdapter.ViewHolder holder;

  @UiThread
  public TopicsChooseAdapter$ViewHolder_ViewBinding(TopicsChooseAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The icon must be a SimpleDraweeView because ViewHolder.bind calls setImageURI on it with the
    // topic's media link.
    holder.ivIcon = Utils.findRequiredViewAsType(
        source, ViewIds.item_choose_topic_iv_icon,
        "field 'ivIcon'", SimpleDraweeView.class);
    holder.tvTopic = Utils.findRequiredViewAsType(
        source, ViewIds.item_choose_topic_tv_topic,
        "field 'tvTopic'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TopicsChooseAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, as the holder is cleared here.
    this.holder = null;

    holder.ivIcon = null;
    holder.tvTopic = null;
  }
}
