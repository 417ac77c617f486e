/* Stand-in for the melsanor live SDK: a replay's audio address. */
package com.melsanor.melsanor_live_sdk.offline.entity;

public class AudioInfo {
    private final String url;

    public AudioInfo(String url) {
        this.url = url;
    }

    public String getUrl() { return url; }
}
