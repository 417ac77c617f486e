/*
 * Wires the topic detail header view: it looks up seventeen views in a source view, assigns them
 * to the header's fields, and attaches click listeners to four of them, the two tabs, the more
 * button and the follow button. Each clickable view is stored twice, once in the header's field
 * and once in a private field of this binding, so unbind can null every header field and still
 * detach all four listeners afterwards. Construction stops with an exception at the first missing
 * or mistyped view, and unbind may run only once.
 */
package com.zenvetia.bbs.topic;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public class TopicDetailHeaderView_ViewBinding implements Unbinder {
  private TopicDetailHeaderView target;

  /**
   * These four fields hold the clickable views only for unbind; they stay set from construction
   * until unbind clears them.
   */
  private View tabLeftView;

  private View tabRightView;

  private View moreView;

  private View followView;

  @UiThread
  public TopicDetailHeaderView_ViewBinding(final TopicDetailHeaderView target, View source) {
    this.target = target;

    // signatureLayout, spaceView, emptyView and the two indicator lines are untyped lookups, so
    // only their presence is checked.
    target.signatureLayout = Utils.findRequiredView(
        source, ViewIds.layout_signature,
        "field 'signatureLayout'");
    target.viewTop = Utils.findRequiredViewAsType(
        source, ViewIds.view_top,
        "field 'viewTop'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(
        source, ViewIds.tab_layout,
        "field 'tabLayout'", RelativeLayout.class);
    target.innerlayout = Utils.findRequiredViewAsType(
        source, ViewIds.innerLayout,
        "field 'innerlayout'", LinearLayout.class);
    // The field spaceView is filled from the id line1; the field and id names differ, so search by
    // id when tracing layout changes.
    target.spaceView = Utils.findRequiredView(
        source, ViewIds.line1,
        "field 'spaceView'");
    View view;
    view = Utils.findRequiredView(
        source, ViewIds.tab_left, "field 'tabLeft' and method 'onClick'");
    target.tabLeft = Utils.castView(
        view, ViewIds.tab_left,
        "field 'tabLeft'", TextView.class);
    tabLeftView = view;
    view.setOnClickListener(new TopicDetailHeaderTabLeftListener(this, target));
    view = Utils.findRequiredView(
        source, ViewIds.tab_right, "field 'tabRight' and method 'onClick'");
    target.tabRight = Utils.castView(
        view, ViewIds.tab_right,
        "field 'tabRight'", TextView.class);
    tabRightView = view;
    view.setOnClickListener(new TopicDetailHeaderTabRightListener(this, target));
    target.signature = Utils.findRequiredViewAsType(
        source, ViewIds.signature,
        "field 'signature'", TextView.class);
    // btnMore is stored as a plain View, so any view type at this id is accepted; no cast check
    // applies.
    view = Utils.findRequiredView(
        source, ViewIds.btn_more, "field 'btnMore' and method 'onClick'");
    target.btnMore = view;
    moreView = view;
    view.setOnClickListener(new TopicDetailHeaderMoreListener(this, target));
    target.topicTop = Utils.findRequiredViewAsType(
        source, ViewIds.topic_top,
        "field 'topicTop'", TextView.class);
    target.numPeople = Utils.findRequiredViewAsType(
        source, ViewIds.num_people,
        "field 'numPeople'", TextView.class);
    target.imageTop = Utils.findRequiredViewAsType(
        source, ViewIds.image_top,
        "field 'imageTop'", SimpleDraweeView.class);
    target.emptyView = Utils.findRequiredView(
        source, ViewIds.emptyView,
        "field 'emptyView'");
    target.viewNoNetwork = Utils.findRequiredViewAsType(
        source, ViewIds.view_no_network,
        "field 'viewNoNetwork'", ZenvetiaNoNetworkLayout.class);
    target.lineIndicatorLeft = Utils.findRequiredView(
        source, ViewIds.lineIndicatorLeft,
        "field 'lineIndicatorLeft'");
    target.lineIndicatorRight = Utils.findRequiredView(
        source, ViewIds.lineIndicatorRight,
        "field 'lineIndicatorRight'");
    // The follow button is bound last; if an earlier lookup throws, this listener is never
    // attached.
    view = Utils.findRequiredView(
        source, ViewIds.topic_detail_header_btn_follow, "field 'btnFollow' and method 'onClick'");
    target.btnFollow = Utils.castView(
        view, ViewIds.topic_detail_header_btn_follow,
        "field 'btnFollow'", TextView.class);
    followView = view;
    view.setOnClickListener(new TopicDetailHeaderFollowListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    TopicDetailHeaderView target = this.target;
    // A second unbind throws here, before touching any view, so the listener removal below runs at
    // most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signatureLayout = null;
    target.viewTop = null;
    target.tabLayout = null;
    target.innerlayout = null;
    target.spaceView = null;
    target.tabLeft = null;
    target.tabRight = null;
    target.signature = null;
    target.btnMore = null;
    target.topicTop = null;
    target.numPeople = null;
    target.imageTop = null;
    target.emptyView = null;
    target.viewNoNetwork = null;
    target.lineIndicatorLeft = null;
    target.lineIndicatorRight = null;
    target.btnFollow = null;

    // Listeners are detached through the saved references because the header's own fields were
    // nulled just above.
    tabLeftView.setOnClickListener(null);
    tabLeftView = null;
    tabRightView.setOnClickListener(null);
    tabRightView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    followView.setOnClickListener(null);
    followView = null;
  }
}
