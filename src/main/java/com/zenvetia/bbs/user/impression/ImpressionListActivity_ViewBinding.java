/*
 * Finds the impression list and the action bar's right header text in the activity's view tree,
 * assigns the list to the activity, and routes header clicks to the activity's onClick. The header
 * view is kept in a field so unbind can detach its listener after clearing the list.
 */
package com.zenvetia.bbs.user.impression;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvetia.bbs.BbsResources;
import com.zenvetia.core.PostListView;

public class ImpressionListActivity_ViewBinding<T extends ImpressionListActivity> implements Unbinder {
  protected T target;

  private View headerRightTextView;

  @UiThread
  public ImpressionListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, BbsResources.Id.impression_list, "field 'listView'", PostListView.class);
    View view;
    view = Utils.findRequiredView(source, BbsResources.Id.headerRightText, "method 'onClick'");
    headerRightTextView = view;
    // DebouncingOnClickListener drops a click that comes too soon after an earlier one, so a rapid
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.listView = null;

    headerRightTextView.setOnClickListener(null);
    headerRightTextView = null;

    this.target = null;
  }
}
