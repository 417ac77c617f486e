package com.zenvetia.bbs.topic;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click on a view bound by TopicDetailHeaderView_ViewBinding: calls the target's onClick. */
class TopicDetailHeaderTabLeftListener extends DebouncingOnClickListener {
    private final TopicDetailHeaderView target;

    TopicDetailHeaderTabLeftListener(TopicDetailHeaderView_ViewBinding binding, TopicDetailHeaderView target) {
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onClick(p0);
    }
}
