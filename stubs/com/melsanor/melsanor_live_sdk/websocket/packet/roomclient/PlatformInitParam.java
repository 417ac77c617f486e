/* Stand-in for the melsanor live SDK (the own live/replay player): what joining a room needs (from player-war/player/getSign). */
package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

public class PlatformInitParam {
    private final String sign;
    private final int partnerId;
    private final long roomId;
    private final String userId;
    private final String userName;
    private final int userRole;
    private final String userAvatar;
    private final int ts;

    public PlatformInitParam(String sign, int partnerId, long roomId, String userId, String userName, int userRole, String userAvatar, int ts) {
        this.sign = sign;
        this.partnerId = partnerId;
        this.roomId = roomId;
        this.userId = userId;
        this.userName = userName;
        this.userRole = userRole;
        this.userAvatar = userAvatar;
        this.ts = ts;
    }

    public String getSign() { return sign; }

    public int getPartnerId() { return partnerId; }

    public long getRoomId() { return roomId; }

    public int getUserRole() { return userRole; }

    public int getTs() { return ts; }

    public String getUserId() { return userId; }

    public String getUserName() { return userName; }

    public String getUserAvatar() { return userAvatar; }
}
