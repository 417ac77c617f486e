/*
 * Listener for playback events: item selection, pause, seek progress, finish and reset.
 */
package playback;

public interface PlaybackCallback {

    void onSelect(int position);

    void onPause2();

    void onSeek(int progress);

    void onFinish();

    void onReset();
}
