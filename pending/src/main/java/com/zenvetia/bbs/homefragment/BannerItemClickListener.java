package com.zenvetia.bbs.homefragment;

import android.view.View;

import com.zenvetia.core.greendao.entity.OptEntity;
import com.zenvetia.core.utils.StatisticsUtils;

import app.router.SkipRouter;

/** Tap on a banner picture: records the click and opens what the banner points to. */
class BannerItemClickListener implements View.OnClickListener {
    private final HomepageHeaderView.BannerPagerAdapter adapter;
    private final OptEntity opt;
    private final int position;

    BannerItemClickListener(HomepageHeaderView.BannerPagerAdapter adapter, OptEntity opt, int position) {
        this.adapter = adapter;
        this.opt = opt;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        StatisticsUtils.trackEvent(v.getContext(), "click_banner", "homepage", opt.infoId);
        SkipRouter.openSkipWithUrl(v.getContext(), opt.skipType, opt.skipName, opt.skipId,
                opt.name, opt.pagePath, opt.originalId);
    }
}
