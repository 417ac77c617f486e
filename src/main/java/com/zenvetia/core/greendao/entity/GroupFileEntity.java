/*
 * Nested getter-only holders for one page: a list of message entries, each with a sender and one
 * file's name, URL and size. Having no setters or constructors, they get values only by
 * reflection, keyed by these snake_case field names.
 */
package com.zenvetia.core.greendao.entity;

import java.util.List;

/** A page of a group's file messages (get_group_file_history). */
public class GroupFileEntity {
    private List<MessageListBean> message_list;

    /**
     * Null if the page had no message_list key.
     */
    public List<MessageListBean> getMessage_list() { return message_list; }

    public static class MessageListBean {
        private int message_id;
        private int create_ts;
        private int sender_id;
        private String sender_name;
        /**
         * Null when an entry has no message_data, so check it before reading the file fields.
         */
        private MessageDataBean message_data;

        public int getMessage_id() { return message_id; }

        public int getCreate_ts() { return create_ts; }

        public int getSender_id() { return sender_id; }

        public String getSender_name() { return sender_name; }

        public MessageDataBean getMessage_data() { return message_data; }

        public static class MessageDataBean {
            private String fileName;
            private String fileUrl;
            /**
             * Held as a long, so sizes above 2 GB still fit.
             */
            private long fileSize;

            public String getFileName() { return fileName; }

            public String getFileUrl() { return fileUrl; }

            public long getFileSize() { return fileSize; }
        }
    }
}
