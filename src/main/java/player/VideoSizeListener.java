/*
 * Callback contract reporting a new video width and height as ints.
 */
package player;

public interface VideoSizeListener {
    void onVideoSizeChanged(int width, int height);
}
