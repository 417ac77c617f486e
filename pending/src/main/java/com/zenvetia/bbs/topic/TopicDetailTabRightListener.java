package com.zenvetia.bbs.topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click on a view bound by TopicDetailFragment_ViewBinding: calls the target's onClick. */
class TopicDetailTabRightListener extends DebouncingOnClickListener {
    private final TopicDetailFragment target;

    TopicDetailTabRightListener(TopicDetailFragment_ViewBinding binding, TopicDetailFragment target) {
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onClick(p0);
    }
}
