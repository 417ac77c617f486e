/*
 * Makes ClickableSpans in a TextView respond to taps: each DOWN or UP event is mapped from touch
 * coordinates to a character offset, and the spans covering that offset are looked up. DOWN over a
 * span is consumed, and UP over a span fires the first span's onClick.
 */
package app.text;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LinkTouchListener implements View.OnTouchListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view, motionEvent}, this, changeQuickRedirect, false, 16227, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // The listener must be attached to a TextView; any other view fails this cast.
        TextView textView = (TextView) view;
        CharSequence text = textView.getText();
        // Text without spans has nothing to hit, so the event is left to the view.
        if (!(text instanceof Spanned)) {
            return false;
        }
        Spanned spanned = (Spanned) text;
        int action = motionEvent.getAction();
        // Only ACTION_UP and ACTION_DOWN are handled. Moves and cancels return false.
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        // Map the touch point to a character offset in the text layout
        int x = (int) motionEvent.getX() - textView.getTotalPaddingLeft();
        int y = (int) motionEvent.getY() - textView.getTotalPaddingTop();
        // Example: a touch at x=130 with 30 px of total left padding and scrollX 0 lands 100 px
        // into the layout.
        int scrollX = x + textView.getScrollX();
        int scrollY = y + textView.getScrollY();
        Layout layout = textView.getLayout();
        int lineForVertical = layout.getLineForVertical(scrollY);
        float f = (float) scrollX;
        int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, f);
        // Shifts the offset by one before the lookup: forward when the touch lies right of that
        // character's leading edge, back otherwise.
        if (layout.getPrimaryHorizontal(offsetForHorizontal) < f) {
            offsetForHorizontal++;
        } else {
            offsetForHorizontal--;
        }
        // A zero-length range returns the spans whose bounds include that offset.
        ClickableSpan[] clickableSpanArr = spanned.getSpans(offsetForHorizontal, offsetForHorizontal, ClickableSpan.class);
        if (clickableSpanArr.length == 0) {
            return false;
        }
        if (action == MotionEvent.ACTION_UP) {
            clickableSpanArr[0].onClick(textView);
        }
        return true;
    }
}
