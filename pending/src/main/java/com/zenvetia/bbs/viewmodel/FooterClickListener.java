package com.zenvetia.bbs.viewmodel;

import android.view.View;

/** "Tap to load" footer of the post list: loads the next page. */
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
