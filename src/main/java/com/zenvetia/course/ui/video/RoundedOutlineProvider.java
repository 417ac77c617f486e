package com.zenvetia.course.ui.video;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline of a small video window: its bounds with rounded corners, so that a view with
 * clipToOutline shows the player with round corners.
 */
public class RoundedOutlineProvider extends ViewOutlineProvider {

    private static final float RADIUS_DP = 6f;

    @Override
    public void getOutline(View view, Outline outline) {
        float radius = RADIUS_DP * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
