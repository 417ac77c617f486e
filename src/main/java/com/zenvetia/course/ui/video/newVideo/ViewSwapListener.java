package com.zenvetia.course.ui.video.newVideo;

import android.view.ViewGroup;

/**
 * swap the view from host to place and instead of it
 */

public interface ViewSwapListener {
    /**
     * Receives the current host group and the placeholder group that takes over its content.
     */
    void swapViews(ViewGroup hostView, ViewGroup placeHolderView);
}
