/*
 * Lets a layout bind a SwipeRefreshLayout's refresh listener, passing the bound value, null
 * included, straight to the view.
 */
package com.zenvetia.bbs.bindadapter;

import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class RefreshBindingAdapter {

    @BindingAdapter("onRefresh")
    public static void setOnRefreshListner(SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener listner) {
        refreshLayout.setOnRefreshListener(listner);
    }
}
