/* Stand-in for the melsanor live SDK (the own live/replay player): mute state packet (status 1 = muted). */
package com.melsanor.melsanor_live_sdk.websocket.packet.im;

public class ImLiveForbidStatus {
    public static class DataBean {
        private int status;

        public DataBean(int status) {
            this.status = status;
        }

        public int getStatus() { return status; }
    }
}
