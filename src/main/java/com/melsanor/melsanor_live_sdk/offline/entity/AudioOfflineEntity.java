/*
 * Gson-mapped response carrying an error object, room info and an array of playback URL entries.
 * Only the URL array is readable from outside, through getMediaPlayUrls.
 */
package com.melsanor.melsanor_live_sdk.offline.entity;

import com.google.gson.annotations.SerializedName;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlaybackUrlInfo;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.RoomInfo;

public class AudioOfflineEntity {

    @SerializedName("err")
    private com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.Error err;
    @SerializedName("roomInfo")
    private RoomInfo roomInfo;
    @SerializedName(value = "mediaPlayUrls")
    private PlaybackUrlInfo[] mediaPlayUrls;//音频资源

    /**
     * Returns the array itself, not a copy, so callers that change its elements change this
     * entity.
     */
    public PlaybackUrlInfo[] getMediaPlayUrls() {
        return mediaPlayUrls;
    }
}
