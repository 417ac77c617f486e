/* Stand-in for the melsanor live SDK (the own live/replay player): a room as the video login reports it (its id). */
package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

public class RoomInfo {
    private long iRoomId;

    public long getiRoomId() { return iRoomId; }
}
