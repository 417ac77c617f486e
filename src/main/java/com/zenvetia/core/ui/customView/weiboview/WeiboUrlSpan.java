/*
 * A URLSpan for styled link text that carries a SpanModel. It colours the link with the given
 * colour or the paint's link colour, and it underlines only one link kind. On tap it hands the
 * model to a SpanClickCallback when one is set, and otherwise falls back to the standard URLSpan
 * click. Each method first asks PatchProxy, and returns at once when the call is reported as
 * supported.
 */
package com.zenvetia.core.ui.customView.weiboview;

import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import app.text.SpanClickCallback;
import app.text.SpanModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/** 封装一下基本的URLSpan，增加了更多配置 */
public class WeiboUrlSpan extends URLSpan {
    public static ChangeQuickRedirect changeQuickRedirect;

    private WeiboUrlSpan(String url) {
        super(url);
    }

    private SpanModel linkInfo;

    public SpanModel getLinkInfo() {
        return linkInfo;
    }

    private SpanClickCallback clickListener;


    /**
     * The model's text becomes the span's URL, so the fallback click in onClick acts on that text.
     * linkSpanModel must be non-null, because it is read here and again in updateDrawState.
     */
    public WeiboUrlSpan(SpanModel linkSpanModel, int color, SpanClickCallback clickListener) {
        this(linkSpanModel.text);
        this.clickListener = clickListener;
        this.linkInfo = linkSpanModel;
        this.color=color;
    }

    @Override
    public void onClick(View widget) {
        if (PatchProxy.proxy(new Object[]{widget}, this, changeQuickRedirect, false, 16256, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null callback is allowed and selects URLSpan's own click handling. A set callback
        // replaces that handling completely.
        if (clickListener == null) {
            super.onClick(widget);
        } else {
            clickListener.onSpanClick(linkInfo);
        }
    }

    private int color;

    // 颜色为0时使用默认链接色；仅 kind 为 1 的链接带下划线
    @Override
    public void updateDrawState(TextPaint ds) {
        if (PatchProxy.proxy(new Object[]{ds}, this, changeQuickRedirect, false, 16257, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        if (color==0) {
            ds.setColor(ds.linkColor);
        } else {
            ds.setColor(color);
        }

        if (linkInfo.kind== 1) {
            ds.setUnderlineText(true);
        } else {
            ds.setUnderlineText(false);
        }
    }

}
