// Stand-in for the Talk-fun (ZalreRex) SDK's offline playback downloader (com.zalrerex.sdk.offline.PlaybackDownloader),
// which is not served: a process-wide instance that is set up once; it holds no download service.
package com.zalrerex.sdk.offline;

import android.content.Context;

public class PlaybackDownloader {
    private static final PlaybackDownloader INSTANCE = new PlaybackDownloader();

    private Context context;
    private int threadSize = 1;

    public static PlaybackDownloader getInstance() {
        return INSTANCE;
    }

    public boolean isInited() {
        return context != null;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setDownLoadThreadSize(int size) {
        threadSize = size;
    }
}
