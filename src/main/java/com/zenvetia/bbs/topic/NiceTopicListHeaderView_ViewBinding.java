/*
 * Binds the header view's cancel text and search input from a source view and releases both on
 * unbind.
 */
package com.zenvetia.bbs.topic;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class NiceTopicListHeaderView_ViewBinding implements Unbinder {
  private NiceTopicListHeaderView target;

  @UiThread
  public NiceTopicListHeaderView_ViewBinding(NiceTopicListHeaderView target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(
        source, ViewIds.activity_nice_topic_list_tv_cancel,
        "field 'tvCancel'", TextView.class);
    // Expects an EditText at this id; any other view type makes the constructor throw.
    target.etSearch = Utils.findRequiredViewAsType(
        source, ViewIds.activity_nice_topic_list_et_search,
        "field 'etSearch'", EditText.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NiceTopicListHeaderView target = this.target;
    // Unbinding twice is an error: the first call leaves target null, so the second reaches this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.etSearch = null;
  }
}
