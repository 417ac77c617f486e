package com.zenvetia.bbs.bindadapter;

import android.databinding.BindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;

public class RefreshBindingAdapter {

    @BindingAdapter("onRefresh")
    public static void setOnRefreshListner(SwipeRefreshLayout refreshLayout, SwipeRefreshLayout.OnRefreshListener listner) {
        // Unlike the pull-to-refresh variants, null is passed through and clears the listener.
        refreshLayout.setOnRefreshListener(listner);
    }
}
