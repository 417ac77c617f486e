package app.player.event;

/**
 * 进度通知
 */
public class ProgressEvent extends BaseEvent {
    /**
     * 播放时长
     */
    private long durationMs;
    /**
     * 缓存百分比
     */
    private int bufferPercent;

    public ProgressEvent() {
        // Listeners tell events apart by this code, so it must stay unique.
        setEventId(102);
    }

    /**
     * 设置播放时长
     * @param durationMs 播放时长
     */
    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }

    /**
     * 设置缓存百分比
     * @param percent 百分比
     */
    public void setBufferPercent(int percent) {
        // Stored as given with no clamp to 0 to 100; the default is 0.
        this.bufferPercent = percent;
    }

    /**
     * 获取播放总时长
     * @return 时长
     */
    public  long getDurationMs() {
        return durationMs;
    }

    /**
     * 获取缓存百分比
     * @return 缓存百分比
     */
    public int getBufferPercent() {
        return bufferPercent;
    }
}
