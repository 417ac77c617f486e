package playback;

public interface PlaybackCallback {

    void onSelect(int position);

    void onPause();

    /**
     * The progress value is passed through unchanged; its unit is set by the caller.
     */
    void onSeek(int progress);

    void onFinish();

    void onReset();
}
