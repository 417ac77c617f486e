/* Stand-in for the melsanor live SDK (the own live/replay player): room announcement packet. */
package com.melsanor.melsanor_live_sdk.websocket.packet.im;

public class ImLiveAnnouncement {
    public static class DataBean {
        private String announce;

        public DataBean(String announce) {
            this.announce = announce;
        }

        public String getAnnounce() { return announce; }
    }
}
