package com.zenvetia.course.ui.video.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** The round progress ring around the gift panel's combo button (a plain circular progress bar). */
public class RoundProgressBar extends ProgressBar {
    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
