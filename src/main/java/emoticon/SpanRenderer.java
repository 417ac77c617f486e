/*
 * Applies a span to a Spannable over one matched range, given both the match bounds and a separate
 * start and end position.
 */
package emoticon;

import android.content.Context;
import android.text.Spannable;

/**
 * 在 Spannable 的指定范围内进行绘制
 */

public interface SpanRenderer {
    void renderSpan(Context context, Spannable spannable, int matchStart, int matchEnd, int startPos, int endPos);
}
