/*
 * Holds one attach measurement's cost time, error code, media type and attach format for
 * ReportStats, each under the name in its StatField; any field whose setter is never called stays
 * at -1.
 */
package player.stats;

import report.ReportStats;

/**
 * 统计  附加类
 */


public class AttachStat extends ReportStats {
    @StatField(name = "costtimems")
    private long costTimeMs = -1;
    @StatField(name = "errorcode")
    private int errorCode = -1;
    @StatField(name = "mediatype")
    private int mediaType = -1;
    @StatField(name = "attachformat")
    private int attachFormat = -1;

    public void setCostTimeMs(long costTimeMs) {
        this.costTimeMs = costTimeMs;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setAttachFormat(int attachFormat) {
        this.attachFormat = attachFormat;
    }
}
