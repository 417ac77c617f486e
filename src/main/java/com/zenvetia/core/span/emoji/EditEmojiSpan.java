/*
 * Colors span text at draw time, taking the paint's link color when the stored color is 0 and the
 * stored color otherwise.
 */
package com.zenvetia.core.span.emoji;

import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 颜色为0时使用画笔的链接颜色,否则使用指定颜色
 */
public class EditEmojiSpan extends ForegroundColorSpan {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int color;

    public EditEmojiSpan(int color) {
        super(color);
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        if (PatchProxy.proxy(new Object[]{tp}, this, changeQuickRedirect, false, 14931, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            return;
        }
        // Color int 0 is fully transparent black, so it works as the marker for link color rather
        // than as a usable color.
        if (color == 0) {
            tp.setColor(tp.linkColor);
        } else {
            tp.setColor(color);
        }
    }
}
