package com.zenvetia.bbs;

import android.view.MotionEvent;
import android.view.View;

/**
 * PostlistFragment's list: a drag of at least touchSlop sets which way it went (pendingScroll:
 * towards the top). The touch goes on to the list.
 */
class PostlistTouchListener implements View.OnTouchListener {

    private final PostlistFragment fragment;
    private float downY;

    PostlistTouchListener(PostlistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float moveY = event.getY() - downY;
            if (Math.abs(moveY) >= fragment.touchSlop) {
                fragment.pendingScroll = moveY > 0;
            }
        }
        return false;
    }
}
