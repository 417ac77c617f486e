/*
 * Holds the same two parameter objects as the play-flow update event but stamps event id 107, so a
 * listener tells the two apart by getEventId or by type. Both references are null until their
 * setters run and are kept as passed, without copying.
 */
package app.player.event;

import com.tencent.thumbplayer.tcmedia.core.player.TPDynamicStatisticParams;
import com.tencent.thumbplayer.tcmedia.core.player.TPGeneralPlayFlowParams;

/**
 * 事件定义
 */
public class PlayFlowSnapshotEvent extends BaseEvent {

    public PlayFlowSnapshotEvent() {
        setEventId(107);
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
