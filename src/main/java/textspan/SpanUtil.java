/*
 * Static helpers for text spans in an Editable: deleting spans together with the text they cover,
 * and testing two ranges for overlap.
 */
package textspan;

import android.text.Editable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;

public class SpanUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns true when at least one span was removed; a null or empty array gives false, and null
     * entries are skipped.
     */
    public static boolean removeSpans(Editable editable, Object[] spans, int selectionEnd) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{editable, spans, new Integer(selectionEnd)}, null, changeQuickRedirect, true, 14913, new Class[]{Editable.class, Object[].class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean result = false;
        if (!CollectionUtils2.isEmptyArray(spans)) {
            for (Object span : spans) {
                if (span == null) {
                    continue;
                }
                int start = editable.getSpanStart(span);
                int end = editable.getSpanEnd(span);
                // 光标位于span起点之后时，移除该span及其文本
                if (selectionEnd > start) {
                    // Start and end are read before removeSpan, because a detached span no longer
                    // reports a position.
                    editable.removeSpan(span);
                    editable.replace(start, end, "");
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Ranges are treated as half-open, so touching ends do not overlap: (0,5) against (5,8) gives
     * true, while (0,5) against (4,8) gives false.
     */
    public static boolean isNotOverlapping(int start, int end, int spanStart, int spanEnd) {
        return end <= spanStart || spanEnd <= start;
    }
}
