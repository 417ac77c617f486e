/*
 * Connects a ReportDetailActivity to its layout: the constructor finds the list and the no-network
 * view under source by id and stores them in the activity's fields, and unbind clears those fields
 * again.
 */
package com.zenvetia.course.ui.studyReport;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.R;

public class ReportDetailActivity_ViewBinding<T extends ReportDetailActivity> implements
        Unbinder {
  protected T target;

  @UiThread
  public ReportDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.noNetworkLayout = Utils.findRequiredViewAsType(source, R.id.noNetLayout, "field 'noNetworkLayout'", ZenvetiaNoNetworkLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws
    // rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.noNetworkLayout = null;

    this.target = null;
  }
}
