/*
 * Single callback that takes two boolean flags, playWhenReady and playbackState.
 */
package ui.listener;

public interface PlaybackStateListener {
    void onStateChanged(boolean playWhenReady, boolean playbackState);
}
