package com.zenvetia.core.ui.barrage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The barrage (bullet comment) layer over the player; it keeps whether its scrolling is paused. */
public class BarrageView extends FrameLayout {

    private boolean isPause;

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isPause() {
        return isPause;
    }

    public void pause() {
        isPause = true;
    }

    public void resume() {
        isPause = false;
    }
}
