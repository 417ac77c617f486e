package com.zenvetia.message.ui.activity.notifylist;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

/**
 * Asks NotifyListActivity's presenter for the next page once fewer than 5 rows remain below the
 * visible ones; loadingMore holds further requests until the footer shows an end or an error.
 */
class NotifyListScrollListener implements PostRecyclerView.OnScrollListener {
    private final NotifyListActivity activity;

    NotifyListScrollListener(NotifyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int vTop) {
        RecyclerView.Adapter adapter = view.getRefreshableView().getAdapter();
        if (activity.loadingMore || !(adapter instanceof BaseRecyclerAdapter)) {
            return;
        }
        // Only the footer row: no notice is shown yet.
        BaseRecyclerAdapter baseAdapter = (BaseRecyclerAdapter) adapter;
        if (totalItemCount <= baseAdapter.getHeaderCount() + baseAdapter.getFooterCount()) {
            return;
        }
        if (totalItemCount - firstVisibleItem - visibleItemCount >= 5) {
            return;
        }
        activity.loadingMore = true;
        activity.presenter.requestMoreNotifyList(activity.messageType);
    }
}
