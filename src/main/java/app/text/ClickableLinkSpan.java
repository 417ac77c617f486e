/*
 * Draws a span as a colored link with no underline and reports each tap to a SpanClickCallback,
 * along with the SpanModel the span was built with.
 */
package app.text;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ClickableLinkSpan extends ClickableSpan {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SpanClickCallback callback;
    private int linkColor;
    private SpanModel model;
    /**
     * The field is private and never reassigned in this class, so these links always draw without
     * an underline.
     */
    private boolean underline = false;

    public ClickableLinkSpan(SpanModel spanModel, SpanClickCallback spanClickCallback, int linkColor) {
        this.callback = spanClickCallback;
        this.model = spanModel;
        this.linkColor = linkColor;
    }

    @Override
    public void onClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16237, new Class[]{View.class}, Void.TYPE).isSupported) {
            SpanClickCallback spanClickCallback = this.callback;
            // With a null callback the span ignores taps, but its link styling still applies.
            if (spanClickCallback != null) {
                spanClickCallback.onSpanClick(this.model);
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        if (!PatchProxy.proxy(new Object[]{textPaint}, this, changeQuickRedirect, false, 16238, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
            // Because 0 is the sentinel, a fully transparent color value also ends up drawn in the
            // paint's link color.
            int color = this.linkColor;
            // 0 means no custom color: use the paint's default link color
            if (color == 0) {
                textPaint.setColor(textPaint.linkColor);
            } else {
                textPaint.setColor(color);
            }
            textPaint.setUnderlineText(this.underline);
        }
    }
}
