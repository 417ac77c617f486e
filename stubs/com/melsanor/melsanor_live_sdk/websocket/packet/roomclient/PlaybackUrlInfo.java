/* Stand-in for the melsanor live SDK (the own live/replay player): one play address of a replay or its audio (JSON field url). */
package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

public class PlaybackUrlInfo {
    private String url;

    public String getUrl() { return url; }
}
