/*
 * Carries a cost time in ms and the playback speed as a float for ReportStats; both start at -1
 * until their setters run.
 */
package player.stats;

import report.ReportStats;

/**
 * 统计  播放倍速统计
 */


public class PlaySpeedStat extends ReportStats {

    //耗时
    @StatField(name = "costtimems")
    private long costTimeMs = -1;

    //播放倍速
    @StatField(name = "playspeed")
    private float playSpeed = -1;

    public void setPlaySpeed(float playSpeed) {
        this.playSpeed = playSpeed;
    }

    public void setCostTimeMs(long costTimeMs) {
        this.costTimeMs = costTimeMs;
    }

}
