/* Stand-in for the Talk-fun (ZalreRex) live/playback SDK: one chat message of a room or a playback. */
package com.zalrerex.sdk.module;

public class ChatEntity {
    private String msg;
    private String time;
    private String uid;
    private String nickname;
    private int xid;

    public ChatEntity(String uid, String nickname, String msg, String time) {
        this.uid = uid;
        this.nickname = nickname;
        this.msg = msg;
        this.time = time;
    }

    /** Reads a chat message the room sent back (uid, nickname, msg, time). */
    public static ChatEntity onExplainChatMessage(org.json.JSONObject json) {
        return new ChatEntity(json.optString("uid"), json.optString("nickname"), json.optString("msg"), json.optString("time"));
    }

    public String getMsg() { return msg; }

    public String getTime() { return time; }

    public String getUid() { return uid; }

    public String getNickname() { return nickname; }

    public int getXid() { return xid; }
}
