package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An input box inside a scrolling parent: while its own text can scroll, a touch on it scrolls
 * the text instead of the parent.
 */
public class EditTextAvoidParentScrollView extends AppCompatEditText {

    public EditTextAvoidParentScrollView(Context context) {
        super(context);
    }

    public EditTextAvoidParentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextAvoidParentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean canScroll = canScrollVertically(1) || canScrollVertically(-1);
        if (canScroll && getParent() != null) {
            int action = event.getActionMasked();
            getParent().requestDisallowInterceptTouchEvent(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL);
        }
        return super.onTouchEvent(event);
    }
}
