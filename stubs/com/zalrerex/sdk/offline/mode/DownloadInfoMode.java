// Stand-in for the Talk-fun (ZalreRex) SDK's offline download record: id, state, sizes, duration.
package com.zalrerex.sdk.offline.mode;

public class DownloadInfoMode {
    /** 0 progress, 1 downloading, 2 paused, 3 started, 4 failed, 5 finished (as VideoDownloadService reads them). */
    public int state;
    public String id;
    public long finishSize;
    public long totalSize;
    public Integer duration;
    public String token;

    public DownloadInfoMode(String id, String token) {
        this.id = id;
        this.token = token;
    }
}
