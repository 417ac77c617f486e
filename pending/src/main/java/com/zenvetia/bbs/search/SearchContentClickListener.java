package com.zenvetia.bbs.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click on a view bound by SearchResultActivity_ViewBinding: calls the target's onViewClicked. */
class SearchContentClickListener extends DebouncingOnClickListener {
    private final SearchResultActivity target;

    SearchContentClickListener(SearchResultActivity_ViewBinding binding, SearchResultActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
