package com.zenvetia.bbs.user.impression;

import com.zenvetia.core.ModuleIntent;
import com.zenvetia.core.ui.customView.weiboview.OnSpanClickListner;
import com.zenvetia.core.ui.customView.weiboview.WeiboLinkSpec;

/** A web link in the floor text opens in the web page. */
class UrlClickListener implements OnSpanClickListner {
    private final ImpressionHeaderView headerView;

    UrlClickListener(ImpressionHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void action(WeiboLinkSpec link) {
        if (link != null && link.url != null && link.url.length() >= 1 && link.type == 1) {
            ModuleIntent.intentWeb(link.url, true, "");
        }
    }
}
