/*
 * Routes touches on a TextView to clickable spans under the finger. Each touch point is turned
 * into a character offset in the text layout; a ClickableSpan there takes precedence, otherwise a
 * ClickableImageSpan is used. Releasing the finger calls the span's onClick, pressing selects the
 * span's range, and cancel is consumed without action. HtmlParser.setHtml installs the shared
 * instance returned by getInstance.
 */
package html;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class SpanClickMovementMethod extends LinkMovementMethod {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final String TAG = SpanClickMovementMethod.class.getSimpleName();
    /**
     * Created lazily on the first getInstance call and then reused for every TextView.
     */
    private static SpanClickMovementMethod instance;

    public static SpanClickMovementMethod getInstance() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true,
                14796, new Class[]{}, SpanClickMovementMethod.class);
        if (proxy.isSupported) {
            return (SpanClickMovementMethod) proxy.result;
        }
        if (instance == null) {
            instance = new SpanClickMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{widget, buffer, event}, this,
                changeQuickRedirect, false, 14797, new Class[]{TextView.class, Spannable.class,
                        MotionEvent.class}, boolean.class);
        if (proxy.isSupported) {
            return (boolean) proxy.result;
        }
        int action = event.getAction();

        Log.e(TAG, "onTouchEvent: action=" + action);
        // Only up, down and cancel are examined; any other action, such as a move, returns false
        // without looking up spans.
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN ||
                action == MotionEvent.ACTION_CANCEL) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll, e.g. a touch at x=120 with left padding 20 and scrollX 30 becomes x=130 in
            // the layout.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            //获取字符串中特定对象(ClickableSpan)的span
            ClickableSpan[] clickableSpans = buffer.getSpans(off, off, ClickableSpan.class);
            // ClickableImageSpan extends ImageSpan, not ClickableSpan, so it needs its own query;
            // in each branch only the first span found at the offset is used.
            ClickableImageSpan[] clickableImageSpans = buffer.getSpans(off, off, ClickableImageSpan.class);
            if (clickableSpans.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    clickableSpans[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            //获取span的起始位置
                            buffer.getSpanStart(clickableSpans[0]),
                            //获取span的结束位置
                            buffer.getSpanEnd(clickableSpans[0]));
                }
                // Returning true consumes the event, including on cancel, where nothing else
                // happens.
                return true;
            } else if (clickableImageSpans.length != 0) {
                Log.e(TAG, "onTouchEvent: 11111");

                if (action == MotionEvent.ACTION_UP) {
                    Log.e(TAG, "onTouchEvent: 22222");

                    clickableImageSpans[0].onClick(widget);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Log.e(TAG, "onTouchEvent: 33333");
                    Selection.setSelection(buffer,
                            //获取span的起始位置
                            buffer.getSpanStart(clickableImageSpans[0]),
                            //获取span的结束位置
                            buffer.getSpanEnd(clickableImageSpans[0]));
                }
                return true;
            } else {
                // With no span under the touch, any selection is cleared and false reports the
                // event as not handled here.
                Selection.removeSelection(buffer);
                return false;
            }
        }
        return false;
    }
}
