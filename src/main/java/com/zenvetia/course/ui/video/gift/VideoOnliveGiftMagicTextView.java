package com.zenvetia.course.ui.video.gift;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "x3" count of a gift in the live room, drawn with a white glow around the text so that it
 * reads on any video. The count itself is kept by the callers in the view's tag.
 */
public class VideoOnliveGiftMagicTextView extends TextView {

    private static final float GLOW_RADIUS_DP = 3f;

    public VideoOnliveGiftMagicTextView(Context context) {
        this(context, null);
    }

    public VideoOnliveGiftMagicTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoOnliveGiftMagicTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setShadowLayer(GLOW_RADIUS_DP * getResources().getDisplayMetrics().density, 0, 0, Color.WHITE);
    }
}
