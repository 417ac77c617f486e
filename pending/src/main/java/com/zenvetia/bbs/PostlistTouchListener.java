package com.zenvetia.bbs;

import android.view.MotionEvent;
import android.view.View;

/**
 * Records the drag direction on the post list: scrollOffset keeps the y of the finger-down point
 * and pendingScroll is true while the finger moves down (toward the top of the list). Moves
 * shorter than touchSlop keep the previous direction. The touch is left to the list.
 */
class PostlistTouchListener implements View.OnTouchListener {
    private final PostlistFragment fragment;

    PostlistTouchListener(PostlistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fragment.scrollOffset = (int) event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int distance = (int) event.getY() - fragment.scrollOffset;
                if (Math.abs(distance) >= fragment.touchSlop) {
                    fragment.pendingScroll = distance > 0;
                }
                break;
            default:
                break;
        }
        return false;
    }
}
