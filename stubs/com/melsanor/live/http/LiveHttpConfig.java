// Stand-in for the own live SDK's request settings (com.melsanor.live.http, SDK not served): the room and the debug switch.
package com.melsanor.live.http;

public final class LiveHttpConfig {
    private static String roomId;
    private static boolean debug;

    private LiveHttpConfig() {
    }

    public static void setRoomId(String id) { roomId = id; }

    public static String getRoomId() { return roomId; }

    public static void setDebug(boolean on) { debug = on; }
}
