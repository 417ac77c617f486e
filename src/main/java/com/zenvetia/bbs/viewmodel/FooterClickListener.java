package com.zenvetia.bbs.viewmodel;

import android.view.View;

/** The post list footer's retry (shown after a failed page): loads the page again. */
class FooterClickListener implements View.OnClickListener {

    private final PostlistViewModel viewModel;

    FooterClickListener(PostlistViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View v) {
        viewModel.setFooterLoading();
        viewModel.getPostlist();
    }
}
