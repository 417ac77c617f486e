// Stand-in for the BaiJiaYun live SDK (com.baijiahulian.livecore, live-video SDK, not served): a broadcast key/value of a room.
package com.baijiahulian.livecore.models;

public class LPKVModel {
    public String key;
    public Object value;
}
