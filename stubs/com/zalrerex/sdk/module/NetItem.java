/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: one operator line of a CDN. */
package com.zalrerex.sdk.module;

public class NetItem {
    private final String key;

    public NetItem(String key) {
        this.key = key;
    }

    public String getKey() { return key; }
}
