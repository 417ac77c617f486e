package com.zenvetia.bbs.topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click on a view bound by TopicDetailHeaderView_ViewBinding: calls the target's onClick. */
class TopicDetailHeaderTabRightListener extends DebouncingOnClickListener {
    private final TopicDetailHeaderView target;

    TopicDetailHeaderTabRightListener(TopicDetailHeaderView_ViewBinding binding, TopicDetailHeaderView target) {
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onClick(p0);
    }
}
