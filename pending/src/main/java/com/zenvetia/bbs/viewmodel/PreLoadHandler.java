package com.zenvetia.bbs.viewmodel;

import com.zenvetia.bbs.OnPreLoad;

/** Near the end of the post list: loads the next page. */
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
