/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: facts of the playback opened by HtSdk.init. */
package com.zalrerex.sdk.module;

public class PlaybackInfo {
    private static final PlaybackInfo INSTANCE = new PlaybackInfo();
    private String duration = "0";
    private boolean album;
    private int currentAlbumIndex;

    public static PlaybackInfo getInstance() {
        return INSTANCE;
    }

    /** Length in seconds, as text. */
    public String getDuration() { return duration; }

    public boolean isAlbum() { return album; }

    public int getCurrentAlbumIndex() { return currentAlbumIndex; }

    /** Set by HtSdk when a playback or album item opens. */
    public void set(String duration, boolean album, int currentAlbumIndex) {
        this.duration = duration;
        this.album = album;
        this.currentAlbumIndex = currentAlbumIndex;
    }
}
