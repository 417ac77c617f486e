/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: one item of a playback album. */
package com.zalrerex.sdk.module;

public class AlbumItemEntity {
    private final String token;
    private final int duration;

    public AlbumItemEntity(String token, int duration) {
        this.token = token;
        this.duration = duration;
    }

    public String getToken() { return token; }

    /** Length in seconds. */
    public int getDuration() { return duration; }
}
