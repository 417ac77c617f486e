/* Stand-in for the melsanor live SDK (the own live/replay player): chat login result: the room-wide and own mute state (1 = muted). */
package com.melsanor.melsanor_live_sdk.websocket.packet.im;

public class ImLiveLoginRes {
    public static class DataBean {
        private int forbiddenStatus;
        private int forbiddenStatusSingle;

        public DataBean(int forbiddenStatus, int forbiddenStatusSingle) {
            this.forbiddenStatus = forbiddenStatus;
            this.forbiddenStatusSingle = forbiddenStatusSingle;
        }

        public int getForbiddenStatus() { return forbiddenStatus; }

        public int getForbiddenStatusSingle() { return forbiddenStatusSingle; }
    }
}
