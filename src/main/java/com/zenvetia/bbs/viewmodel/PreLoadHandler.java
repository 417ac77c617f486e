package com.zenvetia.bbs.viewmodel;

import com.zenvetia.bbs.OnPreLoad;

/** Near the end of the post list the next page loads (getPostlist drops it while one loads). */
class PreLoadHandler implements OnPreLoad {

    private final PostlistViewModel viewModel;

    PreLoadHandler(PostlistViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLoad() {
        viewModel.getPostlist();
    }
}
