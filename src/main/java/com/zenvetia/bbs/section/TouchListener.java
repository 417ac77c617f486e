package com.zenvetia.bbs.section;

import android.view.MotionEvent;
import android.view.View;

/**
 * SectionInfoActivity's list: a drag of at least touchSlop towards the top, past two screen
 * heights, shows the back-to-top button; a drag the other way hides it. The touch goes on to the
 * list.
 */
class TouchListener implements View.OnTouchListener {

    private final SectionInfoActivity activity;
    private float downY;

    TouchListener(SectionInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float moveY = event.getY() - downY;
            if (Math.abs(moveY) >= activity.touchSlop) {
                boolean towardsTop = moveY > 0;
                activity.btn2Top.setVisibility(towardsTop && activity.scrollOffset > activity.screenHeight * 2
                        ? View.VISIBLE : View.GONE);
            }
        }
        return false;
    }
}
