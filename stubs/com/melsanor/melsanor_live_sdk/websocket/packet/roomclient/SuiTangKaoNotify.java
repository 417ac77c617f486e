/* Stand-in for the melsanor live SDK (the own live/replay player): in-class quiz notify: the stream sequence it belongs to. */
package com.melsanor.melsanor_live_sdk.websocket.packet.roomclient;

public class SuiTangKaoNotify {
    private long lSequence;

    public SuiTangKaoNotify(long lSequence) {
        this.lSequence = lSequence;
    }

    public long getlSequence() { return lSequence; }
}
