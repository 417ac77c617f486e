/*
 * Caps the height offered to a RelativeLayout at 70% of the display height before measuring.
 */
package com.zenvetia.core.ui.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout never taller than a share of the screen (the dialog's content scrolls beyond it). */
public class MaxHeightRelativeLayout extends RelativeLayout {
    private static final float MAX_SCREEN_RATIO = 0.7f;

    public MaxHeightRelativeLayout(Context context) {
        super(context);
    }

    public MaxHeightRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * MAX_SCREEN_RATIO);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // On a 2000-pixel-tall display the cap is 1400: an unspecified spec or one above 1400
        // becomes AT_MOST 1400, so shorter content keeps its own height, while a smaller exact or
        // at-most spec passes unchanged.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
