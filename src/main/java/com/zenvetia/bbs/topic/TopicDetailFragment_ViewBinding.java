/*
 * Connects the topic detail fragment's layout, post list, two tab labels and their indicator lines
 * to a source view, and installs click listeners on both tabs. The tab views are also kept in this
 * object's own fields, so unbind can detach the listeners after the fragment's references are
 * nulled.
 */
package com.zenvetia.bbs.topic;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;

public class TopicDetailFragment_ViewBinding implements Unbinder {
  private TopicDetailFragment target;

  private View tabLeftView;

  private View tabRightView;

  @UiThread
  public TopicDetailFragment_ViewBinding(final TopicDetailFragment target, View source) {
    this.target = target;

    target.outerLayout = Utils.findRequiredViewAsType(
        source, ViewIds.outerLayout,
        "field 'outerLayout'", RelativeLayout.class);
    target.list = Utils.findRequiredViewAsType(
        source, ViewIds.list,
        "field 'list'", PostRecyclerView.class);
    View view;
    // Found as a plain View first and cast separately, because the same view is needed both for
    // the typed field and for the listener.
    view = Utils.findRequiredView(
        source, ViewIds.tab_left, "field 'tabLeft' and method 'onClick'");
    target.tabLeft = Utils.castView(
        view, ViewIds.tab_left,
        "field 'tabLeft'", TextView.class);
    // Kept here, independent of the fragment's field, so unbind can still reach it after tabLeft
    // is set to null.
    tabLeftView = view;
    view.setOnClickListener(new TopicDetailTabLeftListener(this, target));
    view = Utils.findRequiredView(
        source, ViewIds.tab_right, "field 'tabRight' and method 'onClick'");
    target.tabRight = Utils.castView(
        view, ViewIds.tab_right,
        "field 'tabRight'", TextView.class);
    tabRightView = view;
    view.setOnClickListener(new TopicDetailTabRightListener(this, target));
    target.lineIndicatorLeft = Utils.findRequiredView(
        source, ViewIds.lineIndicatorLeft,
        "field 'lineIndicatorLeft'");
    target.lineIndicatorRight = Utils.findRequiredView(
        source, ViewIds.lineIndicatorRight,
        "field 'lineIndicatorRight'");
  }

  @CallSuper
  @Override
  public void unbind() {
    TopicDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.outerLayout = null;
    target.list = null;
    target.tabLeft = null;
    target.tabRight = null;
    target.lineIndicatorLeft = null;
    target.lineIndicatorRight = null;

    // Removing the listeners stops the views from referring to the listener objects, which were
    // given this binding and the fragment.
    tabLeftView.setOnClickListener(null);
    tabLeftView = null;
    tabRightView.setOnClickListener(null);
    tabRightView = null;
  }
}
