// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): screen-sharing events.
package com.gensee.callback;

public interface IAsCallBack {
    void onAsBegin(long owner);

    void onAsData(byte[] data, int width, int height);

    void onAsEnd();

    void onAsJoinConfirm(boolean ok);
}
