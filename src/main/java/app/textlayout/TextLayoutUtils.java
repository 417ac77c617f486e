/*
 * Static helpers that map touch points to character offsets in a TextView's Layout, plus
 * dp-to-pixel conversion and screen width. getOffsetForPosition uses a preferred offset, such as
 * the current one, to settle touches at line wraps and near line borders. It relies on isLineStart
 * to find where wrapped lines begin. Both offset methods return -1 when the TextView has no Layout
 * yet.
 */
package app.textlayout;

import android.content.Context;
import android.text.Layout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class TextLayoutUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static int dipToPx(Context context, float dip) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context, new Float(dip)}, null, changeQuickRedirect, true, 13260, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dip at
        // density 2.75 is 27.5, which gives 28.
        return (int) (dip * density + 0.5f);
    }

    public static int getLeftOffsetAt(TextView textView, int x, int y) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{textView, new Integer(x), new Integer(y)}, null, changeQuickRedirect, true, 13257, new Class[]{TextView.class, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        Layout layout = textView.getLayout();
        if (layout == null) {
            return -1;
        }
        // x and y are used as Layout coordinates, and padding and scrolling are not subtracted.
        int line = layout.getLineForVertical(y - 0);
        int offset = layout.getOffsetForHorizontal(line, x - 0);
        float xEnd = layout.getPrimaryHorizontal(offset);
        int fixOffset = (int) xEnd;
        // If the offset's left edge lies to the right of the touch, the result steps back one
        // position, so it is the character the touch is on. For example, an edge at 52 with x at
        // 50 moves left.
        if (fixOffset > x) {
            offset = layout.getOffsetToLeftOf(offset);
        }
        return offset;
    }

    public static int getOffsetForPosition(TextView textView, int x, int y, int prefer) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{textView, new Integer(x), new Integer(y), new Integer(prefer)}, null, changeQuickRedirect, true, 13258, new Class[]{TextView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        Layout layout = textView.getLayout();
        if (layout == null) {
            return -1;
        }
        int line = layout.getLineForVertical(y);
        // When prefer starts a wrapped line, the same position can also be read as the end of the
        // line above. x is compared with the midpoint between the character before prefer and the
        // touched line's right edge. With 200 and 300 the midpoint is 250, so an x of 260 moves
        // prefer back by one.
        if (isLineStart(layout, prefer)) {
            float xEnd = layout.getPrimaryHorizontal(prefer - 1);
            int lineLeft = (int) xEnd;
            float lineEndLeft = layout.getLineRight(line);
            int lineRight = (int) lineEndLeft;
            int fixOffset = lineRight - ((lineRight - lineLeft) / 2);
            if (x > fixOffset) {
                prefer--;
            }
        }
        int lineForOffset = layout.getLineForOffset(prefer);
        int top = layout.getLineTop(lineForOffset);
        int bottom = layout.getLineBottom(lineForOffset);
        // Example: a preferred line from 100 to 140 is 40 high, so a touch at y 155 on the next
        // line, 15 below the bottom, is kept on the preferred line.
        int lineHeight = bottom - top;
        int lineForOffset2 = lineForOffset;
        // a touch within half a line of the preferred offset's line snaps to that line
        if ((line == lineForOffset2 + 1 && y - bottom < lineHeight / 2) || (line == lineForOffset2 - 1 && top - y < lineHeight / 2)) {
            line = lineForOffset2;
        }
        int offset = layout.getOffsetForHorizontal(line, x-0);
        int textLength = textView.getText().length();
        // When offset is the last character before a wrap, a touch past the midpoint between that
        // character and the line's right edge moves the result to offset+1. The length check keeps
        // offset+1 inside the text.
        if (offset < textLength - 1 && isLineStart(layout, offset + 1)) {
            float xEnd2 = layout.getPrimaryHorizontal(offset);
            int lineLeft2 = (int) xEnd2;
            float lineEndLeft2 = layout.getLineRight(line);
            int lineRight2 = (int) lineEndLeft2;
            int fixOffset2 = lineRight2 - ((lineRight2 - lineLeft2) / 2);
            if (x > fixOffset2) {
                offset++;
            }
        }
        // prefer affects the result only through the line choice and the wrap adjustment above.
        prefer = offset;
        return prefer;
    }

    private static boolean isLineStart(Layout layout, int offset) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layout, new Integer(offset)}, null, changeQuickRedirect, true, 13259, new Class[]{Layout.class, Integer.TYPE}, Boolean.TYPE);
        // Offset 0 never counts as a line start, which also keeps offset - 1 from going negative.
        return proxy.isSupported ? (Boolean) proxy.result : offset > 0 && layout.getLineForOffset(offset) == layout.getLineForOffset(offset - 1) + 1;
    }

    public static int getScreenWidth(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 13256, new Class[]{Context.class}, Integer.TYPE);
        // Width in pixels, taken from the display metrics of the context's resources.
        return proxy.isSupported ? (Integer) proxy.result : context.getResources().getDisplayMetrics().widthPixels;
    }
}
