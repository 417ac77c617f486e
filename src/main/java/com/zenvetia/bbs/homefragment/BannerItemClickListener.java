package com.zenvetia.bbs.homefragment;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

import app.router.SkipRouter;
import com.zenvetia.core.greendao.entity.OptEntity;
import com.zenvetia.core.utils.StatisticsUtils;

/**
 * A tap on a home banner opens the banner's target and records the click with the banner's id and place.
 */
class BannerItemClickListener implements View.OnClickListener {
    private final OptEntity opt;
    private final int position;

    BannerItemClickListener(PagerAdapter adapter, OptEntity opt, int position) {
        this.opt = opt;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        SkipRouter.openSkipWithUrl(v.getContext(), opt.skipType, opt.skipName, opt.skipId, opt.name, opt.pagePath, opt.originalId);
        StatisticsUtils.trackEvent(v.getContext(), "click_banner", "homepage", opt.infoId, position);
    }
}
