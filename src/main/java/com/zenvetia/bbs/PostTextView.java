package com.zenvetia.bbs;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a post in the feed and on the post's page. The text can be selected by long press; a tap
 * on a link's words opens the link (whose click first ends the selection), a tap elsewhere is the
 * view's own click.
 */
public class PostTextView extends AppCompatTextView {

    /** The link under the finger when it was lifted: the view's click (a tap, not a long press) opens it. */
    private ClickableSpan touchedLink;

    public PostTextView(Context context) {
        super(context);
    }

    public PostTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            touchedLink = linkAt(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        ClickableSpan link = touchedLink;
        touchedLink = null;
        if (link == null) {
            return super.performClick();
        }
        link.onClick(this);
        return true;
    }

    /** The link whose words lie under the touch, or null. */
    private ClickableSpan linkAt(MotionEvent event) {
        if (!(getText() instanceof Spanned) || getLayout() == null) {
            return null;
        }
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int line = getLayout().getLineForVertical((int) event.getY() - getTotalPaddingTop() + getScrollY());
        if (x < getLayout().getLineLeft(line) || x > getLayout().getLineRight(line)) {
            return null;
        }
        int offset = getLayout().getOffsetForHorizontal(line, x);
        ClickableSpan[] links = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        return links.length == 0 ? null : links[0];
    }

    /** Ends the current text selection, if any. */
    public void clearSelection() {
        CharSequence text = getText();
        if (text instanceof Spannable) {
            Selection.removeSelection((Spannable) text);
        }
    }
}
