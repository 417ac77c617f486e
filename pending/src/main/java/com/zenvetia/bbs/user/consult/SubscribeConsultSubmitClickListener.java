package com.zenvetia.bbs.user.consult;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click on a view bound by SubscribeConsultActivity_ViewBinding: calls the target's onViewClicked. */
class SubscribeConsultSubmitClickListener extends DebouncingOnClickListener {
    private final SubscribeConsultActivity target;

    SubscribeConsultSubmitClickListener(SubscribeConsultActivity_ViewBinding binding, SubscribeConsultActivity target) {
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
