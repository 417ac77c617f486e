package com.zenvetia.bbs.topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click on a view bound by TopicDetailActivity_ViewBinding: calls the target's onClick. */
class TopicBottomClickListener extends DebouncingOnClickListener {
    private final TopicDetailActivity target;

    TopicBottomClickListener(TopicDetailActivity_ViewBinding binding, TopicDetailActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onClick(p0);
    }
}
