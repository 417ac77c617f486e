/*
 * Holds the same two parameter objects as the play-flow snapshot event but stamps event id 105, so
 * a listener tells the two apart by getEventId or by type. Both references are null until their
 * setters run and are kept as passed.
 */
package app.player.event;

import com.tencent.thumbplayer.tcmedia.core.player.TPDynamicStatisticParams;
import com.tencent.thumbplayer.tcmedia.core.player.TPGeneralPlayFlowParams;

/**
 * 事件定义
 */
public class PlayFlowUpdateEvent extends BaseEvent {

    public PlayFlowUpdateEvent() {
        setEventId(105);
    }

    /**
     * 统计参数
     */
    private TPDynamicStatisticParams statisticParams;
    /**
     * 流量参数
     */
    private TPGeneralPlayFlowParams playFlowParams;

    public void setStatisticParams(TPDynamicStatisticParams params) {
        this.statisticParams = params;
    }
    public void setPlayFlowParams(TPGeneralPlayFlowParams params) {
        this.playFlowParams = params;
    }

    public TPGeneralPlayFlowParams getPlayFlowParams() {
        return playFlowParams;
    }

    public TPDynamicStatisticParams getStatisticParams() {
        return statisticParams;
    }
}
