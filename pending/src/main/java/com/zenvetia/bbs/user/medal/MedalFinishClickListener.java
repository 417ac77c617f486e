package com.zenvetia.bbs.user.medal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click on a view bound by MedalDetailActivity_ViewBinding: calls the target's onClick. */
class MedalFinishClickListener extends DebouncingOnClickListener {
    private final MedalDetailActivity target;

    MedalFinishClickListener(MedalDetailActivity_ViewBinding binding, MedalDetailActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onClick(p0);
    }
}
