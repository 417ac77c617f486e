package app.player.event;

/**
 * 事件通知
 */
public class SourceEvent extends BaseEvent {
    /**
     * 播放地址
     */
    private String sourceUrl;
    /**
     * 清晰度名称
     */
    private String sourceName;

    public SourceEvent() {
        // Listeners tell events apart by this code, so it must stay unique.
        setEventId(203);
    }

    /**
     * 设置播放地址
     * @param url url
     */
    public void setSourceUrl(String url) {
        this.sourceUrl = url;
    }

    /**
     * 设置清晰度名称
     * @param nameList 清晰度名称
     */
    public void setSourceName(String nameList) {
        this.sourceName = nameList;
    }


    /**
     * 获取播放地址
     * @return 地址
     */
    public String getSourceUrl() {
        // Returns null until setSourceUrl has been called.
        return sourceUrl;
    }


}
