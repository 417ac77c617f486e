/*
 * Binds one topic-list row: the holder receives the row's divider, image, title, brief and number
 * views from the row view, and unbind nulls them, leaving this instance unable to unbind again.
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

public class TopicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopicListAdapter.ViewHolder holder;

  @UiThread
  public TopicListAdapter$ViewHolder_ViewBinding(TopicListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The divider is looked up untyped, so only its presence in the row layout is checked.
    holder.itemDivider = Utils.findRequiredView(
        source, ViewIds.topic_list_item_divider,
        "field 'itemDivider'");
    // Requires a SimpleDraweeView at this id; another view type throws here.
    holder.topicImage = Utils.findRequiredViewAsType(
        source, ViewIds.topic_list_item_iamge,
        "field 'topicImage'", SimpleDraweeView.class);
    holder.tvTopicTitle = Utils.findRequiredViewAsType(
        source, ViewIds.topic_list_item_title,
        "field 'tvTopicTitle'", TextView.class);
    holder.tvBrief = Utils.findRequiredViewAsType(
        source, ViewIds.topic_list_item_brief,
        "field 'tvBrief'", TextView.class);
    holder.tvNumber = Utils.findRequiredViewAsType(
        source, ViewIds.topic_list_item_number,
        "field 'tvNumber'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TopicListAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the holder's fields so a repeated unbind fails the check above instead of
    // silently succeeding.
    this.holder = null;

    holder.itemDivider = null;
    holder.topicImage = null;
    holder.tvTopicTitle = null;
    holder.tvBrief = null;
    holder.tvNumber = null;
  }
}
