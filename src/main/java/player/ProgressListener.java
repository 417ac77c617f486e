/*
 * Callback contract reporting a current position together with a total duration, both as long
 * values.
 */
package player;

public interface ProgressListener {
    void onProgress(long currentPosition, long totalDuration);
}
