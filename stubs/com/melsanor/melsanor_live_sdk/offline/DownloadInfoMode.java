/* Stand-in for the melsanor live SDK's offline download record (state codes: 1 started, 4 in progress,
 * 8 paused, 16 failed, 32 completed). */
package com.melsanor.melsanor_live_sdk.offline;

public class DownloadInfoMode {
    public String liveId;
    private int state;
    private long finish;
    private long totalSize;
    private Integer duration;

    public DownloadInfoMode(String liveId) {
        this.liveId = liveId;
    }

    public int getState() { return state; }

    public long getFinish() { return finish; }

    public long getTotalSize() { return totalSize; }

    public Integer getDuration() { return duration; }
}
