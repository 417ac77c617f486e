/* Stand-in for the melsanor live SDK (the own live/replay player): goods promoted in the room (operate 0 = shown). */
package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

import java.util.List;

public class Promote {
    private int operate;
    private long lSequence;
    private List<DataBean> data;

    public int getOperate() { return operate; }

    public long getlSequence() { return lSequence; }

    public long getLSequence() { return lSequence; }

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String id;
        private String name;
        private String pictureUrl;
        private String locateUrl;

        public String getId() { return id; }

        public String getName() { return name; }

        public String getPictureUrl() { return pictureUrl; }

        public String getLocateUrl() { return locateUrl; }
    }
}
