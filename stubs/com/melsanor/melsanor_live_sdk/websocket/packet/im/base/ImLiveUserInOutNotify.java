/* Stand-in for the melsanor live SDK (the own live/replay player): a user entering or leaving the room. */
package com.melsanor.melsanor_live_sdk.websocket.packet.im.base;

public class ImLiveUserInOutNotify {
    public static class DataBean {
    }
}
