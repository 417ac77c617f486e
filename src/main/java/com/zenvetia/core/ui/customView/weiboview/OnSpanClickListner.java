package com.zenvetia.core.ui.customView.weiboview;

import app.text.SpanClickCallback;
import app.text.SpanModel;

/**
 * A link tap in a WeiboTextView, handed on as a WeiboLinkSpec: its type is the span's kind
 * (WeiboLinkSpec.TYPE_WEBLINK for a web link) and its url the span's text.
 */
public interface OnSpanClickListner extends SpanClickCallback {

    void action(WeiboLinkSpec spec);

    @Override
    default void onSpanClick(SpanModel span) {
        WeiboLinkSpec spec = null;
        if (span != null) {
            spec = new WeiboLinkSpec();
            spec.type = span.kind;
            spec.url = span.text;
        }
        action(spec);
    }
}
