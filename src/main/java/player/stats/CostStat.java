/*
 * Carries one cost time in milliseconds for ReportStats, left at -1 until setCostTimeMs is called.
 */
package player.stats;

import report.ReportStats;

/**
 * 统计  耗时类
 */


public class CostStat extends ReportStats {

    //耗时
    @StatField(name = "costtimems")
    private long costTimeMs = -1;

    public void setCostTimeMs(long costTimeMs) {
        this.costTimeMs = costTimeMs;
    }
}
