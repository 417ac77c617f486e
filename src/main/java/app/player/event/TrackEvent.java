package app.player.event;

import com.tencent.thumbplayer.tcmedia.api.TPTrackInfo;

public class TrackEvent extends BaseEvent {

    public TrackEvent() {
        // Listeners tell events apart by this code, so it must stay unique.
        setEventId(114);
    }
    /**
     * 轨道信息
     */
    private TPTrackInfo trackInfo;
    /**
     * 轨道改变的时间点
     */
    private long trackTimeMs;
    /**
     * 轨道选中的索引
     */
    private int trackIndex;

    /**
     * 设置轨道信息
     * @param info 信息
     */
    public void setTrackInfo(TPTrackInfo info) {
        // trackInfo is null until set, while trackIndex and trackTimeMs default to 0.
        this.trackInfo = info;
    }

    /**
     * 设置轨道改变的时间点
     * @param timeMs 时间点
     */
    public void setTrackTimeMs(long timeMs) {
        this.trackTimeMs = timeMs;
    }

    /**
     * 设置轨道选中的索引
     * @param index int
     */
    public void setTrackIndex(int index) {
        // Stored as given, with no bounds check against the available tracks; 0 is also the unset
        // value.
        this.trackIndex = index;
    }

    /**
     * 获取轨道选中的索引
     * @return int
     */
    public int getTrackIndex() {
        return trackIndex;
    }

    /**
     * 获取轨道切换的时间点
     * @return long
     */
    public long getTrackTimeMs() {
        return trackTimeMs;
    }

    /**
     * 获取轨道信息
     * @return TPTrackInfo
     */
    public TPTrackInfo getTrackInfo() {
        return trackInfo;
    }
}
