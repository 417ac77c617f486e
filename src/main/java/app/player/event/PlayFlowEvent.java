/*
 * Event id 106 carrying the player's dynamic statistic parameters and general play-flow
 * parameters, plus the video width and height. Unlike the snapshot and update events, it adds the
 * frame size, which reads 0 until its setters run. Both parameter objects stay null until set, and
 * the setters keep the passed references without copying them.
 */
package app.player.event;

import com.tencent.thumbplayer.tcmedia.core.player.TPDynamicStatisticParams;
import com.tencent.thumbplayer.tcmedia.core.player.TPGeneralPlayFlowParams;

/**
 * 事件定义
 */
public class PlayFlowEvent extends BaseEvent {

    public PlayFlowEvent() {
        setEventId(106);
    }

    /**
     * 统计参数
     */
    private TPDynamicStatisticParams statisticParams;
    /**
     * 流量参数
     */
    private TPGeneralPlayFlowParams playFlowParams;
    /**
     * 视频宽
     */
    private int videoWidth;
    /**
     * 视频高
     */
    private int videoHeight;

    public void setStatisticParams(TPDynamicStatisticParams params) {
        this.statisticParams = params;
    }
    public void setPlayFlowParams(TPGeneralPlayFlowParams params) {
        this.playFlowParams = params;
    }

    public void setVideoWidth(int width) {
        this.videoWidth = width;
    }
    public void setVideoHeight(int height) {
        this.videoHeight = height;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public TPGeneralPlayFlowParams getPlayFlowParams() {
        return playFlowParams;
    }

    public TPDynamicStatisticParams getStatisticParams() {
        return statisticParams;
    }
}
