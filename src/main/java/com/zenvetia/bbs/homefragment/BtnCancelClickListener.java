package com.zenvetia.bbs.homefragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Click on a view bound by HomeCouponDialog_ViewBinding: calls the target's onClick. */
class BtnCancelClickListener extends DebouncingOnClickListener {
    private final HomeCouponDialog target;

    BtnCancelClickListener(HomeCouponDialog_ViewBinding binding, HomeCouponDialog target) {
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onClick(p0);
    }
}
