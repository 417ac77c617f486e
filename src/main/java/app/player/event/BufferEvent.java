package app.player.event;

/**
 * 缓存通知
 */
public class BufferEvent extends BaseEvent {
    /**
     * 时长
     */
    private long bufferDurationMs;
    /**
     * 次数
     */
    private int bufferCount;

    public BufferEvent() {
        // Listeners tell events apart by this code, so it must stay unique.
        setEventId(115);
    }

    /**
     * 设置缓存时长
     * @param durationMs 时长
     */
    public void setBufferDurationMs(long durationMs) {
        // Stored as given, with no range check; duration and count both default to 0.
        this.bufferDurationMs = durationMs;
    }

    /**
     * 设置缓存次数
     * @param count 次数
     */
    public void setBufferCount(int count) {
        this.bufferCount = count;
    }

    /**
     * 获取缓存次数
     * @return 缓存次数
     */
    public int getBufferCount() {
        return bufferCount;
    }

    /**
     * 获取缓存时长
     * @return 缓存时长
     */
    public long getBufferDurationMs() {
        return bufferDurationMs;
    }
}
