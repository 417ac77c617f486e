/*
 * Report stats holding a single cost time in milliseconds, -1 until set.
 */
package player.telemetry;

import report.ReportStats;

public class CostTimeStats  extends ReportStats {

    @StatField(name = "costtimems")
    private long costTimeMs = -1;

    public void setCostTimeMs(long costTimeMs) {
        this.costTimeMs = costTimeMs;
    }
}
