package com.zenvetia.bbs.viewmodel;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** Pull-down on the post list: reloads from the first page. */
class RefreshHandler implements PullToRefreshBase.OnRefreshListener<View> {
    private final PostlistViewModel viewModel;

    RefreshHandler(PostlistViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onRefresh(PullToRefreshBase<View> refreshView) {
        viewModel.model.refreshList();
    }
}
