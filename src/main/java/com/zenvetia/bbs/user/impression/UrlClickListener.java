package com.zenvetia.bbs.user.impression;

import app.text.SpanClickCallback;
import app.text.SpanModel;

import com.zenvetia.core.ModuleIntent;

/** A link in the floor's text on the impression floor page opens in the web page. */
class UrlClickListener implements SpanClickCallback {
    private final ImpressionHeaderView headerView;

    UrlClickListener(ImpressionHeaderView headerView) {
        this.headerView = headerView;
    }

    @Override
    public void onSpanClick(SpanModel spanModel) {
        if (spanModel != null && spanModel.url != null && spanModel.url.length() > 0) {
            ModuleIntent.intentWeb(spanModel.url, true, "");
        }
    }
}
