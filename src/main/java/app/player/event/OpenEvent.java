package app.player.event;

/**
 * 打开播放器事件
 */
public class OpenEvent extends BaseEvent {
    /**
     * 播放地址
     */
    private String mediaUrl = "";

    public OpenEvent() {
        // Listeners tell events apart by this code, so it must stay unique.
        setEventId(101);
    }

    /**
     * 设置播放地址
     * @param url url
     */
    public void setMediaUrl(String url) {
        // The field starts empty, not null, but this setter stores null if passed.
        this.mediaUrl = url;
    }

    /**
     * 获取播放地址
     * @return url
     */
    public String getMediaUrl() {
        return mediaUrl;
    }
}
