/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: a room broadcast (s/h, PD leave, DX join). */
package com.zalrerex.sdk.module;

public class BroadcastEntity {
    private final String message;
    private final long time;

    public BroadcastEntity(String message, long time) {
        this.message = message;
        this.time = time;
    }

    public String getMessage() { return message; }

    public long getTime() { return time; }
}
