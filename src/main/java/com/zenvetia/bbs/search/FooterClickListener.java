package com.zenvetia.bbs.search;

import android.view.View;

/** "Tap to retry" footer of the search list: loads the next page again. */
class FooterClickListener implements View.OnClickListener {
    private final PostSearchActivity activity;

    FooterClickListener(PostSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoading();
        activity.loadingMore = true;
        activity.searchPresenter.getSearchPosts();
    }
}
