package com.zenvetia.bbs.viewmodel;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** Pulling the post list down reloads it from the first page. */
class RefreshHandler implements PullToRefreshBase.OnRefreshListener {

    private final PostlistViewModel viewModel;

    RefreshHandler(PostlistViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        viewModel.model.refreshList();
    }
}
