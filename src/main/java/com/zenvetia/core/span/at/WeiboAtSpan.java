/*
 * Subclass of WeiboUrlSpan that adds no behavior; it hands the span model, link color and click
 * callback straight to its parent.
 */
package com.zenvetia.core.span.at;

import app.text.SpanClickCallback;
import app.text.SpanModel;

import com.zenvetia.core.ui.customView.weiboview.WeiboUrlSpan;

public class WeiboAtSpan extends WeiboUrlSpan {
    public WeiboAtSpan(final SpanModel spanModel, final int linkColor, final SpanClickCallback spanClickCallback) {
        super(spanModel, linkColor, spanClickCallback);
    }
}
