/*
 * Binds the search result screen's views into SearchResultActivity and attaches click listeners to
 * the search content area and to the cancel text, each built with this binding and the activity.
 * The two clickable views are also kept in private fields so that unbind can detach their
 * listeners after it nulls the activity's fields.
 */
package com.zenvetia.bbs.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvetia.bbs.ViewIds;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  private View llSearchContentView;

  private View tvCancelView;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    target.tvSearchContent = Utils.findRequiredViewAsType(source, ViewIds.tv_search_content, "field 'tvSearchContent'", TextView.class);
    View view;
    // The message names both the field and the click method, so the error for a missing view
    // reports both.
    view = Utils.findRequiredView(source, ViewIds.ll_search_content, "field 'llSearchContent' and method 'onViewClicked'");
    // castView checks that the view already found is a LinearLayout and throws if it is not.
    target.llSearchContent = Utils.castView(view, ViewIds.ll_search_content, "field 'llSearchContent'", LinearLayout.class);
    llSearchContentView = view;
    view.setOnClickListener(new SearchContentClickListener(this, target));
    view = Utils.findRequiredView(source, ViewIds.tv_cancel_act_search_result, "field 'tvCancelActSearchResult' and method 'onViewClicked'");
    target.tvCancelActSearchResult = Utils.castView(view, ViewIds.tv_cancel_act_search_result, "field 'tvCancelActSearchResult'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    target.scrollContainer = Utils.findRequiredViewAsType(source, ViewIds.scroll_container, "field 'scrollContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchContent = null;
    target.llSearchContent = null;
    target.tvCancelActSearchResult = null;
    target.scrollContainer = null;

    // Detaching the listeners, which were built with the activity, stops these views from holding
    // on to them after unbind.
    llSearchContentView.setOnClickListener(null);
    llSearchContentView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
