/* Stand-in for the melsanor live SDK (the own live/replay player): the chat record of a replay. */
package com.melsanor.melsanor_live_sdk.websocket.packet.im;

public class PullVideoMsgRecord {
    public static class MessageRecord {
        private String user_name;
        private String user_portrait;
        private String message_content;
        private long message_ts;
        private int message_type;
        private String sender_id_str;

        public MessageRecord(String user_name, String user_portrait, String message_content, long message_ts, int message_type) {
            this.user_name = user_name;
            this.user_portrait = user_portrait;
            this.message_content = message_content;
            this.message_ts = message_ts;
            this.message_type = message_type;
        }

        public String getUser_name() { return user_name; }

        public String getUser_portrait() { return user_portrait; }

        public String getMessage_content() { return message_content; }

        public long getMessage_ts() { return message_ts; }

        public int getMessage_type() { return message_type; }

        public String getSender_id_str() { return sender_id_str; }
    }
}
