package com.zenvetia.course.ui.video.newVideo;

import android.view.ViewGroup;

/**
 * swap the view from host to place and instead of it
 */

public interface ViewSwapCallback {
    /**
     * Same signature as ViewSwapListener, but the two interfaces cannot stand in for each other.
     */
    void swapViews(ViewGroup hostView, ViewGroup placeHolderView);
}
