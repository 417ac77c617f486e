package com.zenvetia.bbs;

import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text of a post in the feed. The text can be selected by long press; a tap on a link first ends
 * the selection.
 */
public class PostTextView extends AppCompatTextView {

    public PostTextView(Context context) {
        super(context);
    }

    public PostTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PostTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Ends the current text selection, if any. */
    public void clearSelection() {
        CharSequence text = getText();
        if (text instanceof Spannable) {
            Selection.removeSelection((Spannable) text);
        }
    }
}
