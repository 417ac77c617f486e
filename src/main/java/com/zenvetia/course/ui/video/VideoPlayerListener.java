/*
 * One no-argument callback; implementers get no event details, only the call itself.
 */
package com.zenvetia.course.ui.video;

public interface VideoPlayerListener {
    void onPlaybackEvent();
}
