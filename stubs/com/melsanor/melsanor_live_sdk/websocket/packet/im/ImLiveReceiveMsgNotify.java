/* Stand-in for the melsanor live SDK (the own live/replay player): chat message packet (msgType 1 = chat, 2 = notice; timestamp in seconds). */
package com.melsanor.melsanor_live_sdk.websocket.packet.im;

public class ImLiveReceiveMsgNotify {
    public static class DataBean {
        private String name;
        private String portrait;
        private String msgData;
        private long msgTimestamp;
        private int msgType;
        private int userLevel;
        private String userId;

        public DataBean(String name, String portrait, String msgData, long msgTimestamp, int msgType) {
            this.name = name;
            this.portrait = portrait;
            this.msgData = msgData;
            this.msgTimestamp = msgTimestamp;
            this.msgType = msgType;
        }

        public String getName() { return name; }

        public String getPortrait() { return portrait; }

        public String getMsgData() { return msgData; }

        public long getMsgTimestamp() { return msgTimestamp; }

        public int getMsgType() { return msgType; }

        /** The sender's level shown beside the name. */
        public int getUserLevel() { return userLevel; }

        public String getUserId() { return userId; }
    }
}
